/*
 * Holds final references to a scrolling content screen's views: a ScrollView, background and
 * banner images, a guideline, a title, a subtitle and a submit button. They are assigned once
 * after the base ViewDataBinding records the component, root and observable-field count.
 * ScrollBannerBinding supplies them from its mapped views.
 */
package app.binding4;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ScrollContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  public ScrollContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, View guideline, AppCompatImageView backgroundImage,
      AppCompatImageView bannerImage, ScrollView scrollView, AppCompatTextView title,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.guideline = guideline;
    this.backgroundImage = backgroundImage;
    this.bannerImage = bannerImage;
    this.scrollView = scrollView;
    this.title = title;
    this.subtitle = subtitle;
  }
}
