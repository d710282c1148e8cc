/*
 * Holds typed references to the image, badge, card and three text views of a checklist item card,
 * plus the checklist view model they display. The view references are fixed at construction, while
 * the model can be swapped through setViewModel.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import tracker.cards.ChecklistItemCardViewModel;

public abstract class BaseCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  public ChecklistItemCardViewModel viewModel;

  public BaseCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, MaterialCardView card, AppCompatImageView badgeImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.card = card;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Each concrete binding supplies this setter. The setters shown alongside store the model, mark
   * it dirty and request a rebind.
   */
  public abstract void setViewModel(ChecklistItemCardViewModel viewModel);
}
