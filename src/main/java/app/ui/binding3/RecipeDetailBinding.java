/*
 * Abstract holder for the recipe detail screen's views: app bar and collapsing toolbar, a banner
 * pager with an image count, an ad container, a progress bar, a scroll view with tabs and a second
 * pager, allergy and reference sections, and an included floating header binding.
 * RecipeDetailBindingImpl maps each view from its layout and passes them in. Every field is final
 * and set once in the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class RecipeDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Mapped from banner_img_pager; it is distinct from viewPager, which is mapped from
     * view_pager.
     */
    @NonNull
    public final ViewPager bannerPager;

    /**
     * The view in slot 1, which contains the include for the floating header.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View allergicDivider;

    /**
     * Child binding for the included recipe_floating_header layout; the parent forwards
     * invalidation, pending checks, lifecycle owner and execution to it.
     */
    @NonNull
    public final RecipeFloatingHeaderBinding floatingHeader;

    @NonNull
    public final AppCompatTextView imageCount;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final LinearLayoutCompat allergicLabel;

    @NonNull
    public final LinearLayoutCompat referenceLayout;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView referenceUrl;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout toolbarHeader;

    /**
     * Mapped from toolbar_img_bookmark; the floating header holds its own bookmarkCheckBox, so the
     * screen has two.
     */
    @NonNull
    public final AppCompatCheckBox bookmarkCheckBox;

    /**
     * Mapped from toolbar_img_share, separate from the header's shareImage.
     */
    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final AppCompatTextView allergicText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the views in a fixed order that RecipeDetailBindingImpl's constructor matches slot by
     * slot; _localFieldCount sizes the observer slots, and that subclass passes 1.
     */
    public RecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBar, ViewPager bannerPager, ConstraintLayout contentLayout,
                                  View allergicDivider, RecipeFloatingHeaderBinding floatingHeader,
                                  AppCompatTextView imageCount, LinearLayout adContainer,
                                  LinearLayoutCompat allergicLabel, LinearLayoutCompat referenceLayout,
                                  ProgressBar progress, AppCompatTextView referenceUrl,
                                  NestedScrollView scrollView, TabLayout tabLayout,
                                  Toolbar toolbar, ConstraintLayout toolbarHeader,
                                  AppCompatCheckBox bookmarkCheckBox, AppCompatImageView shareButton,
                                  CollapsingToolbarLayout toolbarLayout, AppCompatTextView toolbarTitle,
                                  AppCompatTextView allergicText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerPager = bannerPager;
        this.contentLayout = contentLayout;
        this.allergicDivider = allergicDivider;
        this.floatingHeader = floatingHeader;
        this.imageCount = imageCount;
        this.adContainer = adContainer;
        this.allergicLabel = allergicLabel;
        this.referenceLayout = referenceLayout;
        this.progress = progress;
        this.referenceUrl = referenceUrl;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarHeader = toolbarHeader;
        this.bookmarkCheckBox = bookmarkCheckBox;
        this.shareButton = shareButton;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.allergicText = allergicText;
        this.viewPager = viewPager;

    }

}
