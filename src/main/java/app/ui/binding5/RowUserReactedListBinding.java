package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.community.rows.FollowUserItem;

/**
 * Abstract binding for a FollowUserItem row with a follow button, progress bar, icon and text. No
 * setter is declared and viewModel starts null.
 */
public abstract class RowUserReactedListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView reactedIcon;

  @NonNull
  public final EmojiAppCompatTextView buttonText;

  public FollowUserItem viewModel;

  /**
   * Every parameter has its own type, so a misordered call fails to compile.
   */
  public RowUserReactedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton followButton, ProgressBar progressBar, AppCompatImageView reactedIcon,
      EmojiAppCompatTextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.progressBar = progressBar;
    this.reactedIcon = reactedIcon;
    this.buttonText = buttonText;
  }
}
