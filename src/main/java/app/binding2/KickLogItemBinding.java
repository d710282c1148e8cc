/*
 * Binds one kick-log row: a HistorySummaryRow supplies a total and a start time, which are written
 * into two text views. setModel or setVariable stores the model, sets a dirty bit under the lock
 * and asks for a rebind. executeBindings takes and clears the bits, reads both values from the
 * model, and pushes them through the shared text adapter. There are no observed fields, so only
 * these calls trigger updates.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import app.res2.IndexValues;
import app.res2.ViewIds;

public class KickLogItemBinding extends LogItemBinding  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 hold views that have ids but no expressions. Slots 1 and 2, the kicks and
        // time texts, are found through their binding tags.
        sViewsWithIds.put(ViewIds.guidelineLeft, 3);
        sViewsWithIds.put(ViewIds.txt_kicks_reported_label, 4);
        sViewsWithIds.put(ViewIds.divider, 5);
        sViewsWithIds.put(ViewIds.txt_time_stamp_label, 6);
    }
    /**
     * 0x1 marks a new model and 0x2 a full invalidation. The constructor replaces the initial -1
     * with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public KickLogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    public KickLogItemBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two bound text views once mapping is done.
        this.kicksView.setTag(null);
        this.timeView.setTag(null);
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
        // The row model is registered under the item id. Any other id returns false.
        if (IndexValues.item == variableId) {
            setModel((app.telbedex.HistorySummaryRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(app.telbedex.HistorySummaryRow Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed, before the rebind is
        // queued.
        notifyPropertyChanged(IndexValues.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.telbedex.HistorySummaryRow model = mModel;
        java.lang.String modelTotal = null;
        java.lang.String modelStartTime = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both values are
        // read. With a null model both strings stay null but are still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.total
                    modelTotal = model.getTotal();
                    // read model.startTime
                    modelStartTime = model.getStartTime();
                }
        }
        // Both texts are set together whenever either bit is present.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.TextBindingAdapter.setText(this.kicksView, modelTotal);
            adapters.TextBindingAdapter.setText(this.timeView, modelStartTime);
        }
    }
}
