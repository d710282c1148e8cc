/*
 * Stores final references to an item's submit button, description text, image and title text after
 * passing the binding component, root and local field count to ViewDataBinding. The subclass fills
 * each parameter from its mapped slot.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ItemSubmitBindingBase extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  public ItemSubmitBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, AppCompatTextView desc, AppCompatImageView image,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

}
