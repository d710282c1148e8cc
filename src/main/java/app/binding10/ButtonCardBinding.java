/*
 * Binds a related-product card to a RelatedProductCardViewModel using the AndroidX data binding
 * base class. setModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then pushes the model
 * into the button, card, image and label. No observable fields are watched, so only a new model or
 * a full invalidation causes work. The button, image and label share one cached
 * ButtonClickListener, so a tap on any of them reaches the same model.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources18.BR;
import tracker.cards.RelatedProductCardViewModel;

public class ButtonCardBinding extends LayoutRelatedProductBinding  {

    /**
     * Both tables are null, telling mapBindings there are no included layouts and no views to
     * collect by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a non-null model, then reused; withModel points it at
     * whichever model is current.
     */
    @Nullable
    public ButtonClickListener mViewModelOnButtonClickAndroidViewViewOnClickListener;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RelatedProductCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ButtonCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 4-slot view array, which the next constructor casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding markers the layout left on these views once they have been collected.
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value and any
                // pending bits with the single bit 0x2, which the 0x3 mask in executeBindings
                // treats as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, model (0x1) or invalidate-all (0x2), means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setModel(@Nullable RelatedProductCardViewModel Model) {
        // executeBindings reads this field; bit 0x1, set under the same lock it takes, records
        // that the field changed.
        this.mTenBindingItem = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so no id can arrive and every call
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps any bit set afterwards by
            // another thread for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        RelatedProductCardViewModel model = this.mTenBindingItem;
        ButtonClickListener modelOnButtonClick = null;

        // Example: after invalidateAll, 0x2 & 0x3 = 2, so with a model present the cached listener
        // is pointed at it. With a null model, modelOnButtonClick stays null.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // reuse the cached click listener
            ButtonClickListener listener = mViewModelOnButtonClickAndroidViewViewOnClickListener;
            if (listener == null) {
                listener = new ButtonClickListener();
                mViewModelOnButtonClickAndroidViewViewOnClickListener = listener;
            }
            modelOnButtonClick = listener.withModel(model);
        }
        // Both bits lead to the same refresh. A null model removes the three click listeners and
        // is still handed to each static binder.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(modelOnButtonClick);
            RelatedProductCardViewModel.bindButtonActivated(this.actionButton, model);
            RelatedProductCardViewModel.bindCardSpacing(this.cardView, model);
            this.imageView.setOnClickListener(modelOnButtonClick);
            RelatedProductCardViewModel.bindImage(this.imageView, model);
            this.labelText.setOnClickListener(modelOnButtonClick);
            RelatedProductCardViewModel.bindLabel(this.labelText, model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        /**
         * The model that taps are forwarded to, set by withModel.
         */
        public RelatedProductCardViewModel value;
        /**
         * Returning null for a null model means the views get no listener at all.
         */
        public ButtonCardBinding.ButtonClickListener withModel(RelatedProductCardViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the model's onClick.
            this.value.onClick(arg0);
        }
    }
}
