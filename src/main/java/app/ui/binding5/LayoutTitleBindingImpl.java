package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.community.rows.TitleRow;
import app.resources12.BindingVariables;

/**
 * Shows a TitleRow's label in one text view. No fields are observed, so only setViewModel or
 * invalidateAll schedule a rebind.
 */
public class LayoutTitleBindingImpl extends TitleTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  // 0x1: view model, 0x2: invalidate all
  public long dirtyFlags = -1;

  public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));}
  public LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
    );
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask, so the next pass rebinds the label.
      dirtyFlags = 0x2L;
    }
    requestRebind();}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;}

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((TitleRow) variable);}
    else {
      variableSet = false;}
      return variableSet;}

  public void setViewModel(TitleRow ViewModel) {
    this.mTitle = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;}
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;}

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;}
    TitleRow title = this.mTitle;
    String label = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null row the label stays null and the text view is cleared.
      if(title != null) {
        label = title.getLabel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setText(this.txtTitle, label);
    }
  }
}
