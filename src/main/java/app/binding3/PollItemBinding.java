/*
 * Declares the view references that a poll card binding exposes, together with the VipPollRow it
 * is bound to. The constructor stores each view it receives in a final field. mPollItem is written
 * by the subclass setter and read when the views are rebound.
 */
package app.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.vip.ui.VipPollRow;

public abstract class PollItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * Despite its name, this is an inner ConstraintLayout; the card is the binding's root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView responsesText;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Starts null and is set through PollItemBindingImpl.setPollItem.
   */
  public VipPollRow mPollItem;

  public PollItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout root, AppCompatImageView image, ProgressBar progress,
      AppCompatTextView progressText, AppCompatTextView responsesText, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.root = root;
    this.image = image;
    this.progress = progress;
    this.progressText = progressText;
    this.responsesText = responsesText;
    this.subtitle = subtitle;
    this.title = title;
  }
}
