/*
 * Keeps final references to the fourteen parts of the WebView screen passed to the constructor,
 * two included bindings and twelve views, plus a mutable view model field. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * reference once. Which slot feeds which parameter is decided entirely by the subclass's casts.
 */
package app.binding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {

  /**
   * Included toolbar binding; the subclass invalidates it and runs its bindings along with this
   * screen's.
   */
  @NonNull
  public final AbstractToolbarBinding toolbar;

  /**
   * A constraint layout helper that positions other views rather than drawing anything.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final MaterialCardView bottomLayout;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialCheckBox cbTermAndCondition;

  /**
   * Included error layout binding, adopted as a child by the subclass.
   */
  @NonNull
  public final ErrorLayoutBinding layoutError;

  @NonNull
  public final ConstraintLayout layoutWebview;

  @NonNull
  public final AppCompatImageView pointImg;

  @NonNull
  public final AppCompatTextView pointTxt;

  /**
   * There are two progress bars: progressBar comes from slot 5 and progressBtn from slot 11.
   * Swapping their casts in the subclass would swap them here.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBtn;

  @NonNull
  public final Space spaceTermAndCondition;

  @NonNull
  public final AppCompatTextView txtSubHead;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass setter; not final and null until set.
   */
  public EmptyStateViewModel viewModel;

  public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractToolbarBinding toolbar, Barrier barrier2, MaterialCardView bottomLayout,
      MaterialButton btnApply, MaterialCheckBox cbTermAndCondition, ErrorLayoutBinding layoutError,
      ConstraintLayout layoutWebview, AppCompatImageView pointImg, AppCompatTextView pointTxt,
      ProgressBar progressBar, ProgressBar progressBtn, Space spaceTermAndCondition,
      AppCompatTextView txtSubHead, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.barrier2 = barrier2;
    this.bottomLayout = bottomLayout;
    this.btnApply = btnApply;
    this.cbTermAndCondition = cbTermAndCondition;
    this.layoutError = layoutError;
    this.layoutWebview = layoutWebview;
    this.pointImg = pointImg;
    this.pointTxt = pointTxt;
    this.progressBar = progressBar;
    this.progressBtn = progressBtn;
    this.spaceTermAndCondition = spaceTermAndCondition;
    this.txtSubHead = txtSubHead;
    this.webView = webView;
  }

}
