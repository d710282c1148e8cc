/*
 * Keeps final references to an item's card, image, title and txtTitle views, each set once by the
 * constructor after the binding component, root and local field count go to ViewDataBinding. The
 * subclass decides which mapped slot feeds each parameter.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemTitleBindingBase extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ItemTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView image, AppCompatTextView title,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.title = title;
    this.txtTitle = txtTitle;
  }

}
