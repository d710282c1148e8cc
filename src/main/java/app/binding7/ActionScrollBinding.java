/*
 * Abstract view holder for a layout with one action button and a content container inside a scroll
 * view. A concrete subclass finds the views and passes them to the constructor.
 */
package app.binding7;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionScrollBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The base class is initialised first with the root and the local field count.
   * ProfileSaveBinding fills the three views from slots 3, 2 and 1.
   */
  public ActionScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, LinearLayoutCompat contentLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }
}
