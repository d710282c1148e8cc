/*
 * Holds the typed view references and the view-model slot for a category tile. A concrete subclass
 * maps the inflated views and passes them in, and this constructor only forwards the binding
 * component, root and observed-field count to ViewDataBinding before storing each view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import checklist.ui.CheckListSectionViewModel;

public abstract class CategoryTileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read by executeBindings in the subclass on each pass. Writing it directly sets no dirty bit,
   * so the subclass's setViewModel is the path that triggers a rebind.
   */
  public CheckListSectionViewModel mViewModel;

  public CategoryTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage,
      LinearLayoutCompat contentLayout, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }
}
