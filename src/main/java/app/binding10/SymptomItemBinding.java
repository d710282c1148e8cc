/*
 * Binds a symptom row to a SymptomItemModel: the icon, the symptom's label text and a tap handler
 * on the root layout. No observable fields are watched, so bit 0x1 (a new model) and bit 0x2 (a
 * full invalidation) are the only triggers. Each set bit makes executeBindings re-read the symptom
 * and refresh all three views. One cached SymptomClickListener is reused and pointed at the
 * current model.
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
import tracker.cards.SymptomItemModel;

public class SymptomItemBinding extends SymptomItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The arrow, found by id, lands in slot 3, and the constructor passes that slot as
        // arrowImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_arrow, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    /**
     * Created on the first bind that has a model, then reused; withModel points it at the current
     * model.
     */
    @Nullable
    public SymptomClickListener mModelOnSymptomClickAndroidViewViewOnClickListener;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((SymptomItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public SymptomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 the icon, 2 the label and 3 the
        // arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SymptomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables; the root layout and label are stored in
        // this class because the base class has no fields for them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value and any pending bits, and it
                // falls inside the 0x3 mask, so every view refreshes.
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
    public void setModel(@Nullable SymptomItemModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no id can arrive, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset together, so bits set during this pass carry over to the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        SymptomItemModel model = this.model;
        SymptomClickListener modelOnSymptomClick = null;
        com.dallenia.trackerx.data.models.Symptom modelSymptom = null;
        java.lang.String modelSymptomLabel = null;

        // Example: after setModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the symptom, label and
        // listener are read again.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the symptom, label and listener null.
                if (model != null) {
                    // read model.symptom
                    modelSymptom = model.getSymptom();
                    // reuse the cached click listener
                    SymptomClickListener listener = mModelOnSymptomClickAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new SymptomClickListener();
                        mModelOnSymptomClickAndroidViewViewOnClickListener = listener;
                    }
                    modelOnSymptomClick = listener.withModel(model);
                }

                if (modelSymptom != null) {
                    // read model.symptom.label
                    modelSymptomLabel = modelSymptom.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon binder receives the model even when it is null, and a null listener removes
            // the row's tap handling.
            SymptomItemModel.bindIcon(this.iconImage, model);
            this.rootLayout.setOnClickListener(modelOnSymptomClick);
            TextBindingAdapter.setText(this.labelText, modelSymptomLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public static class SymptomClickListener implements android.view.View.OnClickListener{
        public SymptomItemModel value;
        /**
         * Returns null for a null model, so the root layout gets no listener.
         */
        public SymptomItemBinding.SymptomClickListener withModel(SymptomItemModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the model's onSymptomClick.
            this.value.onSymptomClick(arg0);
        }
    }
}
