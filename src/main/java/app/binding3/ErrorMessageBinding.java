/*
 * Holds the views of an error message panel: an error image, a header and message text, and two
 * buttons. Each is assigned once in the constructor and marked non-null, for callers to fill and
 * wire by hand.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;
  @NonNull
  public final MaterialButton btnHowItWork;
  @NonNull
  public final AppCompatImageView imgError;
  @NonNull
  public final AppCompatTextView txtHeader;
  @NonNull
  public final AppCompatTextView txtMessage;

  public ErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApply, MaterialButton btnHowItWork, AppCompatImageView imgError,
      AppCompatTextView txtHeader, AppCompatTextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnHowItWork = btnHowItWork;
    this.imgError = imgError;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
  }
}
