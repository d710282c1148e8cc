/*
 * Connects one AlraToViewModel to a card layout made of three views. The constructor takes the
 * views out of the inflated tree, setItem stores the model and marks it dirty, and executeBindings
 * later pushes the model into the image, the overlay and the card's click handler. Two dirty bits
 * track pending work, one for a new model and one for a full refresh, and either one leads to the
 * same complete update. The click listener object is created once and then reused, with only its
 * target model replaced on each pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.AlraToViewModel;
import app.resources12.BindingVariables;

/**
 * Binds a AlraToViewModel to a preview image, an overlay layout and the clickable card. Nothing
 * is observed, so the local field count is 0 and onFieldChange always returns false.
 */
public class CardClickBinding extends ImageItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MaterialCardView cardView;
    public CardClickBinding.ClickListenerImpl clickListener;

    public CardClickBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array. With no included layouts
        // and no extra id map, slot 0 is the card, slot 1 the overlay and slot 2 the image, as the
        // next constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            );
        // Each view was found through a layout tag, and that tag is cleared here once the view is
        // held in a field.
        this.imgPreview.setTag(null);
        this.lytOverlay.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Starting with the refresh bit set makes the first executeBindings bind every view, even
        // before setItem is called, in which case the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending model bit, which does no harm
                // because bit 0x2 alone already forces the whole update.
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
        if (BindingVariables.viewModel == variableId) {
            setItem((AlraToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * After construction the flags are 0x2. setItem ORs in 0x1, giving 0x3, and requestRebind
     * schedules executeBindings instead of running it at once.
     */
    public void setItem(AlraToViewModel viewModel) {
        this.mModel = viewModel;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlraToViewModel viewModel = this.mModel;
        ClickListenerImpl viewModelClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener stays null, and setOnClickListener(null) below
                // removes any earlier handler, so an emptied card stops forwarding clicks.
                if (viewModel != null) {
                    // read viewModel::onGifClick
                    if (this.clickListener == null) {
                        this.clickListener = new ClickListenerImpl();
                    }
                    viewModelClickListener = this.clickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AlraToViewModel.bindGifImage(this.imgPreview, viewModel);
            AlraToViewModel.bindGifLayout(this.lytOverlay, viewModel);
            this.cardView.setOnClickListener(viewModelClickListener);
        }
    }
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        public AlraToViewModel value;
        public ClickListenerImpl setValue(AlraToViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onGifClick on the model given to the most recent setValue, so the reused
            // listener acts on the current item.
            this.value.onGifClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
