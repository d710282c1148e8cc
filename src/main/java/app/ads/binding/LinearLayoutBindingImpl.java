/*
 * Binds one banner model to the root LinearLayout. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them under the object lock, and passes the layout and current model to
 * MediumBannerAdViewModel.bindBanner if the model bit or the full-rebind bit is set. The
 * constructor ends with invalidateAll, so the first pass binds even before any model is given.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewTypes;

public class LinearLayoutBindingImpl extends LinearLayoutBindingBase  {

    /**
     * Both are null because this layout has no included layouts and no views looked up by id; only
     * the root is mapped.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty bits: 0x1 model, 0x2 full rebind
    public long mDirtyFlags = -1;

    public LinearLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the inflated tree; slot 0 is the root
        // LinearLayout that the other constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LinearLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass runs bindBanner; if setModel has not been called
        // by then, bindBanner receives a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x2 is already inside the
                // 0x3 mask that any pending model bit would match.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller that this layout does not
        // declare that variable.
        if (ViewTypes.Item == variableId) {
            setModel((app.ads.model2.MediumBannerAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.ads.model2.MediumBannerAdViewModel Model) {
        this.Model = Model;
        synchronized(this) {
            // Example: on a clean binding this leaves mDirtyFlags at 0x1; the next executeBindings
            // finds 0x1 & 0x3 != 0 and calls bindBanner.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewTypes.Item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setModel arriving during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ads.model2.MediumBannerAdViewModel model = Model;

        if ((dirtyFlags & 0x3L) != 0) {
            app.ads.model2.MediumBannerAdViewModel.bindBanner(rootLayout, model);
        }
    }
}
