/*
 * Base binding for a row made of a title, an icon and its ConstraintLayout, bound to a
 * CommentReplyModel. Concrete subclasses must implement setViewModel, which accepts null.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.community.rows.CommentReplyModel;

public abstract class ItemRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * A plain field, so assigning it directly does not call setViewModel and skips whatever the
   * concrete setter does on a model change.
   */
  public CommentReplyModel viewModel;

  public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, ConstraintLayout rootLayout, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  public abstract void setViewModel(@Nullable CommentReplyModel viewModel);
}
