/*
 * Holds final references to an empty-state layout's root LinearLayout, its image and its message
 * text. They are assigned once, after the base ViewDataBinding stores the binding component, root
 * view and observable-field count. EmptyStateBinding fills them from its mapped views.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView noDataText;

  public EmptyStateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView noDataImage, LinearLayout rootLayout, AppCompatTextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataImage = noDataImage;
    this.rootLayout = rootLayout;
    this.noDataText = noDataText;
  }
}
