/*
 * Binds a PhoneOptionItem to a root ConstraintLayout and one text view: the text view shows the
 * item's observable display text and clicks on the root go to the item's onClick. Setters and
 * observable callbacks only set dirtyFlags bits and request a rebind, 0x1 for new text, 0x2 for a
 * new item and 0x4 for full invalidation; executeBindings updates just what those bits reach.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources10.BR2;
import ui.profile.options.PhoneOptionItem;

public class LabelBinding extends BaseLabelBinding  {

    /**
     * Without includes or an id map, mapBindings fills both slots from tagged views: the root at
     * 0, the text view at 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Every bit is set at first, keeping the binding pending until invalidateAll in the
     * constructor narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public LabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR2._all) set 0x1; other property ids return false as
     * unhandled.
     */
    private boolean onTextChanged(ObservableField<String> ViewModelDisplayText, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR2.viewModel returns false; under that id a value that is not a
        // PhoneOptionItem throws ClassCastException.
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((PhoneOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PhoneOptionItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDisplayTextGet = null;
        PhoneOptionItem viewModel = mViewModel;
        LabelClickHandler viewModelCLickHandleronClicksndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelDisplayText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a text-only change is 0x1, and 0x1 & 0x6 is 0, so the listener is left
            // alone while the 0x7 block still refreshes the text.
            if ((dirtyFlags & 0x6L) != 0) {
                    // One LabelClickHandler is made on first use and rebound to each new item;
                    // with a null item the local stays null and the root's listener is cleared
                    // below.
                    if (viewModel != null) {
                        // read viewModel::CLickHandler.onClick(android.view.View)
                        viewModelCLickHandleronClicksndroidViewViewOnClickListener =
                                ((mCLickHandlerOnClick == null) ?
                                        (mCLickHandlerOnClick = new LabelClickHandler ()) :
                                        mCLickHandlerOnClick).bind(viewModel);
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayText
                        viewModelDisplayText = viewModel.getDisplayText();
                    }
                // Moves the slot-0 observer to the current display-text field, or drops it when
                // there is none, so only that field triggers onTextChanged.
                updateRegistration(0, viewModelDisplayText);


                if (viewModelDisplayText != null) {
                    // read viewModel.displayText.get()
                    viewModelDisplayTextGet = viewModelDisplayText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(viewModelCLickHandleronClicksndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.textView, viewModelDisplayTextGet);
        }
    }
    // Listener Stub Implementations
    public LabelClickHandler mCLickHandlerOnClick;
    public static class LabelClickHandler implements android.view.View.OnClickListener{
        public PhoneOptionItem viewModel;

        public LabelClickHandler bind(PhoneOptionItem viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null ) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }

}
