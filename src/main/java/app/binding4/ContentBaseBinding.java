/*
 * Holds typed references to seven views of a content layout: two buttons, an image, a title, a
 * description, and a help icon with its text. A concrete binding finds and casts each view once
 * and hands it over here, so callers then reach the views through final fields.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView helpDescription;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final MaterialTextView title;

  public ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView image,
      MaterialTextView description, MaterialTextView helpDescription,
      AppCompatImageView helpIcon, MaterialTextView title) {
    // The base class first stores the binding component, the root view and the observable-field
    // count. The view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.image = image;
    this.description = description;
    this.helpDescription = helpDescription;
    this.helpIcon = helpIcon;
    this.title = title;
  }
}
