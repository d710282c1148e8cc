/*
 * Binds a layout whose root is a plain ImageView to a StickerImageViewModel. setItem stores the
 * model in the inherited model field and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings installs a click listener and hands the view and model to
 * StickerImageViewModel.bind. Unlike the other row bindings, a tap calls the model's loadBitmap
 * rather than an onClick method.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.color.BindingIds;
import privario.rows.StickerImageViewModel;

public class ImageViewItemBinding extends ImageViewItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public app.binding9.ImageViewItemBinding.ImageViewClickListener clickHandler;
    // status bit flags
    public long dirtyFlags = -1;

    public ImageViewItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only mapped view and serves as the image view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ImageViewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        this.imageView.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 0x2, so the view is bound even while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1 bit harmlessly, because both bits lead to the
            // same bindings.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.model == variableId) {
            // Only the model id is recognised; other ids return false.
            setItem((StickerImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StickerImageViewModel item) {
        // Stored in the base class's model field, which executeBindings reads on the next pass.
        this.model = item;
        synchronized(this){
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot-and-clear happens under the lock, so concurrent setters re-mark the
            // flags for another pass.
            this.dirtyFlags = 0;
        }
        StickerImageViewModel item = this.model;
        app.binding9.ImageViewItemBinding.ImageViewClickListener itemLoadBitmapAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the listener null, so the image loses its click handler.
            if (item != null) {
                // read item::loadBitmap
                itemLoadBitmapAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new app.binding9.ImageViewItemBinding.ImageViewClickListener()) : clickHandler)).bind(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(itemLoadBitmapAndroidViewViewOnClickListener);
            // StickerImageViewModel.bind is called on every dirty pass, including with a null
            // model.
            StickerImageViewModel.bind(this.imageView, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class ImageViewClickListener implements View.OnClickListener {
        public StickerImageViewModel item;

        public app.binding9.ImageViewItemBinding.ImageViewClickListener bind(StickerImageViewModel item) {
            this.item = item;
            // Returning null for a null item stops a listener without a target from being
            // installed.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Tapping the image triggers loadBitmap with the clicked view, not a generic click
            // handler.
            this.item.loadBitmap(arg0);
        }
    }
}
