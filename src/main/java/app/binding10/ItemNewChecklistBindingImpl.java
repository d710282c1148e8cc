/*
 * Keeps a checklist card's views in step with a CheckListItemModel through Android data binding.
 * setModel and the checked-state observer set bits in mDirtyFlags under the object's lock and ask
 * for a rebind. executeBindings then takes and clears those bits in one locked step, reads the
 * model and writes only the view groups the bits call for. One CheckListItemClickListener is
 * created on first need and reused, pointed again at each new model.
 */
package app.binding10;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.checklist.data.models.CheckListItem;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import tracker.cards.ChecklistItemCardViewModel;
import tracker.cards.CheckListItemModel;

/**
 * Binds a CheckListItemModel to a checklist card. Dirty bits: 0x1 checked-state field, 0x2 model,
 * 0x4 full invalidate.
 */
public class ItemNewChecklistBindingImpl extends ChecklistItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public CheckListItemClickListener clickListener;

    /**
     * Starts as all ones so hasPendingBindings reports work at once; the constructor's
     * invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemNewChecklistBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped by position, with no included layouts and no id-mapped views,
        // since both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemNewChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the model's checked state, registered as slot 0.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the tags mapBindings used to find these views, once the views have been read.
        this.card.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial -1 and any pending bits; 0x4 lies
                // inside both the 0x6 and 0x7 masks, so every binding runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        // Any nonzero value counts as pending, including the constructor's -1.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted and any other id returns false; a non-null value that is not a
        // CheckListItemModel throws ClassCastException at the cast, while null passes through and
        // clears the model.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CheckListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CheckListItemModel Model) {
        // Only the flag update is synchronized; the model field itself is written outside the
        // lock.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 must match updateRegistration(0, ...) in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckedState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedState(ObservableField<Boolean> ViewModelCheckedState, int fieldId) {
        // ObservableField.set reports its change as BR._all, so a normal set marks bit 0x1; a
        // change reported with any other field id returns false and starts no rebind.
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
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing together keeps a bit set during this pass for the next pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckListItemModel viewModel = mModel;
        // Stays 0 when the model or its item is null, and colour 0 is fully transparent.
        int cardBackgroundColor = 0;
        String CheckListItemUsersChecked = null;
        CheckListItemClickListener viewModelClickListener = null;
        String CheckListItemCategoryTitle;
        boolean cardCheckedState;
        int CheckListItemUsersCheckedIsEmpty0;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<Boolean> viewModelCheckedState;
                if (viewModel != null) {
                    viewModelCheckedState = viewModel.getCheckedState();
                } else {
                    viewModelCheckedState = null;
                }
                // This is registered again on every pass, so the observer follows the current
                // model's field.
                updateRegistration(0, viewModelCheckedState);

                // A null or unset checked state unboxes to false.
                cardCheckedState = ViewDataBinding.safeUnbox(((viewModelCheckedState != null) ? viewModelCheckedState.get() : null));

                // 0x6 means model or full invalidate. A checked-state change alone restyles the
                // text but leaves the colour, texts and listener as they are.
                long itemFlags = dirtyFlags & 0x6L;
                if (itemFlags != 0) {
                    CheckListItem checkListItem;
                    if (viewModel != null) {
                        checkListItem = viewModel.getCheckListItem();
                        CheckListItemClickListener listener = this.clickListener;
                        if (listener == null) {
                            listener = new CheckListItemClickListener();
                            this.clickListener = listener;
                        }
                        // Rebinding the shared listener changes what a tap on the image calls,
                        // without creating a new listener.
                        viewModelClickListener = listener.bind(viewModel);
                    } else {
                        checkListItem = null;
                        viewModelClickListener = null;
                    }
                    String backgroundColor;
                    if (checkListItem != null) {
                        CheckListItemUsersChecked = checkListItem.getUsersChecked();
                        backgroundColor = checkListItem.getBackgroundColor();
                        CheckListItemCategoryTitle = checkListItem.getCategoryTitle();
                    } else {
                        CheckListItemCategoryTitle = null;
                        backgroundColor = null;
                    }
                    // TextUtils.isEmpty treats null as empty, so a missing item also hides the
                    // value text.
                    boolean isEmptyUsersChecked = TextUtils.isEmpty(CheckListItemUsersChecked);
                    // The item's background colour must be null or a string Color.parseColor accepts,
                    // such as "#RRGGBB"; other non-null input throws IllegalArgumentException.
                    int CheckListItemColor0Parse = (backgroundColor != null) ? Color.parseColor(backgroundColor) : 0;
                    if (itemFlags != 0) {
                        dirtyFlags |= isEmptyUsersChecked ? 0x10L : 0x8L;
                    }
                    // An empty or null users-checked text hides its view.
                    CheckListItemUsersCheckedIsEmpty0 = isEmptyUsersChecked ? View.GONE : View.VISIBLE;
                    cardBackgroundColor = CheckListItemColor0Parse;
                } else {
                    CheckListItemCategoryTitle = null;
                    CheckListItemUsersChecked = null;
                    // These defaults never reach a view, because the 0x6 block below runs only
                    // when the item branch above ran.
                    CheckListItemUsersCheckedIsEmpty0 = 0;
                }
        } else {
            CheckListItemCategoryTitle = null;
            CheckListItemUsersChecked = null;
            // With no dirty bit set, neither view block below runs, so these values go unused.
            CheckListItemUsersCheckedIsEmpty0 = 0;
            cardCheckedState = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.card.setCardBackgroundColor(cardBackgroundColor);
            CheckListItemModel.bindImage(this.image, viewModel);
            // Taps are handled on the image, not the card; a null model clears the handler.
            this.image.setOnClickListener(viewModelClickListener);
            CheckListItemModel.bindValue(this.titleText, viewModel);
            TextBindingAdapter.setText(this.subtitleText, CheckListItemCategoryTitle);
            TextBindingAdapter.setText(this.valueText, CheckListItemUsersChecked);
            // For example, a users-checked text of "" gives View.GONE, and any non-empty text
            // gives View.VISIBLE.
            this.valueText.setVisibility(CheckListItemUsersCheckedIsEmpty0);
        }
        // Checked-state styling runs on any dirty bit. Only the title also gets strike-through.
        if ((dirtyFlags & 0x7L) != 0) {
            ChecklistItemCardViewModel.bindTextColor(this.titleText, cardCheckedState);
            ChecklistItemCardViewModel.bindStrikeText(this.titleText, cardCheckedState);
            ChecklistItemCardViewModel.bindTextColor(this.subtitleText, cardCheckedState);
            ChecklistItemCardViewModel.bindTextColor(this.valueText, cardCheckedState);
        }
    }

    /**
     * Click listener that forwards to the bound model's onCheckToggled.
     */
    public static class CheckListItemClickListener implements android.view.View.OnClickListener {
        /**
         * Replaced on every bind, so the one shared listener always forwards to the latest model.
         */
        public CheckListItemModel viewModel;

        public CheckListItemClickListener bind(CheckListItemModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model, so setOnClickListener receives null.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while the image holds this listener, which it does only after bind was
            // given a non-null model; a later bind(null) also clears the image's listener in the
            // same pass.
            this.viewModel.onCheckToggled(arg0);
        }
    }
}
