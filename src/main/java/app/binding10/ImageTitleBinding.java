/*
 * Abstract base binding that keeps a layout's image view and title text view as final fields, plus
 * a mutable AddBabyCardViewModel slot for subclasses. The views are assigned after the
 * ViewDataBinding constructor runs.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracker.cards.AddBabyCardViewModel;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  public AddBabyCardViewModel mViewModel;

  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView imageView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
