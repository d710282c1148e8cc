/*
 * Binds a BabyProfilesRow to a card holding three row layouts, a count text and a send button, and
 * keeps three of the row's ObservableFields under watch. setViewModel and the observable callbacks
 * each set one dirty bit. executeBindings then reads only the values whose bits are set and
 * updates only the views that depend on them. Bit 0x10 means a full refresh and is part of every
 * mask, so a refresh or the first pass touches every view. Each observable is registered at a
 * fixed local slot: 0 for showMoreText, 1 for showMoreVisibility and 2 for the pregnancy text, and
 * these slots must match the cases in onFieldChange.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.community.rows.BabyProfilesRow;
import app.resources12.BindingVariables;

public class CommentActionBinding extends ShareBarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MaterialCardView cardView;
    public CommentActionBinding.ClickListenerImpl clickListener;

    public CommentActionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 0 is the card, and the rest hold the text, the three
        // layouts and the button in the order the next constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CommentActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 3
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (EmojiAppCompatTextView) bindings[1]
            , (MaterialButton) bindings[5]
            );
        this.lytFirst.setTag(null);
        this.lytSecond.setTag(null);
        this.lytThird.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.txtCount.setTag(null);
        this.btnSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is kept, and that bit alone matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((BabyProfilesRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks a new row and is part of all four masks, so swapping the row re-reads every
     * observable from the new row and rebinds every view.
     */
    public void setViewModel(BabyProfilesRow viewModel) {
        this.mModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered at a local slot reports a change. Returning true
        // asks for a rebind, and any other slot is ignored by returning false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onVisibilityChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings fills with showMoreText whatever the method and
     * parameter names say. Only a whole-value change (fieldId _all, as ObservableField.set reports
     * it) sets bit 0x1.
     */
    private boolean onTitleChanged(ObservableField<String> startName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the showMoreVisibility observable, and sets bit 0x2 on a whole-value change.
     */
    public final boolean onVisibilityChanged(ObservableField<Integer> startName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the observable returned by getPregnancyText, and sets bit 0x4 on a
     * whole-value change.
     */
    public final boolean onSubtitleChanged(ObservableField<String> startName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // These defaults apply when the row or an observable is null: visibility 0, which equals
        // View.VISIBLE, and null texts.
        int viewModelShowMoreVisibility = 0;
        String viewModelShowMoreText = null;
        BabyProfilesRow viewModel = this.mModel;
        ObservableField<String> viewModelShowMoreTextGetValue = null;
        ClickListenerImpl viewModelClickListener = null;
        java.lang.String viewModelKidsHeaderText = null;
        ObservableField<String> viewModelKidsHeaderTextGetValue = null;
        ObservableField<Integer> viewModelShowMoreVisibilityGetValue = null;

        // 0x1f is the union of all five bits, so this outer test skips the reads only when nothing
        // is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines bits 0x10, 0x8 and 0x1: a refresh, a new row or a showMoreText change.
            // For example, with flags 0x1 only this block and the button-text update below run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreText
                        viewModelShowMoreTextGetValue = viewModel.getShowMoreText();
                    }
                    // Registration is redone on each pass so that slot 0 follows the current row's
                    // observable. When the row is null, the observable passed is null as well.
                    updateRegistration(0, viewModelShowMoreTextGetValue);

                    if (viewModelShowMoreTextGetValue != null) {
                        // read viewModel.showMoreText.get()
                        viewModelShowMoreText = viewModelShowMoreTextGetValue.get();
                    }
            }
            // The listener changes only when the row itself changes or on a refresh, never on an
            // observable change.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                // read viewModel::onAddClick
                if (this.clickListener == null) {
                    this.clickListener = new ClickListenerImpl();
                }
                viewModelClickListener = this.clickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreVisibility
                        viewModelShowMoreVisibilityGetValue = viewModel.getShowMoreVisibility();
                    }
                    updateRegistration(1, viewModelShowMoreVisibilityGetValue);

                    if (viewModelShowMoreVisibilityGetValue != null) {
                        // read viewModel.showMoreVisibility.get()
                        viewModelShowMoreVisibility = ViewDataBinding.safeUnbox(viewModelShowMoreVisibilityGetValue.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kidsHeaderText
                        viewModelKidsHeaderTextGetValue = viewModel.getPregnancyText();
                    }
                    updateRegistration(2, viewModelKidsHeaderTextGetValue);

                    if (viewModelKidsHeaderTextGetValue != null) {
                        // read viewModel.kidsHeaderText.get()
                        viewModelKidsHeaderText = viewModelKidsHeaderTextGetValue.get();
                    }
            }
        }
        // The four row adapters receive the whole row, so they run again only when the row changes
        // or on a refresh. With a null row they receive null, and the button's click listener is
        // cleared.
        if ((dirtyFlags & 0x18L) != 0) {
            app.community.rows.BabyProfilesRow.bindAddKidRow(this.lytFirst, viewModel);
            app.community.rows.BabyProfilesRow.bindKidsList(this.lytSecond, viewModel);
            app.community.rows.BabyProfilesRow.bindPregnancySection(this.lytThird, viewModel);
            app.community.rows.BabyProfilesRow.bindButtonActive(this.btnSend, viewModel);

            this.btnSend.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            adapters.TextBindingAdapter.setText(this.txtCount, viewModelKidsHeaderText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            adapters.TextBindingAdapter.setText(this.btnSend, viewModelShowMoreText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: with flags 0x2 only, 0x2 & 0x1a is nonzero so the visibility is updated,
            // while 0x2 & 0x18 is zero, so the row adapters and the listener are left alone.
            this.btnSend.setVisibility(viewModelShowMoreVisibility);
        }
    }
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        public BabyProfilesRow value;
        public ClickListenerImpl setValue(BabyProfilesRow value) {
            this.value = value;
            // Returns null for a null row, so the button's handler is removed instead of pointing
            // at no row.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onAddClick on the row last passed to setValue.
            this.value.onAddClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMoreText
        flag 1 (0x2L): viewModel.showMoreVisibility
        flag 2 (0x4L): viewModel.kidsHeaderText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
