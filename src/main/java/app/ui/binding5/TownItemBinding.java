/*
 * Binds a GroupQuestionModel to a selectable row made of a radio button, label, icon and count
 * text. The model's group supplies the name, description and icon, and its expanded field drives
 * the radio button's checked state. One shared listener on both the radio button and the root
 * layout forwards clicks to onAnswerClick. Setting the model or changing expanded marks a bit and
 * requests a rebind, and executeBindings applies only the affected parts.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.profile.data.dtos.ParentTownGroup;

import app.community.rows.GroupQuestionModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class TownItemBinding extends RadioItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The lyt view is found by id and stored at index 6, the last of seven entries. It is
        // handed to the base class but gets no tag clearing or binding here.
        sViewsWithIds.put(ViewIds.lyt, 6);
    }

    public ViewModelClickListener mClickListener;
    /**
     * Bits: 0x1 is the expanded field (slot 0), 0x2 viewModel and 0x4 a full invalidate.
     * invalidateAll in the constructor replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TownItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable slot, used for expanded.
        super(bindingComponent, root, 1
                , (RadioButton) bindings[5]
                , (EmojiAppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
        );
        this.radioButton.setTag(null);
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((GroupQuestionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GroupQuestionModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only an _all change marks bit 0x1. Any other field id returns false without touching the
     * flags.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a toggle that arrives mid-pass as a bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelEnabled = null;
        String groupName = null;
        TownItemBinding.ViewModelClickListener viewModelOnAnswerClickAndroidViewViewOnClickListener = null;
        GroupQuestionModel viewModel = this.viewModel;
        String groupDescription = null;
        ParentTownGroup group = null;
        boolean viewModelEnabledGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Group data and the listener depend only on the model, so they are read under 0x6.
            // When only expanded changes (0x1), these locals stay null, but the 0x6-gated view
            // updates below are skipped as well, so no view is cleared.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.group
                    group = viewModel.getGroup();
                    // read viewModel.onAnswerClick()
                    viewModelOnAnswerClickAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new TownItemBinding.ViewModelClickListener()) : mClickListener).bind(viewModel);
                }


                // A model without a group yields a null name and description, which empty
                // labelText and countText.
                if (group != null) {
                    // read viewModel.group.getName()
                    groupName = group.getName();
                    // read viewModel.group.getDescription()
                    groupDescription = group.getDescription();
                }
            }
            // expanded is read under the wider 0x7 mask, so a new model, an invalidate or a toggle
            // of expanded all refresh the checked state.
            if (viewModel != null) {
                // read viewModel.expanded
                viewModelEnabled = viewModel.getExpanded();
            }
            // Moves slot 0's listener to the current model's field, or unregisters it when there
            // is none. Toggles on a replaced model then no longer mark this binding.
            updateRegistration(0, viewModelEnabled);


            if (viewModelEnabled != null) {
                // read viewModel.expanded.get()
                viewModelEnabledGet = viewModelEnabled.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no field the value is false, so the radio button is shown
            // unchecked. The adapter changes the button only when its state differs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener goes on the radio button and the root layout, so a tap on either
            // calls onAnswerClick on the bound model. A null model clears both.
            this.radioButton.setOnClickListener(viewModelOnAnswerClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, groupName);
            GroupQuestionModel.bindView(this.iconImage, group);
            this.rootLayout.setOnClickListener(viewModelOnAnswerClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, groupDescription);
        }
    }
    // Listener Stub Implementations

    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        public GroupQuestionModel value;

        public TownItemBinding.ViewModelClickListener bind(GroupQuestionModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear both listeners directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onAnswerClick(view);
        }

    }
}
