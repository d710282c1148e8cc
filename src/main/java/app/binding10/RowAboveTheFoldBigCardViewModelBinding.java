/*
 * Holds the four views of a large card row: two image layers, a main image and a title. It also
 * holds the AboveTheFoldBigCardViewModel that the implementing class binds. The constructor only
 * stores the views and passes the local field count on to ViewDataBinding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracker.cards.AboveTheFoldBigCardViewModel;

public abstract class RowAboveTheFoldBigCardViewModelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconView;

    public AboveTheFoldBigCardViewModel viewModel;

    public RowAboveTheFoldBigCardViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconEnd,
            AppCompatImageView iconStart, AppCompatImageView iconView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.iconView = iconView;
        this.titleText = titleText;
    }

}
