/*
 * Holds references to the views of a collapsing header screen: an app bar with a collapsing
 * toolbar and toolbar, a coordinator layout, a scroll view, an icon image and nine text views. It
 * also holds the current ActivityItemViewModel. Subclasses pass the views in from the layout and
 * implement setViewModel; in CollapsingHeaderBinding that call stores the model and schedules a
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import activity2.ActivityItemViewModel;

public abstract class CollapsingHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView ageText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The last view model given to setViewModel; the subclass reads it at each rebind, and it may
     * be null.
     */
    public ActivityItemViewModel mViewModel;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final AppCompatTextView categoryText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView ageRangeText;

    @NonNull
    public final AppCompatTextView ctaText;

    /**
     * Only stores the arguments; the field count is passed on to reserve listener slots for
     * observable fields.
     */
    public CollapsingHeaderBaseBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount, AppBarLayout appBarLayout,
            AppCompatTextView dateText, AppCompatTextView ageText, AppCompatTextView durationText,
            CoordinatorLayout coordinatorLayout, AppCompatImageView iconImage, NestedScrollView scrollView,
            Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, AppCompatTextView categoryText,
            AppCompatTextView tagText, AppCompatTextView ratingText, AppCompatTextView priceText,
            AppCompatTextView ageRangeText, AppCompatTextView ctaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.dateText = dateText;
        this.ageText = ageText;
        this.durationText = durationText;
        this.coordinatorLayout = coordinatorLayout;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.categoryText = categoryText;
        this.tagText = tagText;
        this.ratingText = ratingText;
        this.priceText = priceText;
        this.ageRangeText = ageRangeText;
        this.ctaText = ctaText;
    }

    /**
     * CollapsingHeaderBinding keeps the model in mViewModel and marks every model-dependent view
     * for the next rebind.
     */
    public abstract void setViewModel(ActivityItemViewModel viewModel);
}
