/*
 * Concrete binding for the media card layout: it maps the card and MediaView by id into a
 * three-slot array, with the root container at slot 0, and hands them to AdMediaCardBinding. No
 * variables are declared, so the dirty-flag word only records a pending full invalidation (0x1),
 * set by invalidateAll and cleared by executeBindings. The card bindings in this package include
 * this layout and drive it through invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class AdMediaCardBindingImpl extends AdMediaCardBinding   {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res3.ViewIds.media_card_view, 1);
        sViewsWithIds.put(app.res3.ViewIds.ad_media, 2);
    }

    public AdMediaCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the card view and 2 the MediaView, as set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdMediaCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slot 2 for mediaView and slot 1 for cardView, so the superclass argument
        // order differs from the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
