/*
 * Maps the tabs screen's views into TabsScreenBinding and does no other binding. There are no
 * variables or observed fields: invalidateAll sets the single bit 0x1, and executeBindings just
 * clears it. The AppBarLayout root is slot 0, and the seven id-bearing views take slots 1 to 7.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

public class TabsScreenBindingImpl extends TabsScreenBinding  {

    /**
     * The layout has no included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices read in the long constructor, for example the
        // toolbar at 1 and the tabs list at 7.
        sViewsWithIds.put(app.resources8.Id.toolbar, 1);
        sViewsWithIds.put(app.resources8.Id.lyt_add_pregnancy_kid, 2);
        sViewsWithIds.put(app.resources8.Id.txt_title, 3);
        sViewsWithIds.put(app.resources8.Id.btn_drop_down, 4);
        sViewsWithIds.put(app.resources8.Id.lyt_selector, 5);
        sViewsWithIds.put(app.resources8.Id.selector, 6);
        sViewsWithIds.put(app.resources8.Id.tabs_recycler_view, 7);
    }

    public TabsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TabsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag that mapBindings used on the root.
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every call returns false and field changes never trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; clearing the bits ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
