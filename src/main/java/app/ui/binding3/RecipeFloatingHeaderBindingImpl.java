/*
 * Binds the floating header layout, which has no variables and observes no fields, so its only
 * state is one dirty bit for a full refresh. RecipeDetailBindingImpl drives it as a contained
 * binding: it invalidates the header, asks whether it has pending work and executes it within its
 * own pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources15.ViewIds;

import com.nex3z.flowlayout.FlowLayout;

public class RecipeFloatingHeaderBindingImpl extends RecipeFloatingHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Nine views by id fill slots 1 to 9; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.txt_title, 1);
        viewsWithIds.put(ViewIds.img_bookmark, 2);
        viewsWithIds.put(ViewIds.img_share, 3);
        viewsWithIds.put(ViewIds.txt_desc, 4);
        viewsWithIds.put(ViewIds.desc_divider, 5);
        viewsWithIds.put(ViewIds.tags_flow_layout, 6);
        viewsWithIds.put(ViewIds.tag_divider, 7);
        viewsWithIds.put(ViewIds.props_flow_layout, 8);
        viewsWithIds.put(ViewIds.props_divider, 9);
    }
    public long dirtyFlags = -1L;

    public RecipeFloatingHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public RecipeFloatingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as no observable is ever registered.
        super(bindingComponent, root, 0
                , (View) bindings[5], (ConstraintLayout) bindings[0], (AppCompatCheckBox) bindings[2], (AppCompatImageView) bindings[3], (View) bindings[9], (FlowLayout) bindings[8], (View) bindings[7], (FlowLayout) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]

        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the full-refresh bit set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any variable id without storing it.
        return variableSet;
    }

    /// Other Methods Overrides //
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no local field change is ever handled.
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass; no view is written.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
