/*
 * Connects the status layout to data binding with no variables and no observed fields. A static
 * table maps six ids to slots 1 through 6, and mapBindings fills a seven-slot array from the root.
 * The constructor casts those slots into the base fields and keeps slot 0 as the root
 * ConstraintLayout. A single dirty value drives the rebind cycle: invalidateAll sets it to 1 and
 * executeBindings clears it without assigning any view values.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res2.ViewIds;

public class StatusBinding extends StatusBaseBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    public static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();
        // Slots 1 to 6, with slot 0 for the root, fill exactly the array size of 7 passed to
        // mapBindings.
        viewsWithIds.put(ViewIds.view, 1);
        viewsWithIds.put(ViewIds.txt_graph_info, 2);
        viewsWithIds.put(ViewIds.txt_active, 3);
        viewsWithIds.put(ViewIds.txt_slightly, 4);
        viewsWithIds.put(ViewIds.txt_checkup, 5);
        viewsWithIds.put(ViewIds.btn_okay, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // Long is size = 8 bytes
    public long dirtyFlags = -1L;

    public StatusBinding(DataBindingComponent bindingComponent, @NonNull View root){
        this (bindingComponent, root, mapBindings(bindingComponent, root, 7, includeBindings, viewsWithIds));
    }

    public StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed; slots reach the base fields by table
        // number, so btn_okay at 6 becomes buttonOkay and view at 1 becomes backgroundView.
        super(bindingComponent,root, 0, (MaterialButton) bindings[6], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (View) bindings[1]);

        //get constraint view
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, as in the other bindings.
        rootLayout.setTag(null);
        setRootTag(root);

        // By this point dirtyFlags already holds -1 from its initializer, which ran after super
        // returned; invalidateAll sets it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Reports every variable id as set and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // Clearing the flag is the entire rebind, as no view here receives a bound value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
