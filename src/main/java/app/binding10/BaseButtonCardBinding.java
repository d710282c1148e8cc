/*
 * Holds typed references to the six views of a card with an icon, title, subtitle and button, plus
 * the card model they show. ButtonCardBindingImpl passes these views in from its mapped bindings
 * array and fills them from viewModel each time it binds.
 */
package app.binding10;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tracker.cards.TaskCompletedCardModel;

public abstract class BaseButtonCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stays null until ButtonCardBindingImpl.setViewModel assigns it. A null model still binds,
   * which clears the button's click listener.
   */
  public TaskCompletedCardModel viewModel;

  public BaseButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView icon, RelativeLayout imageContainer,
      MaterialCardView card, AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.imageContainer = imageContainer;
    this.card = card;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
