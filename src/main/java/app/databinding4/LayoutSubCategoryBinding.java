/*
 * Abstract binding base for a sub-category layout that holds a title text view and a shapeable
 * image view. It also carries a public product image view model field for subclasses to read; the
 * constructor only stores the looked-up views.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.productimage.ProductImageViewModel;

public abstract class LayoutSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Not assigned by this constructor, so it stays null until set.
   */
  public ProductImageViewModel viewModel;

  public LayoutSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, ShapeableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
  }
}
