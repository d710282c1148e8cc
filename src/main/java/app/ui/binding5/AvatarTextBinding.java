/*
 * Holds the views of a layout with two emoji-capable text views, a shaped avatar image and an icon
 * image, plus a ReplyPreviewCardViewModel slot that subclasses fill and bind.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.ReplyPreviewCardViewModel;

public abstract class AvatarTextBinding extends ViewDataBinding {
  @NonNull
  public final EmojiAppCompatTextView titleText;
  @NonNull
  public final ShapeableImageView avatarImage;
  @NonNull
  public final EmojiAppCompatTextView subtitleText;
  @NonNull
  public final ImageView iconImage;
  public ReplyPreviewCardViewModel viewModel;

  /**
   * The parameter order differs from the field order, and two parameters share a type, so swapping
   * the title and subtitle still compiles but binds the wrong views.
   */
  public AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiAppCompatTextView titleText, ShapeableImageView avatarImage,
      EmojiAppCompatTextView subtitleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }
}
