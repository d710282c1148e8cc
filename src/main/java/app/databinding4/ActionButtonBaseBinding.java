/*
 * Abstract data-binding base that stores the action button and caption text views handed to its
 * constructor, plus a public NoReviewsModel field that a subclass fills; it adds no binding logic
 * of its own.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.productdetails.NoReviewsModel;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView captionText;

  public NoReviewsModel mViewModel;

  public ActionButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.captionText = captionText;
  }
}
