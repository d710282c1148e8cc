/*
 * Holds the container, divider, empty-state text and message text of a section layout, together
 * with the StaticInfoViewHolder state it shows. The constructor just stores each view in a final
 * field.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.StaticInfoViewHolder;

public abstract class SectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final TextView messageText;

  /**
   * Starts null until a state is assigned.
   */
  public StaticInfoViewHolder mState;

  public SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, AppCompatTextView emptyText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.emptyText = emptyText;
    this.messageText = messageText;
  }
}
