/*
 * Binds a layout with a root FrameLayout and two image views. It has no binding variables and no
 * observed fields, so its binding cycle only sets and clears one dirty bit. The constructors map
 * the views once, pass the two images up to IconPairBinding and schedule a first rebind, which has
 * nothing to push to the views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.resources12.ViewIds;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOverlayBinding extends IconPairBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view IDs to slots in the array from mapBindings: img_image is slot 1 and img_close is
     * slot 2, while slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.img_image, 1);
        viewsWithIds.put(ViewIds.img_close, 2);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    public ImageOverlayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the close image (slot 2) before the main image (slot 1); swapping
        // these casts would bind each field to the other view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variable ID without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
