/*
 * Binds a share-experience card to a ShareExperienceViewModel: its label ObservableField feeds the
 * title text, and a tap on the card calls the model's onShare. The label field is registered as
 * local field 0, so a change to it sets bit 0x1 and refreshes only the text. A new model (0x2) or
 * a full invalidation (0x4) also re-binds the icon and the card listener. executeBindings takes
 * and clears the bits under the instance lock before touching any view.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import app.resources18.ViewIds;
import tracker.cards.ShareExperienceViewModel;

public class RowTrackerShareExperienceBindingImpl extends PromoCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view with id txt_title lands in slot 3 of the 4-slot array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txt_title, 3);
    }
    /**
     * One listener is reused across binds; withModel points it at the current model.
     */
    @Nullable
    public CardClickListener mViewModelOnShareAndroidViewViewOnClickListener;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ShareExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public RowTrackerShareExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, and the next constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowTrackerShareExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the observed label field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x6 masks, so the next pass refreshes everything.
                mDirtyFlags = 0x4L;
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

    public void setModel(@Nullable ShareExperienceViewModel Model) {
        // executeBindings reads mTenBindingItem; bit 0x2 marks that it changed.
        this.mTenBindingItem = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the label field registered in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a whole-field change (BR._all) sets 0x1 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.Title
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        CardClickListener modelViewModelOnShare = null;
        ShareExperienceViewModel model = this.mTenBindingItem;

        // Example: a new model gives dirtyFlags 0x2. Then 0x2 & 0x6 rebuilds the listener and 0x2
        // & 0x7 re-reads the label, so the icon, card listener and title all refresh; a label
        // change alone (0x1) updates only the title.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // reuse the cached click listener
                CardClickListener listener = mViewModelOnShareAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new CardClickListener();
                    mViewModelOnShareAndroidViewViewOnClickListener = listener;
                }
                modelViewModelOnShare = listener.withModel(model);
            }

                if (model != null) {
                    // read model.Title
                    modelTitle = model.getLabel();
                }
                // Watches the label as local field 0, replacing any earlier one; a null drops the
                // watch.
                updateRegistration(0, modelTitle);
                if (modelTitle != null) {
                    // read model.Title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ShareExperienceViewModel.bindIcon(this.iconView, model);
            // A null model sets a null listener, so the card stops reacting to taps.
            this.cardView.setOnClickListener(modelViewModelOnShare);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null label passes null text to the adapter.
            TextBindingAdapter.setText(this.titleText, modelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.Title
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public static class CardClickListener implements android.view.View.OnClickListener{
        public ShareExperienceViewModel value;
        public CardClickListener withModel(ShareExperienceViewModel value) {
            // Returns null for a null model, so no listener is attached.
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the model's onShare.
            this.value.onShare(arg0);
        }
    }
}
