/*
 * Abstract view holder for a card-style item: it keeps typed references to the card's root layout,
 * close button, three images and two text views, plus a JobViewModel slot. A concrete subclass
 * passes the views it has already located into the constructor and must keep the order of the view
 * arguments, since the three image views and the two text views share a type and a swap would
 * still compile.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.vip.ui.JobViewModel;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Left null until a caller assigns it, and nothing in this class marks the binding dirty when it
   * changes.
   */
  public JobViewModel viewModel;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageButton closeButton,
      AppCompatImageView imageView, AppCompatImageView statusIcon, AppCompatImageView arrowIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
  }
}
