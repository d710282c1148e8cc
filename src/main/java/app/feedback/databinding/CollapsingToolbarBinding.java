/*
 * Declares a binding over a collapsing-toolbar screen. It keeps final references to nine views
 * handed in by a concrete subclass, plus a FoodItemViewModel slot. It leaves setViewModel
 * abstract, so each subclass decides how a new model is stored and pushed into those views.
 */
package app.feedback.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.food.ui.FoodItemViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    /**
     * Not final and not set in the constructor, so it stays null until something assigns it.
     */
    public FoodItemViewModel viewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatTextView title;

    public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, LinearLayout container, AppCompatImageView image, LinearLayoutCompat contentLayout, NestedScrollView scrollView, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar, AppCompatTextView title) {
        // The base constructor takes the root view and the count of observed local fields; the
        // view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.container = container;
        this.image = image;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.title = title;
    }

    public abstract void setViewModel(FoodItemViewModel model);
}
