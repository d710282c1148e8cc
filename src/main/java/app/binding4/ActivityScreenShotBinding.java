/*
 * Holds typed references to the views of the screenshot screen layout and to the
 * ScreenShotActivity whose click handlers those views call. The concrete subclass fills every
 * final view field once through the constructor. It also implements setActivity, which stores the
 * activity in mActivity and schedules a rebind, while clicks read mActivity at the moment they
 * happen.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.dallenia.utils.activity.ScreenShotActivity;

public abstract class ActivityScreenShotBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final LoginButton btnfacebook;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final LinearLayout lyt1;

  @NonNull
  public final LinearLayout lyt2;

  @NonNull
  public final LinearLayout lyt3;

  @NonNull
  public final LinearLayout lyt4;

  @NonNull
  public final LinearLayout lytTips;

  /**
   * Read on every click, so it may be replaced or set to null at any time; while it is null,
   * clicks do nothing.
   */
  public ScreenShotActivity mActivity;

  /**
   * Passes the binding component, root and observable field count to ViewDataBinding, then stores
   * each view exactly as given, so callers must pass the views in this parameter order.
   */
  public ActivityScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, LoginButton btnfacebook,
      ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatImageView imageView,
      AppCompatImageView imageView2, AppCompatImageView imageView3, LinearLayout lyt1,
      LinearLayout lyt2, LinearLayout lyt3, LinearLayout lyt4, LinearLayout lytTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.btnfacebook = btnfacebook;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.lyt1 = lyt1;
    this.lyt2 = lyt2;
    this.lyt3 = lyt3;
    this.lyt4 = lyt4;
    this.lytTips = lytTips;
  }

  public abstract void setActivity(ScreenShotActivity activity);
}
