/*
 * Binds a TaggingRowModel to a one-view row: the text shows the title of the model's tagging data,
 * and a click calls the model's openTagging. Nothing is observed, so only setViewModel (bit 0x1)
 * or invalidateAll (bit 0x2) triggers a pass. Either bit refreshes both the text and the listener.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

public class RowContentBindingImpl extends RowContentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids to map: the row's only view is the root, in slot 0.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass with a non-null model and reused afterwards; each pass points it
     * at the current model.
     */
    public RowContentBindingImpl.ClickListener clickListener;

    public RowContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RowContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange handles no id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask in executeBindings, so the first pass binds both the
                // text and the listener.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only LayoutDefaults.second is accepted; a value that is not a TaggingRowModel throws
        // ClassCastException.
        if (app.resources8.LayoutDefaults.second == variableId) {
            setViewModel((app.tracker.symptom.TaggingRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.tracker.symptom.TaggingRowModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed; the property notice and rebind request follow outside
            // the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources8.LayoutDefaults.second);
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
            // Copies and clears the bits under the lock, so a model set during the pass starts
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.tracker.symptom.TaggingRowModel viewModel = mViewModel;
        java.lang.String viewModelTaggingDataTitle = null;
        com.dallenia.trackerx.data.models.TaggingData viewModelTaggingData = null;
        app.binding5.RowContentBindingImpl.ClickListener androidViewViewOnClickListenerImplViewModelOpenTaggingAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the title and the listener both stay null, so the text
                // adapter gets null and the click handler is removed.
                if (viewModel != null) {
                    // read viewModel.taggingData
                    viewModelTaggingData = viewModel.getTaggingData();
                    // read viewModel::openTagging
                    androidViewViewOnClickListenerImplViewModelOpenTaggingAndroidViewView = (((clickListener == null) ? (clickListener = new app.binding5.RowContentBindingImpl.ClickListener()) : clickListener).setValue(viewModel));
                }


                // Null tagging data likewise leaves the title null.
                if (viewModelTaggingData != null) {
                    // read viewModel.taggingData.title
                    viewModelTaggingDataTitle = viewModelTaggingData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setters run together because 0x3 covers both triggers. For example, dirty 0x1
            // after setViewModel gives 0x1 & 0x3 = 1, so both run.
            adapters.TextBindingAdapter.setText(this.contentText, viewModelTaggingDataTitle);
            this.contentText.setOnClickListener(androidViewViewOnClickListenerImplViewModelOpenTaggingAndroidViewView);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        public app.tracker.symptom.TaggingRowModel value;
        public ClickListener setValue(app.tracker.symptom.TaggingRowModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is attached; otherwise it returns the
            // same instance with its model replaced.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored by the most recent setValue.
            this.value.openTagging(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
