/*
 * Abstract base that holds the views of a collapsing app bar and the current CuisineCardViewModel.
 * Every view is set once through the constructor and never changes, while toolbarState is written
 * by a subclass setter.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.CuisineCardViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatTextView collapsingTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    @NonNull
    public final AppCompatImageView toolbarHeader;
    /**
     * Written by CollapsingToolbarBinding.setToolbarState.
     */
    public CuisineCardViewModel toolbarState;

    /**
     * The parameter order differs from the field order, with toolbarHeader before headerLayout and
     * toolbarTitle. Subclasses must pass the views in this order, as CollapsingToolbarBinding does
     * with slots 7, 5 and 6.
     */
    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppCompatImageView bannerImage
        , CollapsingToolbarLayout collapsingToolbar
        , AppCompatTextView collapsingTitle
        , Toolbar toolbar
        , AppCompatImageView toolbarHeader
        , ConstraintLayout headerLayout
        , AppCompatTextView toolbarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerImage = bannerImage;
        this.collapsingToolbar = collapsingToolbar;
        this.collapsingTitle = collapsingTitle;
        this.toolbar = toolbar;
        this.toolbarHeader = toolbarHeader;
        this.headerLayout = headerLayout;
        this.toolbarTitle = toolbarTitle;
    }
}
