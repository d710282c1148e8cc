/*
 * Abstract base binding for a profile image layout. Its constructor passes the binding component,
 * root view and observable-slot count to ViewDataBinding and keeps the avatar, badge and name-text
 * views in final fields. Subclasses must supply setViewModel, and the public PostStateModel field
 * is never assigned here.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.PostStateModel;

public abstract class ProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  
  @NonNull
  public final AppCompatImageView badge;

  
  @NonNull
  public final EmojiAppCompatTextView nameText;

  
  public PostStateModel viewModel;

  
  public ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, AppCompatImageView badge, EmojiAppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.nameText = nameText;
  }

  public abstract void setViewModel(PostStateModel viewModel);
}
