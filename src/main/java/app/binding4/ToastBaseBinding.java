/*
 * Holds final references to a toast layout's views: an outer root and an inner container (both
 * ConstraintLayout), a state image, a title and a subtitle. They are assigned once after the base
 * ViewDataBinding records the component, root and observable-field count. ToastBinding supplies
 * them from its mapped views.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToastBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerToast;

  @NonNull
  public final AppCompatImageView stateImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  public ToastBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout containerToast,
      AppCompatImageView stateImage, AppCompatTextView title, AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.containerToast = containerToast;
    this.stateImage = stateImage;
    this.title = title;
    this.subtitle = subtitle;
  }
}
