/*
 * Gives the card's binding typed, final handles on fifteen views and a slot for a
 * TrimesterDurationItem; the constructor only stores what its caller passes in, and any binding of
 * the item to the views is left to the subclass.
 */
package app.binding10;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dallenia.tapassets.CustomTitleTextView;

import tracker.cards.TrimesterDurationItem;

/**
 * Holds the views of the trimester duration card: title, progress bar, week labels, separators
 * and the due date row. The views are passed in parameter order and set once here.
 */
public abstract class BaseTitleCardBinding extends ViewDataBinding {
    /**
     * Each view field is final: it is set once in the constructor and never replaced afterwards.
     */
    @NonNull
    public final AppCompatImageView dueDateCard;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView itemCard;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final LinearLayoutCompat titleLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView dueDateText;

    @NonNull
    public final AppCompatTextView weekOneText;

    @NonNull
    public final AppCompatTextView weekTwoText;

    @NonNull
    public final AppCompatTextView weekThreeText;

    @NonNull
    public final AppCompatTextView tipText;

    @NonNull
    public final CustomTitleTextView titleText;

    /**
     * The two separators are kept only as plain View.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    /**
     * Set through the subclass setter, which schedules the rebind.
     */
    public TrimesterDurationItem viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables the subclass can
     * register. Each view parameter lands in the field of the same name, so callers must pass the
     * views in exactly this order.
     */
    public BaseTitleCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView dueDateCard, AppCompatImageView iconView, AppCompatImageView itemCard
        , AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayoutCompat titleLayout
        , ProgressBar progressBar, AppCompatTextView dueDateText, AppCompatTextView weekOneText
        , AppCompatTextView weekTwoText, AppCompatTextView weekThreeText, AppCompatTextView tipText
        , CustomTitleTextView titleText, View separator1, View separator2) {
        // The base constructor runs first, as Java requires, before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dueDateCard = dueDateCard;
        this.iconView = iconView;
        this.itemCard = itemCard;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleLayout = titleLayout;
        this.progressBar = progressBar;
        this.dueDateText = dueDateText;
        this.weekOneText = weekOneText;
        this.weekTwoText = weekTwoText;
        this.weekThreeText = weekThreeText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }
}
