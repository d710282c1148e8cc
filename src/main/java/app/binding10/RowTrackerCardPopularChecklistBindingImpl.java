/*
 * Binds one popular-checklist row card to a ChecklistItemCardViewModel. It shows the item's
 * category title, parses the item's background color string for the card, sends leftIcon clicks to
 * the model's onClick, and strikes subtitleText according to the checked state. The checked state
 * is the only observed value (slot 0, bit 0x1); setting the model marks 0x2 and invalidateAll
 * marks 0x4. executeBindings snapshots and clears these bits under the lock. It recomputes the
 * checked state on any bit, but the item values only on 0x2 or 0x4, then writes views under the
 * same masks.
 */
package app.binding10;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.resources18.BR;
import app.resources18.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.checklist.data.models.CheckListItem;
import adapters.TextBindingAdapter;
import tracker.cards.ChecklistItemCardViewModel;

public class RowTrackerCardPopularChecklistBindingImpl extends RowTrackerCardPopularChecklistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_trending has no binding expression; it is located by id and placed in slot 5.
        sViewsWithIds.put(ViewIds.img_trending, 5);
    }

    @Nullable
    public ItemClickListener itemClickListener;

    // Bit 0x1 tracks the checked state, 0x2 the view model, 0x4 a full rebind.
    public long dirtyFlags = -1;
    @NonNull
    public final MaterialCardView cardView;

    public RowTrackerCardPopularChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RowTrackerCardPopularChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
        );
        this.leftIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both masks in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false; a value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setCheckListItemViewModel((ChecklistItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckListItemViewModel(@Nullable ChecklistItemCardViewModel checkListItemViewModel) {
        // Bit 0x2 reruns the item block. The checked-state block also reruns, because its mask 0x7
        // includes 0x2.
        this.mTenBindingItem = checkListItemViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableField<Boolean> returned by getCheckedState() and registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onSelectedChanged(ObservableField<java.lang.Boolean> observable, int fieldId) {
        // Only BR._all, which the field sends when its value is set, marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckListItem viewModelItem = null;
        ObservableField<java.lang.Boolean> viewModelCheckedState = null;
        boolean viewModelCheckedStateGetBoolean = false;
        java.lang.String viewModelItemBackgroundColorInt0 = null;
        ItemClickListener viewModelOnClickItemClickListenerOrViewModel = null;
        ChecklistItemCardViewModel checkListItemViewModel = this.mTenBindingItem;
        int viewModelItemBackgroundColorInt = 0;
        java.lang.String viewModelItemCategoryTitle = null;

        // Entered for any of the three bits, so the checked state is reread on every pass.
        if ((dirtyFlags & 0x7L) != 0) {


                if (checkListItemViewModel != null) {
                    // read checkListItemViewModel.CheckedState
                    viewModelCheckedState = checkListItemViewModel.getCheckedState();
                }
                // Moves slot 0 to the current model's checked-state field, or empties it when the
                // model or field is null. As a result, the old model's field stops triggering
                // rebinds.
                updateRegistration(0, viewModelCheckedState);


                // read checkListItemViewModel.CheckedState.get(), null counts as false
                viewModelCheckedStateGetBoolean = ViewDataBinding.safeUnbox(viewModelCheckedState != null ? viewModelCheckedState.get() : null);
            // Item-derived values and the listener are recomputed only for a new model or a full
            // rebind. A checked-state change alone (0x1) skips them and leaves those views as they
            // are.
            if((dirtyFlags & 0x6L) != 0) {
                if (checkListItemViewModel != null) {
                    // read checkListItemViewModel.Item
                    viewModelItem = checkListItemViewModel.getCheckListItem();
                    // read checkListItemViewModel::onClick
                    viewModelOnClickItemClickListenerOrViewModel = (itemClickListener == null) ? (itemClickListener = new ItemClickListener()) : itemClickListener;
                    // read checkListItemViewModel::onClick
                    viewModelOnClickItemClickListenerOrViewModel = viewModelOnClickItemClickListenerOrViewModel.bind(checkListItemViewModel);
                }


                // A null item keeps the color at 0 and the category title at null.
                if (viewModelItem != null) {
                    // read checkListItemViewModel.Item.BackgroundColor
                    viewModelItemBackgroundColorInt0 = viewModelItem.getBackgroundColor();
                    // read checkListItemViewModel.Item.CategoryTitle
                    viewModelItemCategoryTitle = viewModelItem.getCategoryTitle();
                }


                    // read Color.parseColor(checkListItemViewModel.Item.BackgroundColor)
                    if (viewModelItemBackgroundColorInt0 != null) {
                        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"; for
                        // example "#4CAF50" gives the opaque int 0xFF4CAF50. A string it rejects
                        // falls back to 0, which is a fully transparent card background.
                        try {
                            viewModelItemBackgroundColorInt = Color.parseColor(viewModelItemBackgroundColorInt0);
                        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                            viewModelItemBackgroundColorInt = 0;
                        }
                    }
                }
            }

        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is null when the model is null, which clears leftIcon's click handler.
            // The static bind helpers below receive the model even when it is null.
            this.leftIcon.setOnClickListener(viewModelOnClickItemClickListenerOrViewModel);
            ChecklistItemCardViewModel.bindCheckIcon(this.leftIcon, checkListItemViewModel);
            // Gets 0 when the item, its color string or the parse is missing, so the card becomes
            // transparent rather than keeping an earlier color.
            this.cardView.setCardBackgroundColor(viewModelItemBackgroundColorInt);
            TextBindingAdapter.setText(this.titleText, viewModelItemCategoryTitle);
            ChecklistItemCardViewModel.bindValue(this.subtitleText, checkListItemViewModel);
            ChecklistItemCardViewModel.bindUsersChecked(this.priceText, checkListItemViewModel);
        }
        // Runs under 0x7, so the strike-through follows every checked-state change while the rest
        // of the row stays untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            ChecklistItemCardViewModel.bindStrikeText(this.subtitleText, viewModelCheckedStateGetBoolean);
        }
    }

    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * Model for the latest bind. The instance is reused across rebinds, and only this value
         * changes.
         */
        public ChecklistItemCardViewModel value;
        public ItemClickListener bind(ChecklistItemCardViewModel value) {
            this.value = value;
            // Null model gives null, so leftIcon gets no listener that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's onClick.
            this.value.onClick(arg0);
        }
    }
}
