/*
 * Base binding holding a cover image, an icon and a title text, paired with a TopicSelectViewModel
 * field that has no setter here.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.TopicSelectViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  public TopicSelectViewModel viewModel;

  /**
   * coverImage and iconView share a type, so swapping those two arguments still compiles and puts
   * each image in the other's field.
   */
  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, AppCompatImageView iconView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.iconView = iconView;
    this.titleText = titleText;
  }
}
