/*
 * Holds the five views of the gallery item layout, plus the view model field that the subclass
 * reads when binding. The constructor only stores the views handed in, and the subclass supplies
 * them from its mapped bindings array. Note the parameter order: left, center and right image,
 * then primary and secondary text.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.article.ui.ArticleItemViewModel;

public abstract class ArticleGalleryBaseBinding extends ViewDataBinding {
  public ArticleItemViewModel mViewModel;

  @NonNull
  public final ShapeableImageView centerImage;

  @NonNull
  public final ShapeableImageView leftImage;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final ShapeableImageView rightImage;

  public ArticleGalleryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView leftImage, ShapeableImageView centerImage,
      ShapeableImageView rightImage, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
