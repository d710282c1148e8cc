/*
 * Binds an app bar layout that holds a collapsing toolbar, a banner image, titles and a filter
 * icon, locating its eight views once at construction. Seven child views are found by id through
 * sViewsWithIds, and the root app bar sits at slot 0. A CuisineCardViewModel can be set as the
 * item variable, but the setter only stores it in toolbarState, and executeBindings writes nothing
 * to the views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.CuisineCardViewModel;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingToolbarBinding extends ToolbarBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludedView = null;
    /**
     * Maps each view id to its slot in the bindings array; the constructor reads slots 1 to 7 back
     * in the order ToolbarBindingBase expects.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.collapsing_toolbar_layout, 1);
        sViewsWithIds.put(ViewIds.banner_img, 2);
        sViewsWithIds.put(ViewIds.collapsing_txt_title, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.toolbar_header, 5);
        sViewsWithIds.put(ViewIds.toolbar_txt_title, 6);
        sViewsWithIds.put(ViewIds.toolbar_filter, 7);
    }
    public long dirtyFlags = -1L;

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedView, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable fields are watched. Slot 7 is passed as the
     * toolbarHeader argument and slot 5 as headerLayout, following the base constructor's
     * parameter order.
     */
    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (CollapsingToolbarLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (Toolbar) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Only the root carried a binding tag, so only it is cleared before setRootTag.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-rebind bit, and a bind pass just clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the item id, casting the value to CuisineCardViewModel; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setToolbarState((CuisineCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setToolbarState(CuisineCardViewModel ToolbarState) {
        this.toolbarState = ToolbarState;
    }

    /**
     * No fields are registered, so there is never a change to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from the variable; only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
