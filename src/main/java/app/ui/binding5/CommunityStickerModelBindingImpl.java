package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.community.rows.StickerRow;

/**
 * Binds a StickerRow to one image view: a click listener plus bindSticker. Bit 0x1 means a new
 * model and 0x2 a full invalidation.
 */
public class CommunityStickerModelBindingImpl extends ImageBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // listeners
    public ImageClickListener listener;
    public StickerRow model;

    public CommunityStickerModelBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CommunityStickerModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StickerRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(StickerRow ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        CommunityStickerModelBindingImpl.ImageClickListener imageViewOnClickListenerViewModel = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the listener and bindSticker below both see the same
        // instance.
        final StickerRow viewModel = this.model;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // One listener instance is reused across rebinds. A null model keeps the local
                // listener null, which removes click handling from the image.
                imageViewOnClickListenerViewModel = (((listener == null) ? (listener = new ImageClickListener()) : listener).setViewModel(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(imageViewOnClickListenerViewModel);
            // bindSticker runs on every model change or invalidation and receives the model even
            // when it is null.
            StickerRow.bindSticker(this.imageView, viewModel);
        }
    }

    /**
     * setViewModel returns null for a null model, so the image never holds a listener with a null
     * value.
     */
    public static class ImageClickListener implements View.OnClickListener{
        public StickerRow value;
        public ImageClickListener setViewModel(StickerRow value) {
            this.value = value;
            return  (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null while this listener is attached, because setViewModel returned
            // this only for a non-null model.
            this.value.onStickerClicked(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
