/*
 * Holds the header item's image and three text views, plus the view model field the subclass reads
 * during binding. The constructor only stores what it is given, in the order image, primary,
 * secondary, tertiary text.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.article.ui.ArticleItemViewModel;

public abstract class ArticleHeaderBaseBinding extends ViewDataBinding {
  public ArticleItemViewModel mViewModel;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView tertiaryText;

  public ArticleHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, AppCompatTextView primaryText, AppCompatTextView secondaryText,
      AppCompatTextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
