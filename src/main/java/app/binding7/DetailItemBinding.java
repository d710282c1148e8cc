/*
 * Binds a UserRolesRow to a ConstraintLayout with three text views: firstLabel shows the row's
 * observable button text and sends clicks to onApplyClick, secondLabel shows its observable
 * description, each hidden when its text is empty, and thirdLabel is handed to
 * UserRolesRow.bindTag. Setters and observable callbacks only OR bits into dirtyFlags and request
 * a rebind; executeBindings snapshots them and refreshes each view whose mask overlaps. Bit 0x1 is
 * the button text, 0x2 the description, 0x4 a new view model and 0x8 a full invalidation.
 */
package app.binding7;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources10.BR2;
import profile.rows.UserRolesRow;

public class DetailItemBinding extends TextTripleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id map, mapBindings fills its four slots from tagged views: slot 0
     * is the root and slots 1 to 3 are the labels.
     */
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set at creation, so the binding counts as pending until the constructor's
     * invalidateAll resets the value to 0x8.
     */
    public long dirtyFlags = -1L;

    public DetailItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the button-text ObservableField, slot 1 for the
        // description.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.firstLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // Bit 0x8 overlaps every mask in executeBindings, so the first pass sets up all three
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings; any other
        // id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR2._all marks the button text dirty (0x1); other field ids return false.
     */
    public final boolean onTitleChanged(ObservableField<String> ViewModelRoleButtonText, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the description, which sets 0x2.
     */
    public final boolean onSubtitleChanged(ObservableField<String> ViewModelRoleDescription, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR2.viewModel; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((UserRolesRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the row in the inherited presenter field, which executeBindings reads, so the labels
     * change only on the next pass.
     */
    public void setViewModel(UserRolesRow ViewModel) {
        this.presenter = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock lets a change posted during the pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelRoleButtonTextGet = null;
        int viewModelRoleButtonTextGetViewVISIBLEViewGONE = 0;
        DetailClickHandler viewModelCLickHandlerRoot = null;
        UserRolesRow viewModel = presenter;
        java.lang.String viewModelRoleDescriptionGet = null;
        int viewModelRoleDescriptionGetViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelRoleButtonText = null;
        boolean viewModelRoleButtonTextGetViewModelNull = false;
        ObservableField<String> viewModelRoleDescription = null;
        boolean viewModelRoleDescriptionGetViewModelNull = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc: only a new view model or a full invalidation rebuilds the click handler.
            if ((dirtyFlags & 0xcL) != 0) {
                    // One DetailClickHandler is created lazily and rebound each pass; with no view
                    // model the local stays null and the listener is removed below.
                    if (viewModel != null) {
                        // read viewModel::CLickHandler
                        viewModelCLickHandlerRoot =
                                ((mCLickHandlerRoot == null) ?
                                        (mCLickHandlerRoot = new DetailClickHandler ()) :
                                        mCLickHandlerRoot).bind(viewModel);
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roleButtonText
                        viewModelRoleButtonText = viewModel.getRoleButtonText();
                    }
                // Moves the slot-0 observer to the current button-text field, or removes it when
                // the view model or field is null.
                updateRegistration(0, viewModelRoleButtonText);


                if (viewModelRoleButtonText != null) {
                    // read viewModel.roleButtonText.get()
                    viewModelRoleButtonTextGet = viewModelRoleButtonText.get();
                }


                // Example: a null field and an empty string both count as empty and make
                // firstLabel GONE, while any non-empty text makes it VISIBLE.
                viewModelRoleButtonTextGetViewModelNull = TextUtils.isEmpty(viewModelRoleButtonTextGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRoleButtonTextGetViewModelNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // TextUtils.isEmpty(viewModel.roleButtonText.get()) ? View.GONE : View.VISIBLE
                    viewModelRoleButtonTextGetViewVISIBLEViewGONE = ((viewModelRoleButtonTextGetViewModelNull) ? (View.GONE) : (View.VISIBLE));
            }
            // Example: a description change alone sets 0x2; 0x2 & 0xd is 0, so the button-text
            // block is skipped, while 0x2 & 0xe is 2 and this block runs.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.roleDescription
                        viewModelRoleDescription = viewModel.getRoleDescription();
                    }
                updateRegistration(1, viewModelRoleDescription);


                if (viewModelRoleDescription != null) {
                    // read viewModel.roleDescription.get()
                    viewModelRoleDescriptionGet = viewModelRoleDescription.get();
                }


                viewModelRoleDescriptionGetViewModelNull = TextUtils.isEmpty(viewModelRoleDescriptionGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRoleDescriptionGetViewModelNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // TextUtils.isEmpty(viewModel.roleDescription.get()) ? View.GONE : View.VISIBLE
                    viewModelRoleDescriptionGetViewVISIBLEViewGONE = ((viewModelRoleDescriptionGetViewModelNull) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.firstLabel.setOnClickListener(viewModelCLickHandlerRoot);
                UserRolesRow.bindTag(this.thirdLabel, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.firstLabel, viewModelRoleButtonTextGet);
            this.firstLabel.setVisibility(viewModelRoleButtonTextGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.secondLabel, viewModelRoleDescriptionGet);
            this.secondLabel.setVisibility(viewModelRoleDescriptionGetViewVISIBLEViewGONE);
        }
    }

    public DetailClickHandler mCLickHandlerRoot;
    /**
     * Reused listener that sends each click to UserRolesRow.onApplyClick; bind returns null for a
     * null row, so no listener is attached.
     */
    public static class DetailClickHandler implements android.view.View.OnClickListener{
        public UserRolesRow viewModel;

        public DetailClickHandler bind(UserRolesRow viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onApplyClick(arg0);
        }
    }

}
