/*
 * Binds a single button to a WriteReviewItem: its label, enabled state and click handler.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads the
 * label through the item's WriteReview and updates the button. No fields are observed, so a
 * changed label shows only after setViewModel or invalidateAll.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2;

import app.products.ui.WriteReviewItem;
import app.resources19.AppResources;

public class WriteReviewButtonBinding extends ReviewButtonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so both slots, root 0 and button 1, are found by tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Created when the first non-null item is bound, then reused and repointed at each new item.
     */
    public WriteReviewButtonBinding.ClickHandler clickListener;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WriteReviewItem viewModel = mViewModel;
        WriteReviewButtonBinding.ClickHandler viewModelClickListener = null;
        String writeReviewButtonLabel = null;
        if ((dirtyFlags & 0x3L) != 0) {
            ProductDetailsEntityV2.WriteReview writeReview = null;
            // With a null item the label and listener stay null. The button's text then receives
            // null, and its click listener is cleared.
            if (viewModel != null) {
                    // read viewModel.writeReview
                writeReview = viewModel.getWriteReview();
                if (clickListener == null) {
                    clickListener = new ClickHandler();
                }
                viewModelClickListener = clickListener.withViewModel(viewModel);
            }
            // An item with no WriteReview keeps its listener but gets a null label.
            if (writeReview != null) {
                    // read writeReview.getButtonLabel()
                writeReviewButtonLabel = writeReview.getButtonLabel();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.button, writeReviewButtonLabel);
            // The helper receives the item even when it is null.
            WriteReviewItem.enableButton(this.button, viewModel);
            this.button.setOnClickListener(viewModelClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
                requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the parent was given 0 observed-field slots, and none are registered.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AppResources.ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((WriteReviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting 0x1, so the rebind it requests reads the new item. It also
     * notifies callbacks registered for LIST_VIEW_TYPE.
     */
    @Override
    public  void setViewModel(WriteReviewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppResources.ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }
    public WriteReviewButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WriteReviewButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the button and the root.
        this.button.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    public static class ClickHandler implements android.view.View.OnClickListener{
        public WriteReviewItem value;
        public WriteReviewButtonBinding.ClickHandler withViewModel(WriteReviewItem value) {
            this.value = value;
            // A null item yields null, so setOnClickListener clears any listener. Otherwise this
            // instance is returned, holding the item.
            return (value) == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWriteReviewClick(view);
        }
    }
}
