/*
 * Inflates a section header whose title and divider carry plain view ids and no binding
 * expressions. The model is stored but never read, so executeBindings has nothing to draw and only
 * clears the dirty flags. invalidateAll still schedules a pass, and hasPendingBindings stays true
 * until that pass runs.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeSectionHeaderViewModel;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

public class SectionHeaderBinding extends AbstractSectionHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings uses this map to find views that have ids but no binding tag. The divider
        // goes to slot 1 and the header text to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_sep, 1);
        sViewsWithIds.put(ViewIds.txt_section_header, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, divider at 1, title at 2. The super call takes the title first
        // and then the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag to clear; the other two views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only makes hasPendingBindings report true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setItem((RecipeSectionHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds nothing from the item, so no rebind is requested.
    public void setItem(RecipeSectionHeaderViewModel Item) {
        this.item = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on any flag, so the pass just resets them to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
