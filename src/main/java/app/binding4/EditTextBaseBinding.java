/*
 * Stores final references to an edit text and three image views (icon, clear and action) of a
 * search-style input layout. They are set once in the constructor, after the base ViewDataBinding
 * records the binding component, root view and observable-field count.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final AppCompatImageView actionImage;

  public EditTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchEditText, AppCompatImageView iconImage,
      AppCompatImageView clearImage, AppCompatImageView actionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.iconImage = iconImage;
    this.clearImage = clearImage;
    this.actionImage = actionImage;
  }
}
