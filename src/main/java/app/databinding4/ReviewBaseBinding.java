/*
 * Base for review layouts, holding a button, an image and two text views in final fields. A
 * subclass locates these views and passes them in, along with the observed-field slot count.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton button;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  /**
   * Views are assigned by position: button, image, title, subtitle.
   */
  public ReviewBaseBinding(Object bindingComponent, View root, int localFieldCount
      , com.google.android.material.button.MaterialButton button
      , androidx.appcompat.widget.AppCompatImageView image
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView subtitleText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
