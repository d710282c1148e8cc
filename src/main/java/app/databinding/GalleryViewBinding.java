/*
 * Declares typed references to the views of a gallery layout, together with one bindable variable
 * whose type is a fragment. The subclass inflates the tree and builds the included toolbar binding
 * and the shimmer stub proxy. It then passes all twenty-nine references to the constructor, which
 * stores them in final fields. Click handlers in the subclass read the variable only when a click
 * arrives, so a value set at any time takes effect on the next click without touching the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding4.AbstractToolbarBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.dallenia.viewpagergallery.BabySizeGalleryFragment;

public abstract class GalleryViewBinding extends ViewDataBinding {
  /**
   * Current variable value; it stays null until setGalleryViewModel runs, and until then the
   * subclass's click handlers do nothing.
   */
  public BabySizeGalleryFragment mGalleryViewModel;

  @NonNull
  public final View View_Sep;

  /**
   * This is the binding of an included layout rather than a view; the subclass forwards
   * invalidation, pending checks, bindings and the lifecycle owner to it.
   */
  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final AppCompatImageView btnDropDown;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final ConstraintLayout lytCache;

  @NonNull
  public final LinearLayoutCompat lytInsight;

  @NonNull
  public final View lytLeft;

  @NonNull
  public final View lytRight;

  /**
   * The subclass attaches a callback that calls showDropdown on the variable when this layout is
   * clicked.
   */
  @NonNull
  public final LinearLayout lytNext;

  @NonNull
  public final FrameLayout lytSelector;

  /**
   * The subclass attaches a callback that calls hidePlaceholder on the variable when this layout
   * is clicked.
   */
  @NonNull
  public final LinearLayoutCompat lytPrevious;

  @NonNull
  public final LinearLayoutCompat lytSize;

  @NonNull
  public final LinearLayoutCompat lytWeight;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout selector;

  /**
   * Wraps a ViewStub; the real view and any binding exist only after the stub is inflated, so
   * getBinding can return null before then.
   */
  @NonNull
  public final ViewStubProxy shimmerStub;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView tabsRecyclerView;

  @NonNull
  public final AppCompatTextView txtInsightDescription;

  @NonNull
  public final AppCompatTextView txtInsightTitle;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtSizeLbl;

  @NonNull
  public final AppCompatTextView txtSizeValue;

  @NonNull
  public final AppCompatTextView txtTabTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtWeekLbl;

  @NonNull
  public final AppCompatTextView txtWeightLbl;

  @NonNull
  public final AppCompatTextView txtWeightValue;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already cast by the subclass; _localFieldCount is the number of observed
   * fields, which the subclass sets to one, for the toolbar.
   */
  public GalleryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View View_Sep, AbstractToolbarBinding toolbar, AppCompatImageView btnDropDown,
      LinearLayout layoutNoResult, ConstraintLayout lytCache, LinearLayoutCompat lytInsight,
      View lytLeft, View lytRight, LinearLayout lytNext, FrameLayout lytSelector,
      LinearLayoutCompat lytPrevious, LinearLayoutCompat lytSize, LinearLayoutCompat lytWeight,
      ScrollView scrollView, ConstraintLayout selector, ViewStubProxy shimmerStub,
      ShimmerFrameLayout shimmerViewContainer, RecyclerView tabsRecyclerView,
      AppCompatTextView txtInsightDescription, AppCompatTextView txtInsightTitle,
      AppCompatTextView txtName, AppCompatTextView txtSizeLbl, AppCompatTextView txtSizeValue,
      AppCompatTextView txtTabTitle, AppCompatTextView txtTitle, AppCompatTextView txtWeekLbl,
      AppCompatTextView txtWeightLbl, AppCompatTextView txtWeightValue, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.View_Sep = View_Sep;
    this.toolbar = toolbar;
    this.btnDropDown = btnDropDown;
    this.layoutNoResult = layoutNoResult;
    this.lytCache = lytCache;
    this.lytInsight = lytInsight;
    this.lytLeft = lytLeft;
    this.lytRight = lytRight;
    this.lytNext = lytNext;
    this.lytSelector = lytSelector;
    this.lytPrevious = lytPrevious;
    this.lytSize = lytSize;
    this.lytWeight = lytWeight;
    this.scrollView = scrollView;
    this.selector = selector;
    this.shimmerStub = shimmerStub;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabsRecyclerView = tabsRecyclerView;
    this.txtInsightDescription = txtInsightDescription;
    this.txtInsightTitle = txtInsightTitle;
    this.txtName = txtName;
    this.txtSizeLbl = txtSizeLbl;
    this.txtSizeValue = txtSizeValue;
    this.txtTabTitle = txtTabTitle;
    this.txtTitle = txtTitle;
    this.txtWeekLbl = txtWeekLbl;
    this.txtWeightLbl = txtWeightLbl;
    this.txtWeightValue = txtWeightValue;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setGalleryViewModel(@Nullable BabySizeGalleryFragment galleryViewModel);

  @Nullable
  public BabySizeGalleryFragment getGalleryViewModel() {
    return mGalleryViewModel;
  }
}
