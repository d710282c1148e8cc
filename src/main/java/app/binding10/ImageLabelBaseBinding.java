/*
 * Abstract holder for an icon view and a label text view, kept as final public fields, plus a
 * public RecommendedToolCardViewModel field that starts null.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracker.cards.RecommendedToolCardViewModel;

public abstract class ImageLabelBaseBinding extends ViewDataBinding {
  public RecommendedToolCardViewModel model;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView labelText;

  public ImageLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
  }
}
