/*
 * Concrete binding that shows one product specification: it puts the specification's name into a
 * text view and passes the holder to SpecificationHolder.addOptions together with a linear layout
 * container. It observes no fields, so only setViewModel (bit 0x1) or invalidateAll (bit 0x2) mark
 * it dirty. executeBindings rebinds both views whenever either bit is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productdetails.SpecificationHolder;
import app.resources19.BR;

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2;

public class ProductSpecBindingImpl extends ProductSpecBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by ID. All three slots of the bindings array come from binding tags:
    // slot 0 is the root, slot 1 the name view, slot 2 the linear layout.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final LinearLayoutCompat linearLayout;

  // Dirty Flag
  public long dirtyFlags = -1;

  public ProductSpecBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ProductSpecBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.linearLayout = (LinearLayoutCompat) bindings[2];
    this.linearLayout.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit and 0x1 the new-model bit; executeBindings treats them the same
      // through mask 0x3.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SpecificationHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SpecificationHolder ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is registered, so changes inside the holder only
    // appear after setViewModel or invalidateAll is called.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock keeps a set made during binding from being lost.
      this.dirtyFlags = 0;
    }
        String viewModelSpecificationName = null;
        SpecificationHolder viewModel = this.viewModel;
        ProductDetailsEntityV2.Specification viewModelSpecification = null;

        // With a null holder or a null specification the name stays null, and that null is passed
        // to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.specification
                    viewModelSpecification = viewModel.getSpecification();
                }

                if (viewModelSpecification != null) {
                    // read viewModel.specification.name
                    viewModelSpecificationName = viewModelSpecification.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the container and the holder, null included, on every pass, before the name
            // text is set.
            SpecificationHolder.addOptions(this.linearLayout, viewModel);
            adapters.TextBindingAdapter.setText(this.nameView, viewModelSpecificationName);
        }
  }
}
