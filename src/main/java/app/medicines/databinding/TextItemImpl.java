/*
 * Binds an intro row's text into a single text view that is also the layout root. setViewModel
 * stores the row, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the lock and, if either was set, writes the
 * row's intro text to the title.
 */
package app.medicines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources13.BindingVariableIds;
import medicines.adapter.IntroRow;

public class TextItemImpl extends TextItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // With no id table and one slot, mapBindings yields only the root, which is the title view
    // itself.
    sViewsWithIds = null;
  }

  // state
  public long dirtyFlags = -1L;

  public TextItemImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public TextItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]
        );
    // Clears the tag the title was located by, before setRootTag marks the same view as this
    // binding's root.
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings covers it together with
        // the row bit 0x1.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false.
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((IntroRow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable IntroRow viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Copying and clearing in one synchronized step keeps bits set during the rebind for the
        // next pass.
        this.dirtyFlags = 0;
    }
    String viewModelIntro = null;
    IntroRow viewModel = this.viewModel;

    // For example, after setViewModel(null) the flags are 0x1, and 0x1 & 0x3 is nonzero.
    // viewModelIntro stays null, and the title is set with null.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.intro
                    viewModelIntro = viewModel.getIntro();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setText(this.txtTitle, viewModelIntro);
    }
  }
}
