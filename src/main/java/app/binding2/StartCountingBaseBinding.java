/*
 * Abstract base holding the four views of the start-counting layouts. Subclasses such as
 * HowToCountBinding pass the views they find into this one constructor, and callers read them as
 * final fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class StartCountingBaseBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton kickCountingButton;

  @NonNull
  public final AppCompatImageView kickCountingImg;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Filled from a text view; in HowToCountBinding it is the title text.
   */
  @NonNull
  public final AppCompatTextView toggleButton;

  public StartCountingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton kickCountingButton, AppCompatImageView kickCountingImg,
        AppCompatTextView subTitle, AppCompatTextView toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kickCountingButton = kickCountingButton;
    this.kickCountingImg = kickCountingImg;
    this.subTitle = subTitle;
    this.toggleButton = toggleButton;
  }
}
