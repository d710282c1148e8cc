/*
 * Abstract data binding for a list header tied to a FoodItemViewModel. It keeps final references
 * to five icon images, two linear containers, a summary text, a footer text and a divider view.
 * The constructor only copies the ten views it is given into fields with matching names. Callers
 * must pass them in the parameter order shown, because several share a type and a swap would still
 * compile.
 */
package app.binding10;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracker.cards.FoodItemViewModel;

public abstract class ListItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatImageView fourthIcon;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final AppCompatImageView fifthIcon;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The FoodItemViewModel shown by this header; null until assigned.
     */
    public FoodItemViewModel mViewModel;

    public ListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, LinearLayout firstContainer, AppCompatImageView fifthIcon, AppCompatTextView summaryText, LinearLayout secondContainer, View divider, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstContainer = firstContainer;
        this.fifthIcon = fifthIcon;
        this.summaryText = summaryText;
        this.secondContainer = secondContainer;
        this.divider = divider;
        this.footerText = footerText;
    }
}
