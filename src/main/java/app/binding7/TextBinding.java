/*
 * Binds a DropDownOptionItem to a root ConstraintLayout and a single text view, showing the item's
 * observable display text and sending root clicks to the item's onClick. Changes only mark bits in
 * dirtyFlags and request a rebind: 0x1 for a new display-text value, 0x2 for a new view model, 0x4
 * for full invalidation; executeBindings then refreshes what those bits touch.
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
import ui.profile.options.DropDownOptionItem;

public class TextBinding extends BaseTextBinding  {

    /**
     * Both tables are null, so mapBindings fills the two slots, root at 0 and text view at 1, only
     * from views tagged in the layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1L;

    public TextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
     * Only BR2._all notifications set 0x1; any other field id is left unhandled and returns false.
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
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((DropDownOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views change later, when executeBindings runs, not in this call.
     */
    public void setViewModel(DropDownOptionItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock keeps any change posted mid-pass for the following
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDisplayTextGet = null;
        DropDownOptionItem viewModel = mViewModel;
        TextClickHandler viewModelCLickHandleronClicksndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelDisplayText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 limits listener work to a new item or full invalidation; for example a
            // text-only change (0x1) skips it because 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {
                    // Lazily creates one TextClickHandler and rebinds it; if the item is null the
                    // local stays null, so the root's listener is removed below.
                    if (viewModel != null) {
                        // read viewModel::CLickHandler.onClick(android.view.View)
                        viewModelCLickHandleronClicksndroidViewViewOnClickListener =
                                ((mCLickHandlerOnClick == null) ?
                                        (mCLickHandlerOnClick = new TextClickHandler ()) :
                                        mCLickHandlerOnClick).bind(viewModel);
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayText
                        viewModelDisplayText = viewModel.getDisplayText();
                    }
                // Re-points the slot-0 observer at the current display-text field, unregistering
                // the old one, or clears it when no field exists.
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

            // Runs for any of the three bits, so a null item or field sends null text to the
            // adapter.
            TextBindingAdapter.setText(this.textView, viewModelDisplayTextGet);
        }
    }
    // Listener Stub Implementations
    public TextClickHandler mCLickHandlerOnClick;
    /**
     * Listener reused across items; bind hands back null for a null item so setOnClickListener
     * receives null instead.
     */
    public static class TextClickHandler implements android.view.View.OnClickListener{
        public DropDownOptionItem viewModel;

        public TextClickHandler bind(DropDownOptionItem viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null ) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }

}
