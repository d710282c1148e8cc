/*
 * Concrete binding for the ad info block: it finds the four child views by id in an inflated
 * layout, passes them up to AdAppInfoBinding, and keeps a dirty-flag word that ViewDataBinding
 * consults. The layout declares no variables or observed fields, so invalidateAll only marks bit
 * 0x1 and requests a rebind, and executeBindings just clears the flags. The card bindings in this
 * package include this layout and call invalidateAll, hasPendingBindings and executeBindingsOn on
 * it.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class AdAppInfoBindingImpl extends AdAppInfoBinding   {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is the tagged root
        // container, so four ids fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res3.ViewIds.ad_app_icon, 1);
        sViewsWithIds.put(app.res3.ViewIds.ad_app_name, 2);
        sViewsWithIds.put(app.res3.ViewIds.ad_app_rating, 3);
        sViewsWithIds.put(app.res3.ViewIds.ad_price, 4);
    }

    public AdAppInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 5 entries using
        // sViewsWithIds; sIncludes is null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdAppInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the container, then stores this binding on the
        // root view.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with the single full-invalidation bit and
        // schedules the first pass.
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
            // Nothing is bound from data here, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
