/*
 * Binds a FormFieldItem to a button-like row: the item's observable text is shown in the inherited
 * label, and taps on the root are forwarded to the item. Changes only set bits in dirtyFlags (0x1
 * text, 0x2 view model, 0x4 everything) and request a rebind. executeBindings consumes the bits
 * and refreshes only the affected views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BR;

public class LikeButtonBinding extends TextBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Made once, when a non-null view model is first bound, then reused by pointing it at each new
     * item.
     */
    public LikeButtonBinding.ClickHandler clickHandler;
    @NonNull
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public LikeButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: bindings[0] is the root layout and bindings[1] the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public LikeButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the text field.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1])
                ;
        this.root = ((ConstraintLayout) bindings[0]) ;
        this.root.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        // Dirties all bits so the label and listener are set even without a view model.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
      if (BR.viewModel == variableId) {
            // The cast throws ClassCastException unless the variable is a FormFieldItem or null.
            setViewModel((app.dynamicform.ui2.FormFieldItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.dynamicform.ui2.FormFieldItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the text block and the click-listener block.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // A change to any other property of the observed field leaves the flags untouched and
        // returns false.
        if (fieldId == BR.text) {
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
        // Copy-then-clear under the lock: bits that a setter or field callback sets after this
        // point survive for the next executeBindings.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelValueGet8 = null;
        app.dynamicform.ui2.FormFieldItem viewModel = this.viewModel;
        LikeButtonBinding.ClickHandler viewModelAndroidViewViewOnClickAndroidxDatabindingViewDataBindingCompExecutableAdapterFormFieldItemOnClickAndroidViewViewOnClickListener = null;
        // Entered for any dirty bit; a null view model or a null field leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModelValue
                    viewModelValue = viewModel.getValue();
                }
                // Slot 0 now tracks the current field, so its text changes arrive through
                // onFieldChange as local field 0.
                updateRegistration(0, viewModelValue);

                if (viewModelValue != null) {
                    // read viewModelValueGet
                    viewModelValueGet = viewModelValue.get();
                }


                // read viewModelValueGet8
                viewModelValueGet8 = viewModelValueGet;
        }
        // Example: flags of 0x1 from a text change give 0x1 & 0x6 == 0, so the click listener is
        // left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onClick
                    ClickHandler clickHandlerLocal = clickHandler;
                    if (clickHandlerLocal == null) {
                        clickHandlerLocal = new ClickHandler();
                        clickHandler = clickHandlerLocal;
                    }
                    viewModelAndroidViewViewOnClickAndroidxDatabindingViewDataBindingCompExecutableAdapterFormFieldItemOnClickAndroidViewViewOnClickListener = clickHandlerLocal.setValue(viewModel);

            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when there is no view model, which clears any earlier listener.
            this.root.setOnClickListener(viewModelAndroidViewViewOnClickAndroidxDatabindingViewDataBindingCompExecutableAdapterFormFieldItemOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            adapters.TextBindingAdapter.setText(this.label, viewModelValueGet8);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        public app.dynamicform.ui2.FormFieldItem value;
        public ClickHandler setValue(app.dynamicform.ui2.FormFieldItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Taps go to the item that was set on this handler most recently.
            this.value.onClick(view); 
        }
    }
}
