/*
 * Binds a twenty-view layout whose root ConstraintLayout holds an included toolbar, and exposes
 * the views through the fields of TrackerCreateProfileBinding. The short constructor has
 * mapBindings walk the root and fill a twenty-slot array. The long constructor then hands each
 * slot to the superclass, adopts the toolbar binding and schedules the first pass. mDirtyFlags
 * uses bit 0x2 for a full invalidation and bit 0x1 for a toolbar property change. Each pass in
 * executeBindings only clears those bits and runs the toolbar binding's pending work, because this
 * layout binds no data of its own.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ChildStatusBindingImpl extends TrackerCreateProfileBinding  {

    /**
     * Declares one include: slot 0, the root, contains a layout named toolbar whose binding lands
     * in slot 1. The 20 is the size of the binding array and matches the count passed to
     * mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {app.dimens.LayoutIds.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 2 to 19 are set here; slot 0
        // is the root and slot 1 is the included toolbar.
        sViewsWithIds.put(app.resources8.Id.img_badge, 2);
        sViewsWithIds.put(app.resources8.Id.txt_title, 3);
        sViewsWithIds.put(app.resources8.Id.txt_desc, 4);
        sViewsWithIds.put(app.resources8.Id.lyt_child_container, 5);
        sViewsWithIds.put(app.resources8.Id.lyt_add_due_date, 6);
        sViewsWithIds.put(app.resources8.Id.img_preg, 7);
        sViewsWithIds.put(app.resources8.Id.txt_pregnant, 8);
        sViewsWithIds.put(app.resources8.Id.img_preg_arrow, 9);
        sViewsWithIds.put(app.resources8.Id.first_seperator, 10);
        sViewsWithIds.put(app.resources8.Id.lyt_add_kid, 11);
        sViewsWithIds.put(app.resources8.Id.img_child, 12);
        sViewsWithIds.put(app.resources8.Id.txt_child, 13);
        sViewsWithIds.put(app.resources8.Id.img_child_arrow, 14);
        sViewsWithIds.put(app.resources8.Id.second_seperator, 15);
        sViewsWithIds.put(app.resources8.Id.lyt_healing, 16);
        sViewsWithIds.put(app.resources8.Id.img_leaving, 17);
        sViewsWithIds.put(app.resources8.Id.txt_leaving, 18);
        sViewsWithIds.put(app.resources8.Id.img_healing_arrow, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChildStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the root, the include and every id listed in sViewsWithIds, and
        // returns them in a 20-entry array indexed as declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ChildStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, so one observed field (id 0, the toolbar) can be
        // tracked. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (app.binding4.AbstractToolbarBinding) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending 0x1 bit, since a full pass covers it. The
        // toolbar is invalidated too, so its own views are rebound.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included toolbar has unbound changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and returns true without storing anything, since there is no
     * variable field here.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the toolbar, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding4.AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding4.AbstractToolbarBinding Toolbar, int fieldId) {
        // Only the property id LayoutDefaults.first sets bit 0x1 and returns true, which asks for
        // a rebind; other property ids are ignored.
        if (fieldId == app.resources8.LayoutDefaults.first) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading them, because no view here depends on them; the
            // toolbar then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn((app.binding4.AbstractToolbarBinding) toolbar);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
