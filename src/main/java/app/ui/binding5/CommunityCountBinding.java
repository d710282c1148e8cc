/*
 * Binds a SimilarTitleModel to one text view, showing the model's similar count and its title
 * through binding adapters. Three dirty bits record what changed: the count observable (0x1), the
 * view model (0x2) and a full invalidation (0x4). Setters and observable callbacks set these bits
 * and request a rebind. executeBindings then reads and clears the bits in one locked step and
 * registers the count observable again, so later count changes set 0x1.
 */
package app.ui.binding5;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.SimilarTitleModel;
import app.resources12.BindingVariables;

public class CommunityCountBinding extends TextBinding {

    /**
     * Both are null because the layout has no included layouts and no extra views with ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then resets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public CommunityCountBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CommunityCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[0]
        );
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x7 and 0x6 masks, so a full invalidation refreshes both
            // count and title.
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the count observable registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // Only this change id marks the count dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                setViewModel((app.community.rows.SimilarTitleModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(app.community.rows.SimilarTitleModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both masks, so a new view model refreshes title and count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps changes that arrive during binding as fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelCount = null;
        int viewModelCountGet = 0;
        java.lang.String viewModelTitle = null;
        app.community.rows.SimilarTitleModel viewModel = this.mViewModel;
        // With flags 0x1 (count only), 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so the number
        // is set and the title is left as it is.
        long countDirty = dirtyFlags & 0x7L;

        if (countDirty != 0) {
                if (viewModel != null) {
                        viewModelCount = viewModel.getSimilarCount();
                }
                // Registering even a null drops the observer on an earlier model's count; a null
                // model shows count 0.
                updateRegistration(0, viewModelCount);
                if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.get();
                }
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                }
        }
        if (countDirty != 0) {
            adapters.ViewBindingAdapter.setNumber(textView, viewModelCountGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            adapters.TextBindingAdapter.setText(textView, viewModelTitle);
        }
    }
}
