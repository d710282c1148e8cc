/*
 * Abstract holder for a nutrition card's views: two linear layouts and five emoji-capable text
 * views, kept as final public fields. It also has a public BabyNutritionCardViewModel field.
 * NutritionCardBinding supplies the views from its binding array, stores the model here in
 * setModel and reads it back in executeBindings.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import tracker.cards.BabyNutritionCardViewModel;

public abstract class NutritionCardBaseBinding extends ViewDataBinding {
  /**
   * This field is null until a model is set; the subclass's executeBindings checks it for null
   * before reading.
   */
  public BabyNutritionCardViewModel model;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final LinearLayoutCompat detailLayout;

  @NonNull
  public final EmojiAppCompatTextView titleText;

  @NonNull
  public final EmojiAppCompatTextView descriptionText;

  @NonNull
  public final EmojiAppCompatTextView subtitleText;

  @NonNull
  public final EmojiAppCompatTextView labelText;

  @NonNull
  public final EmojiAppCompatTextView valueText;

  public NutritionCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat actionLayout, LinearLayoutCompat detailLayout,
      EmojiAppCompatTextView titleText, EmojiAppCompatTextView descriptionText,
      EmojiAppCompatTextView subtitleText, EmojiAppCompatTextView labelText,
      EmojiAppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.detailLayout = detailLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
