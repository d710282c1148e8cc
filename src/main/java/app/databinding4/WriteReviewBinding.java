/*
 * Binds a write-review layout whose action button shows a label from the model's write-review
 * data, sends clicks to the model and gets its enabled state from NoReviewsModel.bindEnabledState.
 * setWriteReview stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2;
 * executeBindings rebinds the button when either bit is set. No observables are registered, so
 * changes inside the model reach the button only through setWriteReview or invalidateAll.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2;

import app.productdetails.NoReviewsModel;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class WriteReviewBinding extends ActionButtonBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The title view is found by id and placed in slot 2.
        viewIndexes.put(ViewIds.txt_title, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public WriteReviewClickListener clickListener;
    public long dirtyFlags = -1L;

    public WriteReviewBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Three slots: 0 the root, 1 the action button, 2 the title.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includes, viewIndexes));
    }

    public WriteReviewBinding(DataBindingComponent bindings, View root,
                               Object[] bindingList) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases.
        super(bindings, root, 0, (com.google.android.material.button.MaterialButton) bindingList[1],
                (androidx.appcompat.widget.AppCompatTextView) bindingList[2]);

        this.actionButton.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingList[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; it shares the 0x3 mask with the model bit, so
            // either one rebinds the button.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the list variable id is accepted; other ids return false, and a value of another
        // type throws ClassCastException.
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setWriteReview((NoReviewsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWriteReview(@Nullable NoReviewsModel writeReview) {
        this.mViewModel = writeReview;
        synchronized (this) {
            // Setting null also marks the binding dirty, so the next pass clears the label and
            // click listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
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
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock so a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These stay null when the model or its write-review data is null, so the button then gets
        // no text and no click listener.
        java.lang.String writeReviewButtonLabel = null;
        ProductDetailsEntityV2.WriteReview writeReview = null;
        NoReviewsModel viewViewModel = this.mViewModel;
        WriteReviewClickListener viewViewModelOnWriteReviewClickedAndroidViewViewViewModelOnWriteReviewClickedAndroidVi = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewViewModel != null) {
                writeReview = viewViewModel.getWriteReview();
                WriteReviewClickListener listener = this.clickListener;
                if (listener == null) {
                    listener = new WriteReviewClickListener();
                    this.clickListener = listener;
                }
                // The listener is created once and reused; inside this null check the model is
                // non-null, so the listener itself is returned.
                viewViewModelOnWriteReviewClickedAndroidViewViewViewModelOnWriteReviewClickedAndroidVi = listener.setViewModel(viewViewModel);
            }

            // A model whose getWriteReview returns null still gets its click listener, but the
            // label stays null.
            if (writeReview != null) {
                writeReviewButtonLabel = writeReview.getButtonLabel();
            }
        }

        // Same mask as the read block; bindEnabledState receives the model even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(viewViewModelOnWriteReviewClickedAndroidViewViewViewModelOnWriteReviewClickedAndroidVi);
            TextViewBindingAdapter.setText(this.actionButton, writeReviewButtonLabel);
            NoReviewsModel.bindEnabledState(this.actionButton, viewViewModel);
        }
    }

    // Listener Stub Implementations

    public static class WriteReviewClickListener implements android.view.View.OnClickListener {
        public app.productdetails.NoReviewsModel value;

        public WriteReviewClickListener setViewModel(app.productdetails.NoReviewsModel value) {
            this.value = value;
            // Returns null for a null model so the button's click listener is cleared.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards to onWriteReviewClicked on the stored model; executeBindings attaches this
            // listener only when the model is non-null.
            this.value.onWriteReviewClicked(view);
        }
    }
}
