/*
 * Binds a group grid row model to a row made of a radio button, an icon, a label and a status
 * text, and keeps the row in step with the model through a bit set of dirty flags. setGroup and
 * changes to the model's selected ObservableBoolean each set a flag and ask for a rebind.
 * executeBindings later takes and clears the flags under the object's lock and updates only the
 * views tied to the flags that were set. Bit 0x1 stands for the selected observable, 0x2 for the
 * group model and 0x4 for a full invalidate. The root's click listener is one reused
 * GroupClickListener, pointed at the current model.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.profile.data.dtos.ParentTownGroup;

public class GroupSelectBinding extends RadioOptionBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings only collects tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    // listeners
    @Nullable
    public GroupClickListener mClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 0x4,
     * so the first executeBindings pass refreshes every view.
     */
    public long mDirtyFlags = -1L;

    public GroupSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the tagged views under root, and the other
        // constructor reads slots 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GroupSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only the selected
        // ObservableBoolean, local id 0, is registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing each tag removes the marker used to find the view during mapping, which leaves
        // the tag free for other use.
        this.rbOption.setTag(null);
        this.imgIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.statusText.setTag(null);
        this.txtLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone lies in both masks tested in executeBindings,
                // so it forces every view to be refreshed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller can tell it
        // was not handled.
        if (app.resources12.BindingVariables.item == variableId) {
            setGroup((app.community.rows.GroupGridModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable app.community.rows.GroupGridModel Group) {
        this.mOption = Group;
        synchronized(this) {
            // 0x2 marks the model as replaced. It lies in both the 0x7 and the 0x6 masks, so the
            // next pass rebinds the listener, icon, label, status and checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Only a whole-object change id marks bit 0x1 and returns true, and that return makes the
        // base class schedule a rebind; any other id is ignored.
        if (fieldId == app.resources12.BindingVariables.all) {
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
        // The flags are read and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.community.rows.GroupGridModel group = mOption;
        androidx.databinding.ObservableBoolean groupSelected = null;
        GroupSelectBinding.GroupClickListener groupOnJoinClick = null;
        boolean groupSelectedGet = false;
        java.lang.String groupGroupName = null;
        int txtLabelVisibility = 0;
        int statusTextVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when only the selected flag changed, dirtyFlags is 0x1, so the 0x7 test
            // passes but 0x6 fails, and only the checked state is recomputed below.
            if ((dirtyFlags & 0x6L) != 0) {
                ParentTownGroup groupGroup = null;

                // With a null model the listener stays null, so the root's click listener is
                // cleared.
                if (group != null) {
                    // read group::onJoinClick
                    if (mClickListener == null) {
                        mClickListener = new GroupClickListener();
                    }
                    groupOnJoinClick = mClickListener.setValue(group);
                    // read group.getGroup()
                    groupGroup = group.getGroup();
                }

                // read group.getGroup().getName()
                groupGroupName = groupGroup != null ? groupGroup.getName() : null;
                // read group.getGroup() != null
                boolean groupJavaLangObjectNull = (groupGroup) != (null);
                // These extra bits lie outside the 0x7 and 0x6 masks tested afterwards, so they do
                // not change which views get updated.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (groupJavaLangObjectNull) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                        dirtyFlags |= 0x28L;
                    }
                }
                // read group.getGroup() != null ? View.GONE : View.VISIBLE
                statusTextVisibility = (groupJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read group.getGroup() != null ? View.VISIBLE : View.GONE
                txtLabelVisibility = (groupJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

            if (group != null) {
                // read group.getSelected()
                groupSelected = group.getSelected();
            }
            // Watches the current selected observable, or drops the old watch when it is null, so
            // later toggles arrive through onFieldChange with local id 0.
            updateRegistration(0, groupSelected);

            // A missing observable leaves the radio button unchecked.
            if (groupSelected != null) {
                // read group.getSelected().get()
                groupSelectedGet = groupSelected.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            adapters.CheckBoxBindingAdapter.setChecked(this.rbOption, groupSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.community.rows.GroupGridModel.bindView(this.imgIcon, group);
            this.rootLayout.setOnClickListener(groupOnJoinClick);
            this.statusText.setVisibility(statusTextVisibility);
            adapters.TextBindingAdapter.setText(this.txtLabel, groupGroupName);
            this.txtLabel.setVisibility(txtLabelVisibility);
        }
    }
    // Listener Stub Implementations
    public static class GroupClickListener implements android.view.View.OnClickListener{
        public app.community.rows.GroupGridModel group;
        @Override
        public void onClick(android.view.View arg0) { 
            this.group.onJoinClick(arg0); 
        }
        /**
         * Returns null for a null model, so the view gets no listener rather than one that would
         * fail on click.
         */
        public GroupClickListener setValue(app.community.rows.GroupGridModel value) { 
            this.group = value; 
            return value == null ? null : this; 
        }
    }
}
