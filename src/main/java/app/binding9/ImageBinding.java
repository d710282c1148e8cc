/*
 * Abstract data-binding holder for a layout with one image view, keeping that view as a final
 * reference and exposing a public FrameItemViewModel field with no setter in this class.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import privario.rows.FrameItemViewModel;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  public FrameItemViewModel viewModel;

  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
