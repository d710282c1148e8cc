/*
 * Binds a layout whose root is itself an AppCompatImageView to a StickerViewModel. setItem stores
 * the model in the inherited item field and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings then installs or clears a click listener that forwards to the model's onClick,
 * and passes the image view and model to StickerViewModel.bind.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.color.BindingIds;
import privario.rows.StickerViewModel;

public class ImageClickBinding extends ImageItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public app.binding9.ImageClickBinding.ImageClickListener clickHandler;
    // status bit flags
    public long dirtyFlags = -1;

    public ImageClickBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root at index 0, which is also the image view handed to the
        // base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ImageClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[0]
        );
        this.imageView.setTag(null);
        setRootTag(root);
        // Queues the initial pass, so the image is bound even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind and bit 0x1 means a new model; executeBindings treats
            // both the same way through mask 0x3.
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
        // Only the model id is handled; a value of any other type than StickerViewModel fails the
        // cast.
        if (BindingIds.model == variableId) {
            setItem((StickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StickerViewModel item) {
        this.item = item;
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
            // The flags are taken and reset atomically, so updates made during this pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StickerViewModel item = this.item;
        app.binding9.ImageClickBinding.ImageClickListener itemOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no model the listener stays null, and setOnClickListener below clears any
            // handler left over from an earlier model.
            if (item != null) {
                // read item::onClick
                itemOnClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new app.binding9.ImageClickBinding.ImageClickListener()) : clickHandler)).bind(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            // This runs with a null model too, so StickerViewModel.bind receives null when nothing
            // is bound.
            StickerViewModel.bind(this.imageView, item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class ImageClickListener implements View.OnClickListener {
        public StickerViewModel item;

        public app.binding9.ImageClickBinding.ImageClickListener bind(StickerViewModel item) {
            this.item = item;
            // A null result tells executeBindings to clear the click handler instead of installing
            // this listener.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Safe from null here only because the listener is installed solely after bind
            // received a non-null item.
            this.item.onClick(arg0);
        }
    }
}
