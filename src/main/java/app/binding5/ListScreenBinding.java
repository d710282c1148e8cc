/*
 * Abstract binding base for a list screen with an app bar, toolbar, title, content area, progress
 * bar, two recycler views, a card, a separator view and an included error layout, each exposed as
 * a final field next to a ListEmptyStateViewModel slot. The concrete binding maps the inflated
 * views by slot and passes them in this constructor's parameter order, so that order must match
 * the subclass call.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.ListEmptyStateViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View separator;

  /**
   * This is a nested binding rather than a view. The subclass registers it as contained, so it
   * rebinds, reports pending work and follows the lifecycle owner together with this binding.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomRecyclerview customRecycler;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The subclass setter assigns this and marks the binding dirty, so the list visibility is read
   * again.
   */
  public ListEmptyStateViewModel viewModel;

  /**
   * _localFieldCount fixes how many observable slots the subclass may register;
   * PregnancyListBinding passes 2.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView imageView, CoordinatorLayout coordinatorLayout,
      View separator, ErrorLayoutBinding errorLayout, ConstraintLayout contentLayout,
      FrameLayout frameLayout, LinearLayout linearLayout, ProgressBar progress,
      CustomRecyclerview customRecycler, MaterialCardView cardView, RecyclerView recyclerView,
      Toolbar toolbar, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView = imageView;
    this.coordinatorLayout = coordinatorLayout;
    this.separator = separator;
    this.errorLayout = errorLayout;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.customRecycler = customRecycler;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.title = title;
  }
}
