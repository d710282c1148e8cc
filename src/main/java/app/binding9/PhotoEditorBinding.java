/*
 * Abstract data-binding holder for the photo editor layout. It keeps final references to the
 * editor's views: a crop view, a multitouch motion view, two custom recycler views, a sliding-up
 * panel, and a tab layout with a view pager. It also keeps the binding object of an included
 * toolbar layout. A subclass locates these views in the inflated hierarchy and passes them in once
 * through the constructor, after which the references never change.
 */
package app.binding9;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding4.AbstractToolbarBinding;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.dallenia.privario.multitouch.MotionView;
import com.dallenia.privario.ui.custom.CropperView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public abstract class PhotoEditorBinding extends ViewDataBinding {
  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final CropperView cropImageView;

  @NonNull
  public final CustomRecyclerview frameRecyclerView;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FrameLayout mainStickerOuterFrame;

  @NonNull
  public final MotionView motionView;

  @NonNull
  public final ImageView originalImage;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final CustomRecyclerview stickerRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public PhotoEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbar, CropperView cropImageView,
      CustomRecyclerview frameRecyclerView, ImageView imgFrame, CoordinatorLayout rootLayout,
      FrameLayout mainStickerOuterFrame, MotionView motionView, ImageView originalImage,
      SlidingUpPanelLayout slidingLayout, CustomRecyclerview stickerRecyclerView,
      TabLayout tabLayout, ViewPager viewPager) {
    // The superclass stores the component, root and observable-slot count first. Each view
    // argument is then stored exactly as given, so a null passed for any view stays null despite
    // the @NonNull marks.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.cropImageView = cropImageView;
    this.frameRecyclerView = frameRecyclerView;
    this.imgFrame = imgFrame;
    this.rootLayout = rootLayout;
    this.mainStickerOuterFrame = mainStickerOuterFrame;
    this.motionView = motionView;
    this.originalImage = originalImage;
    this.slidingLayout = slidingLayout;
    this.stickerRecyclerView = stickerRecyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
