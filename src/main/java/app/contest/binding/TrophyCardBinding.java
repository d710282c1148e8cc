/*
 * Abstract binding for a winner banner card with a title, an arrow image and a trophy image, plus
 * the WinnerBannerItem that TrophyCardBindingImpl uses to wire the card's click.
 */
package app.contest.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.contest.viewmodel.WinnerBannerItem;

public abstract class TrophyCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final AppCompatImageView trophyImage;
    @NonNull
    public final AppCompatTextView titleView;

    public WinnerBannerItem viewModel;

    /**
     * Parameter order is title, arrow, trophy, not the field order, so subclasses must pass views
     * in this sequence.
     */
    public TrophyCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatImageView arrowImage, AppCompatImageView trophyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.arrowImage = arrowImage;
        this.trophyImage = trophyImage;
    }

}
