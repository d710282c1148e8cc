/*
 * Abstract binding base for the specifications layout. It stores one name text view and a
 * specification holder view model, declares setViewModel for the subclass to implement, and offers
 * static inflate methods that build the binding from the layout resource.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.productdetails.SpecificationHolder;
import app.resources19.R;

public abstract class ProductSpecBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameView;

  public SpecificationHolder viewModel;

  public ProductSpecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  /**
   * Implementations are expected to store the holder and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SpecificationHolder viewModel);

  @NonNull
  public static ProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false for attaching, the root is returned detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ProductSpecBinding>inflateInternal(inflater, R.layout.layout_specifications, null, false, component);
  }
}
