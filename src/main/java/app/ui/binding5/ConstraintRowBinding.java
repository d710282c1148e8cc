/*
 * Abstract data-binding base for a user row: final references to an image, the constraint layout,
 * a title, two emoji-capable text views and a divider, plus the bound RecommendedUserRow. The
 * constructor stores the views after passing the binding component, root and local field count to
 * ViewDataBinding. A subclass implements setModel, and getModel returns whatever mModel currently
 * holds.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.RecommendedUserRow;

public abstract class ConstraintRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rowImage;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final AppCompatTextView rowTitle;

  @NonNull
  public final EmojiAppCompatTextView rowPrimaryText;

  @NonNull
  public final EmojiAppCompatTextView rowSecondaryText;

  @NonNull
  public final View rowDivider;

  /**
   * Public and writable from outside; it stays null until something assigns it, in which case
   * getModel also returns null.
   */
  public RecommendedUserRow mModel;

  public ConstraintRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView rowImage, ConstraintLayout rowLayout, AppCompatTextView rowTitle,
      EmojiAppCompatTextView rowPrimaryText, EmojiAppCompatTextView rowSecondaryText,
      View rowDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowImage = rowImage;
    this.rowLayout = rowLayout;
    this.rowTitle = rowTitle;
    this.rowPrimaryText = rowPrimaryText;
    this.rowSecondaryText = rowSecondaryText;
    this.rowDivider = rowDivider;
  }

  public abstract void setModel(RecommendedUserRow model);

  public RecommendedUserRow getModel() {
    return mModel;
  }
}
