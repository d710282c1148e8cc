/*
 * Abstract binding for a sticker comment layout. It holds a root RelativeLayout, an included
 * toolbar binding, an emoji-capable edit text and a TextInputLayout, a saved image view, a
 * progress bar and an uploading view. All are final references set once in the constructor.
 */
package app.binding9;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import app.binding4.AbstractToolbarBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class StickerCommentBinding extends ViewDataBinding {
  /**
   * This public field named root is the layout's RelativeLayout, separate from the superclass's
   * getRoot(). In the subclass constructor, the View parameter of the same name shadows it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final EmojiAppCompatEditText stickerCommentEditText;

  @NonNull
  public final View layUploading;

  @NonNull
  public final ProgressBar loaderProgress;

  @NonNull
  public final ImageView savedFinalImage;

  @NonNull
  public final TextInputLayout stickerCommentInput;

  public StickerCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, AbstractToolbarBinding toolbar, EmojiAppCompatEditText stickerCommentEditText,
      View layUploading, ProgressBar loaderProgress, ImageView savedFinalImage,
      TextInputLayout stickerCommentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbar = toolbar;
    this.stickerCommentEditText = stickerCommentEditText;
    this.layUploading = layUploading;
    this.loaderProgress = loaderProgress;
    this.savedFinalImage = savedFinalImage;
    this.stickerCommentInput = stickerCommentInput;
  }
}
