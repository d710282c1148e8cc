/*
 * Keeps final references to the views of a dialog layout: three buttons, an image, a scroll
 * container, title and description text, and a coordinator layout. A subclass finds and casts
 * these views and passes them to the constructor. The constructor stores them unchanged after the
 * base class records the component, root and observable-field count.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Subclasses pass views by position. Several parameters share a type, such as primaryButton,
   * secondaryButton and tertiaryButton, so reordering them still compiles but fills the wrong
   * fields.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      AppCompatImageView image, NestedScrollView scrollView, AppCompatTextView description,
      AppCompatTextView title, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.image = image;
    this.scrollView = scrollView;
    this.description = description;
    this.title = title;
    this.coordinatorLayout = coordinatorLayout;
  }
}
