/*
 * Concrete binding for the two-card layout: it maps five tagged views, holds a
 * SmallCardPairViewModel and pushes it onto the cards and images. setViewModel raises dirty bit
 * 0x1 and requests a rebind, and executeBindings later takes and clears the flags under the lock.
 * When either flag is set, it installs one shared click listener on both cards and calls the
 * model's static bind helpers. Nothing observable is registered, so only setViewModel or
 * invalidateAll lead to new bindings.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tracker.cards.SmallCardPairViewModel;
import app.resources18.BR;

public class ChoiceCardBinding extends CardPairBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so every view is reached through its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on the first bind with a non-null model, then reused with only its target changed.
     */
    public ActionClickListener clickListener;

    public ChoiceCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, and 1 to 4 are the cards and their
        // images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChoiceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tags that were read during mapping, leaving each view's tag free.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with the invalidateAll bit makes the first pass bind everything, even if no
        // model is ever set.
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
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding unchanged, while a value of the wrong type fails the cast.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((SmallCardPairViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(SmallCardPairViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered in this layout, so field changes never lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set while views are being updated
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmallCardPairViewModel viewModel = this.viewModel;
        ActionClickListener viewModelOnCardClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewModel::onCardClick(android.view.View)
                if ((viewModel != null)) {
                    if (clickListener == null) {
                        clickListener = new ActionClickListener();
                    }
                    // setValue returns null for a null model, so both cards end up with no click
                    // handler rather than one that would call into null.
                    viewModelOnCardClick = clickListener.setValue(viewModel);
                }
        }
        // This block uses the same 0x3 mask as the read above, so a null model is still pushed:
        // the cards get a null listener and each static helper receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstCard.setOnClickListener(viewModelOnCardClick);
            SmallCardPairViewModel.bindTopBackground(this.firstCard, viewModel);
            this.secondCard.setOnClickListener(viewModelOnCardClick);
            SmallCardPairViewModel.bindBottomBackground(this.secondCard, viewModel);
            SmallCardPairViewModel.bindTopImage(this.firstImage, viewModel);
            SmallCardPairViewModel.bindBottomImage(this.secondImage, viewModel);
            SmallCardPairViewModel.bindLayout(this.rootLayout, viewModel);
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public SmallCardPairViewModel value;
        public ActionClickListener setValue(SmallCardPairViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCardClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
