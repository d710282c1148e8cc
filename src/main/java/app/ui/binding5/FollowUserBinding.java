/*
 * Binds a selectable group row to a question-row model. A radio button is checked from the model's
 * answered flag, the group's name and description are shown with an image, and a click anywhere on
 * the row is forwarded to the model. setViewModel sets bit 0x2, and the answered observable sets
 * bit 0x1 through slot 0. executeBindings takes and clears the bits and updates only the views
 * tied to the bits that are present. One container in the layout is found by its id rather than by
 * a binding tag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.dallenia.profile.data.dtos.ParentTownGroup;

import adapters.CheckBoxBindingAdapter;
import adapters.TextBindingAdapter;
import app.community.rows.GroupQuestionRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class FollowUserBinding extends RowGroupQuestionV2Binding {

    // fields
    public final @NonNull ConstraintLayout root;
    /**
     * Created once and then pointed at each new model by setValue.
     */
    public FollowUserBinding.FollowClickListener clickListener;
    /**
     * Bits are 0x1 answered flag, 0x2 model replaced and 0x4 full refresh. The field starts at -1
     * until invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupQuestionRow viewModelVar0 = mModel;
        // The default is false, so the radio is unchecked whenever the model or its answered field
        // is missing.
        boolean modelAnsweredBooleanVar3 = false;
        ObservableBoolean modelModelAnsweredVar17 = null;
        String groupName = null;
        // 0x7 covers every bit, so the answered field is read and registered again on any pending
        // change.
        long answeredFlags = dirtyFlags & 0x7L;
        FollowUserBinding.FollowClickListener viewModelImplClickListenerVar1;
        String groupDescription;
        if (answeredFlags != 0) {
            // 0x6 means a model swap or a full refresh. The group texts and the listener depend
            // only on which model is set.
            if ((dirtyFlags & 0x6L) != 0) {
                ParentTownGroup modelVarGroup19;
                if (viewModelVar0 != null) {
                    FollowUserBinding.FollowClickListener listener = clickListener;
                    if (listener == null) {
                        listener = new FollowUserBinding.FollowClickListener();
                        clickListener = listener;
                    }
                    viewModelImplClickListenerVar1 = listener.setValue(viewModelVar0);
                    modelVarGroup19 = viewModelVar0.getGroup();
                } else {
                    viewModelImplClickListenerVar1 = null;
                    modelVarGroup19 = null;
                }
                // A missing group leaves both the name and the description null, and those nulls
                // are written to the views.
                if (modelVarGroup19 != null) {
                    groupDescription = modelVarGroup19.getDescription();
                    groupName = modelVarGroup19.getName();
                } else {
                    groupName = null;
                    groupDescription = null;
                }
            } else {
                viewModelImplClickListenerVar1 = null;
                groupName = null;
                groupDescription = null;
            }
            if (viewModelVar0 != null) {
                // read model.answered
                modelModelAnsweredVar17 = viewModelVar0.getAnswered();
            }
            // Slot 0. A null field drops any earlier registration.
            updateRegistration(0, modelModelAnsweredVar17);


            if (modelModelAnsweredVar17 != null) {
                // read model.answered.get()
                modelAnsweredBooleanVar3 = modelModelAnsweredVar17.get();
            }
        } else {
            viewModelImplClickListenerVar1 = null;
            groupDescription = null;
        }
        if (answeredFlags != 0) {
            CheckBoxBindingAdapter.setChecked(this.optionRadio, modelAnsweredBooleanVar3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.optionLabel, groupName);
            // bindImage receives the whole model, including null when no model is set.
            GroupQuestionRow.bindImage(this.optionIcon, viewModelVar0);
            // A null model gives a null listener, which removes the row's click handler.
            this.root.setOnClickListener(viewModelImplClickListenerVar1);
            TextBindingAdapter.setText(this.optionSubtitle, groupDescription);
        }
    }
    // Listener Stub Implementations
    public static class FollowClickListener implements android.view.View.OnClickListener{
        public GroupQuestionRow value;
        public FollowClickListener setValue(GroupQuestionRow value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onClick on the stored model.
            this.value.onClick(arg0);
        }
    }
    // state invalidate
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only the `all` field id marks the answered flag as changed.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than model returns false.
        if (BindingVariables.model == variableId) {
            setViewModel((GroupQuestionRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, announces the model property, and schedules a pass.
     */
    public void setViewModel(GroupQuestionRow ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }


    public FollowUserBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 views. Five are found by binding tags and one, at index 5, by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FollowUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, which holds the answered flag.
        super(bindingComponent, root, 1
            , (AppCompatRadioButton) bindings[4]
            , (EmojiAppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.optionRadio.setTag(null);
        this.optionLabel.setTag(null);
        this.optionIcon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.optionSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment. 0x4 is in both masks, so every view is rewritten.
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
    // Static Fields
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id lyt is placed at index 5, which the constructor passes as the
        // LinearLayoutCompat.
        sViewsWithIds.put(ViewIds.lyt, 5);
    }
}
