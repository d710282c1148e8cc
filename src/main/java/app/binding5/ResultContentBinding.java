/*
 * Declares the view references of a result card: five images, a header layout, a progress bar, six
 * text views and two separator views, plus a PregnancyTrimesterModel slot.
 * ResultContentBindingImpl fills these from its mapped slots and reads mViewModel whenever it
 * executes bindings.
 */
package app.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.tracker.symptom.PregnancyTrimesterModel;

public abstract class ResultContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final AppCompatImageView imageFifth;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty. Assigning this field
   * directly sets no dirty bit and requests no rebind.
   */
  public PregnancyTrimesterModel mViewModel;

  /**
   * There are fifteen view parameters and many share a type, so a swap still compiles but binds
   * the wrong view. The subclass must pass slots in exactly this order.
   */
  public ResultContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond,
      AppCompatImageView imageThird, AppCompatImageView imageFourth,
      AppCompatImageView imageFifth, LinearLayoutCompat headerLayout, ProgressBar progressBar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bodyText,
      AppCompatTextView footerText, AppCompatTextView captionText, AppCompatTextView statusText,
      View separatorOne, View separatorTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.statusText = statusText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
  }
}
