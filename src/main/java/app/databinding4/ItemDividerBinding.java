/*
 * Binds a divider row layout; its base class receives a text view and a vertical divider found by
 * id. setViewModel stores the CardModel variable, but executeBindings only clears the dirty flags.
 * As a result, binding changes no view and only the root's tag is touched.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cards.CardModel;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class ItemDividerBinding extends TitleRowBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 1 is the divider and slot 2 the text view. The constructor passes them to the base
        // in the other order, text first.
        viewIdMap.put(ViewIds.vertical_divider, 1);
        viewIdMap.put(ViewIds.appCompatTextView2, 2);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    public ItemDividerBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }
    public ItemDividerBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppCompatTextView) objects[2], (View) objects[1]);
        root = (ConstraintLayout) objects[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set in this class, and setViewModel sets none.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            // Casts to CardModel, so a value of another type throws ClassCastException instead of
            // returning false.
            setViewModel((CardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setViewModel(CardModel ViewModel) {
        // Stores the model without marking flags, notifying observers or requesting a rebind.
        this.viewModel = ViewModel;
    }
}
