/*
 * Concrete search-toolbar binding. An id table places thirteen toolbar views in slots 1 to 14 of a
 * fifteen-slot array, and mapBindings fills that array from the root. The constructor casts the
 * slots into the SearchToolbarBinding fields and keeps slot 0 as the root AppBarLayout. No
 * expressions or observables are bound, so the dirty-bit methods only track whether the single
 * invalidation has been consumed.
 */
package app.binding.includes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.resources7.IdResources;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class SearchToolbarBindingImpl extends SearchToolbarBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {

        // There are no included layouts, so mapBindings is given null for this table.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 1);
        sViewsWithIds.put(IdResources.img_logo, 2);
        sViewsWithIds.put(IdResources.lytTitleAndSearch, 3);
        sViewsWithIds.put(IdResources.back, 4);
        sViewsWithIds.put(IdResources.title, 5);
        sViewsWithIds.put(IdResources.btn_done, 6);
        sViewsWithIds.put(IdResources.img_extra, 7);
        sViewsWithIds.put(IdResources.et_search, 8);
        sViewsWithIds.put(IdResources.cancel_button, 9);
        sViewsWithIds.put(IdResources.img_search, 10);
        sViewsWithIds.put(IdResources.clear_text, 11);
        sViewsWithIds.put(IdResources.group_search_bar, 12);
        sViewsWithIds.put(IdResources.group_cancel, 13);
        sViewsWithIds.put(IdResources.group_clear, 14);

    }

    /**
     * Only bit 1 is ever set, by invalidateAll; executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppBarLayout appBar;

    public SearchToolbarBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Fifteen slots: slot 0 for the root and slots 1 to 14 for the ids in the table.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }

    public SearchToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Zero local fields, so no observable is registered and onFieldChange has nothing to
        // route.
        super(_bindingComponent, _root, 0,
                (AppCompatImageButton) _bindings[4],
                (MaterialButton) _bindings[6],
                (AppCompatTextView) _bindings[5],
                (AppCompatImageView) _bindings[2],
                (AppCompatEditText) _bindings[8],
                (Group) _bindings[12],
                (Group) _bindings[13],
                (Group) _bindings[14],
                (AppCompatImageView) _bindings[7],
                (AppCompatImageView) _bindings[10],
                (AppCompatImageView) _bindings[11],
                (ConstraintLayout) _bindings[3],
                (AppCompatTextView) _bindings[9],
                (Toolbar) _bindings[1]);

        // Slot 0 is the root app bar. The base class has no field for it, so this subclass keeps
        // it in its own field.
        this.appBar = (AppBarLayout) _bindings[0];
        this.appBar.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending bit.
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings report true until the requested rebind runs
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

}
