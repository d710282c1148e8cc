/*
 * Abstract data-binding holder for a list screen. It exposes a close icon, a CustomRecyclerview,
 * layout containers, an empty-state text, two divider views and a nested ErrorLayoutBinding, plus
 * an EmptyStateViewModel slot. The constructor forwards setup to ViewDataBinding and stores each
 * view once.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class GifListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * This holds a binding object, not a view, so the views inside it are reached through this
   * object.
   */
  @NonNull
  public final ErrorLayoutBinding toolbarView;

  @NonNull
  public final CustomRecyclerview gifRecycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * No constructor assigns this, so it is null until it is set.
   */
  public EmptyStateViewModel viewModel;

  public GifListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, ErrorLayoutBinding toolbarView,
      CustomRecyclerview gifRecycler, ConstraintLayout rootLayout,
      LinearLayoutCompat bottomBar, AppCompatTextView emptyText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.toolbarView = toolbarView;
    this.gifRecycler = gifRecycler;
    this.rootLayout = rootLayout;
    this.bottomBar = bottomBar;
    this.emptyText = emptyText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
