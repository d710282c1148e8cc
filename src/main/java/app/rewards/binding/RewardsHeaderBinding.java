/*
 * Holds typed references to the views of a rewards header screen: an app bar with a collapsing
 * toolbar, back and redeem images, a content layout, a list and several text views, plus the
 * nested binding of an included error layout. It declares no bound variable, setter or binding
 * logic, so the class itself puts no data into the views. A concrete subclass looks the views up
 * and passes each one to the constructor, which stores it in a final public field.
 */
package app.rewards.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;

public abstract class RewardsHeaderBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewRedeem;

  /**
   * A nested binding rather than a view, so the included error layout's own views are reached
   * through it.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout lytContent;

  @NonNull
  public final CustomRecyclerview recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable slots. The views are
   * stored only by parameter position, and several text views of the same type sit next to each
   * other, so passing two of them in swapped order compiles and leaves them in the wrong fields.
   */
  public RewardsHeaderBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarLayout appBar,
      final AppCompatImageView imageViewBack, final AppCompatImageView imageViewRedeem,
      final ErrorLayoutBinding errorLayout, final ConstraintLayout lytContent,
      final CustomRecyclerview recyclerView, final Toolbar toolbar,
      final CollapsingToolbarLayout toolbarLayout, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatTextView labelText,
      final AppCompatTextView valueText, final AppCompatTextView dateText,
      final AppCompatTextView actionText, final AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageViewBack = imageViewBack;
    this.imageViewRedeem = imageViewRedeem;
    this.errorLayout = errorLayout;
    this.lytContent = lytContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.actionText = actionText;
    this.footerText = footerText;
  }
}
