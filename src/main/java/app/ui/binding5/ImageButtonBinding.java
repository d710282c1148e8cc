/*
 * Binds one StickerRow, set through the viewModel variable id, to a single thumbnail image view.
 * setViewModel stores the row, marks it dirty and requests a rebind. executeBindings then installs
 * a click listener that forwards to the row's onStickerClicked and passes the thumbnail and row to
 * StickerRow.bindSticker. The row exposes no watched fields here, so only a new row or a full
 * invalidate causes a rebind.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.community.rows.StickerRow;
import app.resources12.BindingVariables;

public class ImageButtonBinding extends ThumbnailBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public ViewModelClickListener mClickListener;
    /**
     * Bit 0x1 means the viewModel changed and bit 0x2 means a full invalidate. invalidateAll in
     * the constructor replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;

    public ImageButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a one-entry view array from the root's tagged layout, with no included layouts and
        // no views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[0]
        );
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((StickerRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StickerRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelClickListener viewModelOnStickerClickedAndroidViewViewOnClickListener = null;
        StickerRow ViewModel = this.viewModel;

        // Mask 0x3 covers both bits, so either a new row or invalidateAll rebuilds the listener
        // and rebinds the image.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.onStickerClicked()
                viewModelOnStickerClickedAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new ViewModelClickListener()) : mClickListener).bind(ViewModel);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.thumbnail.setOnClickListener(viewModelOnStickerClickedAndroidViewViewOnClickListener);
            StickerRow.bindSticker(this.thumbnail, ViewModel);
        }
    }
    // Listener Stub Implementations

    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        public StickerRow value;

        public ImageButtonBinding.ViewModelClickListener bind(StickerRow value) {
            this.value = value;
            // Returning null for a null row lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onStickerClicked(view);
        }

    }
}
