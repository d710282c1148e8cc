/*
 * Binds one checklist entry. setViewModel stores the model and sets bit 1, invalidateAll sets bit
 * 2, and a change to the checkedState observable registered in slot 0 sets bit 0. executeBindings
 * reads checkedState and the model's CheckListItem on any bit, then splits the writes: the icon,
 * item text, value and click listener go out only on bits 1 or 2, while the background colour and
 * strike-through go out on every pass. The views are fields of BaseCardItemBinding, filled from
 * the six mapped slots.
 */
package app.binding10;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallenia.checklist.data.models.CheckListItem;

import tracker.cards.ChecklistItemCardViewModel;
import app.resources18.BR;
import app.resources18.ViewIds;

/**
 * Binds a ChecklistItemCardViewModel to a card. It watches only checkedState, so the
 * strike-through and card background follow it.
 */
public class TrendingItemBinding extends BaseCardItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 5 is the img_trending view, located by id rather than by tag, and is the only mapped
     * view whose tag the constructor does not clear.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.img_trending, 5);
    }
    public CheckListClickListener clickListener;

    public TrendingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TrendingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the checkedState registration made in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first pass register slot 0 and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is recognised; other ids return false, and a value that is not a
            // ChecklistItemCardViewModel fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((ChecklistItemCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Overrides the base declaration, so callers holding the base type reach this implementation.
     */
    @Override
    public void setViewModel(ChecklistItemCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 feeds both the 0x6 and the 0x7 blocks, so a new model refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all; returning true lets the base class schedule the rebind for bit 0.
     */
    public final boolean onEnabledChanged(ObservableField<Boolean> ViewModelCheckedState, int fieldId) {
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
            // Copy and clear under the lock so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckedStateViewModelItemBackgroundColorAndroidColorTransparent = 0;
        java.lang.String viewModelItemCategoryTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedState = false;
        ObservableField<java.lang.Boolean> viewModelCheckedState1 = null;
        java.lang.String viewModelItemBackgroundColor = null;
        CheckListItem viewModelItem = null;
        CheckListClickListener viewModelOnClick = null;
        ChecklistItemCardViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model both stay null: slot 0 is unregistered below, the checked flag
                // unboxes to false, and the background falls back to transparent.
                if (viewModel != null) {
                    // read ViewModel.checkedState
                    viewModelCheckedState1 = viewModel.getCheckedState();
                    // read ViewModel.item
                    viewModelItem = viewModel.getCheckListItem();
                }
                // Registering on every pass moves the listener to the current model's observable,
                // and a null argument removes it.
                updateRegistration(0, viewModelCheckedState1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkedState.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedState1 != null ? viewModelCheckedState1.get() : null);
            // 0x6 is viewModel plus invalidateAll. The category title and the listener are not
            // re-read when only checkedState fires.
            if ((dirtyFlags & 0x6L) != 0) {

                // setValue returns null for a null model, leaving the image without a click
                // handler.
                if ((viewModel != null)) {
                    if (clickListener == null) {
                        clickListener = new CheckListClickListener();
                    }
                    viewModelOnClick = clickListener.setValue(viewModel);
                }


                    // A null item leaves the title text null.
                    if (viewModelItem != null) {
                        // read ViewModelItem.categoryTitle
                        viewModelItemCategoryTitle = viewModelItem.getCategoryTitle();
                    }
            }
                // The item's colour is read only while checked. Example: checked with a background
                // string of "#FFEEDD" gives 0xFFFFEEDD, while unchecked or a null string gives
                // Color.TRANSPARENT (0). A string that Color.parseColor cannot read throws
                // IllegalArgumentException out of this pass.
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedState && viewModelItem != null) {
                    // read ViewModelItem.getBackgroundColor()
                    viewModelItemBackgroundColor = viewModelItem.getBackgroundColor();
                }
                // read android.graphics.Color.parseColor(ViewModelItem.getBackgroundColor())
                viewModelCheckedStateViewModelItemBackgroundColorAndroidColorTransparent = viewModelItemBackgroundColor != null ? Color.parseColor(viewModelItemBackgroundColor) : Color.TRANSPARENT;
        }
        // Pushes the item-derived values only when the model changes, so a change to checkedState
        // alone leaves the title as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            // The check icon gets both the click listener and the icon binding from the same
            // model.
            this.imageView.setOnClickListener(viewModelOnClick);
            ChecklistItemCardViewModel.bindCheckIcon(this.imageView, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemCategoryTitle);
            // bindValue writes subtitleText here, and later in the same pass bindStrikeText
            // applies the checked state to that same view.
            ChecklistItemCardViewModel.bindValue(this.subtitleText, viewModel);
            ChecklistItemCardViewModel.bindUsersChecked(this.valueText, viewModel);
        }
        // Runs on any flag, including 0x1 alone, so the subtitle and card background track the
        // checked state on their own.
        if ((dirtyFlags & 0x7L) != 0) {

            this.card.setCardBackgroundColor(viewModelCheckedStateViewModelItemBackgroundColorAndroidColorTransparent);

            ChecklistItemCardViewModel.bindStrikeText(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedState);
        }
    }
    // Listener Stub Implementations
    public static class CheckListClickListener implements android.view.View.OnClickListener{
        public ChecklistItemCardViewModel value;
        public CheckListClickListener setValue(ChecklistItemCardViewModel value) {
            this.value = value;
            // Null in, null out, so clearing the model also clears the image's listener instead of
            // leaving one that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkedState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
