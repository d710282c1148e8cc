/*
 * Binds a ReplyPlaceholderViewModel to a layout made of a button, an icon, a label and two
 * containers. The view model's visibility and text observables are registered in slots 0 and 1, so
 * their changes arrive through onFieldChange. Each such change, like setViewModel and
 * invalidateAll, sets its own bit in mDirtyFlags and leads to a rebind. executeBindings takes and
 * clears the bits and refreshes only the views whose inputs changed. The static binders and the
 * cached click listener run only on a model change or a full invalidate.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.community.rows.ReplyPlaceholderViewModel;
import app.resources12.BindingVariables;

public class MaterialButtonBinding extends ButtonTextItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;
    // cached click listener, reused across rebinds
    public ButtonClickListener clickListener;
    /**
     * Bits: 0x1 means the visibility observable changed, 0x2 the text observable changed, 0x4 a
     * new view model, and 0x8 invalidate all. The value -1 keeps hasPendingBindings true until the
     * first bind.
     */
    public long mDirtyFlags = -1L;
    public ReplyPlaceholderViewModel mModel;
    @NonNull
    public final ConstraintLayout container3;
    @NonNull
    public final AppCompatImageView icon;

    public MaterialButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // visibility observable and 1 for the text observable.
        switch(localFieldId) {
        case 0 :
            return onVisibilityChanged((ObservableInt)object, fieldId);
        case 1 :
            return onTitleChanged((ObservableField<String>)object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setViewModel((ReplyPlaceholderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Only a change reported with BindingVariables._all sets bit 0x1. Returning true lets the base
     * class schedule a rebind, and any other field id is ignored.
     */
    public final boolean onVisibilityChanged(ObservableInt ObservableVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as onVisibilityChanged, using bit 0x2 for the text observable.
     */
    public final boolean onTitleChanged(ObservableField<String> ObservableTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls inside all three masks (0xc, 0xd, 0xe), so a new view model refreshes every
     * view and re-registers both observables.
     */
    public void setViewModel(ReplyPlaceholderViewModel viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReplyPlaceholderViewModel viewModel = mModel;
        // Visibility defaults to 0, which equals View.VISIBLE, when the model or its observable is
        // missing; the text defaults to null.
        int constraintTextViewViewModelVisibilityValue = 0;
        ObservableField<String> constraintTextViewViewModelText = null;
        ButtonClickListener viewModelOnToggleExpandedListener = null;
        ObservableInt constraintTextViewViewModelVisibility = null;
        String constraintTextViewViewModelTextValue = null;

        if ((dirtyFlags & 0xfL) != 0L) {


                // 0xc means a new model or a full invalidate, so observable changes alone (0x1,
                // 0x2) never rebuild the listener or rerun the static binders.
                if ((dirtyFlags & 0xcL) != 0L) {

                        if (viewModel != null) {
                            viewModelOnToggleExpandedListener = (clickListener == null) ? (clickListener = new ButtonClickListener()) : clickListener;


                            viewModelOnToggleExpandedListener = viewModelOnToggleExpandedListener.bind(viewModel);
                        }
                }
                if ((dirtyFlags & 0xdL) != 0L) {

                        if (viewModel != null) {
                            constraintTextViewViewModelVisibility = viewModel.getVisibility();
                        }

                    // Registering in slot 0 moves the change listener from any earlier observable
                    // to the current one; with a null model it only drops the old registration.
                    updateRegistration(0, constraintTextViewViewModelVisibility);


                        if (constraintTextViewViewModelVisibility != null) {
                            constraintTextViewViewModelVisibilityValue = constraintTextViewViewModelVisibility.get();
                        }
                }
                // Example: the text observable fires and the flags become 0x2. Both 0x2 & 0xc and
                // 0x2 & 0xd are 0, while 0x2 & 0xe is nonzero, so only the label text is read
                // again and set.
                if ((dirtyFlags & 0xeL) != 0L) {

                        if (viewModel != null) {
                            constraintTextViewViewModelText = viewModel.getText();
                        }

                    updateRegistration(1, constraintTextViewViewModelText);


                        if (constraintTextViewViewModelText != null) {
                            constraintTextViewViewModelTextValue = constraintTextViewViewModelText.get();
                        }
                }
        }
        // The static binders receive the view model even when it is null. In that case the
        // listener is null as well, which clears the button's click handler.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.button.setOnClickListener(viewModelOnToggleExpandedListener);
            app.community.rows.ReplyPlaceholderViewModel.bindActivated(this.button, viewModel);
            app.community.rows.ReplyPlaceholderViewModel.bindPadding(this.container, viewModel);
            app.community.rows.ReplyPlaceholderViewModel.bindAvatar(this.icon, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.button.setVisibility(constraintTextViewViewModelVisibilityValue);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextBindingAdapter.setText(this.label, constraintTextViewViewModelTextValue);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which every mask includes, so all views are refreshed and both
            // observables re-registered.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public MaterialButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots used by updateRegistration. The array slots are
        // 0 container3, 1 container, 2 icon, 3 label and 4 button.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[4]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.button.setTag(null);
        this.container.setTag(null);
        this.container3 = (ConstraintLayout) bindings[0];
        this.container3.setTag(null);
        this.icon = (AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        public ReplyPlaceholderViewModel viewModel;

        public ButtonClickListener bind(ReplyPlaceholderViewModel viewModel) {
            this.viewModel = viewModel;
            // A null model yields no listener, so the button is left without a click handler
            // instead of one that would call through null.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onToggleExpanded on the view model bound last.
            this.viewModel.onToggleExpanded(arg0);
        }
    }

}
