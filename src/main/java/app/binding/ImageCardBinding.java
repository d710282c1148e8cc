/*
 * Binds a PhoneCodeItem to a card: its observable text fills the label, the item loads the image,
 * and taps on the root go to the item. Setters and field callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views they cover. Bit 0x1 is a text change, 0x2 a new view model and 0x4 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import resources.BR;

public class ImageCardBinding extends ImageCardBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Created on the first bind with a non-null view model and then reused, with only its target
     * item replaced.
     */
    public ImageCardBinding.ClickHandler clickHandler;
    @NonNull
    public final ConstraintLayout root;
    /**
     * invalidateAll in the constructor sets this to 0x4, so the first pass runs every block.
     */
    public long dirtyFlags = -1L;

    public ImageCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: index 0 is the root, 1 the image and 2 the label, matching the casts in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which executeBindings later points at the view model's text
        // field.
        super(bindingComponent, root, 1, (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[2])
                ;
        this.image.setTag(null);
        this.root = ((ConstraintLayout) bindings[0]) ;
        this.root.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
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
            setViewModel((app.dynamicform.ui2.PhoneCodeItem) variable);
        }
        else {
            // Any other id is reported as not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.dynamicform.ui2.PhoneCodeItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        // Only the text property marks the label dirty; changes to other properties are ignored.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits for a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.dynamicform.ui2.PhoneCodeItem viewModel = this.viewModel;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelValueGet8 = null;
        ImageCardBinding.ClickHandler viewModelAndroidViewViewOnClickAndroidxDatabindingViewDataBindingCompExecutableAdapterPhoneCodeItemOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModelValue
                    viewModelValue = viewModel.getValue();
                }
                // Points slot 0 at the current text field and drops the listener on any earlier
                // field; a null field simply unregisters.
                updateRegistration(0, viewModelValue);

                if (viewModelValue != null) {
                    // read viewModelValueGet
                    viewModelValueGet = viewModelValue.get();
                }


                // read viewModelValueGet8
                viewModelValueGet8 = viewModelValueGet;
        }
        // A text change alone (0x1 & 0x6 == 0) skips the listener and image updates; only a new
        // view model or a full invalidation reaches them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the listener stays null, so the root's click listener is
                // cleared below.
                if (viewModel != null) {
                    // read viewModel::onClick
                    ClickHandler clickHandlerLocal = clickHandler;
                    if (clickHandlerLocal == null) {
                        clickHandlerLocal = new ClickHandler();
                        clickHandler = clickHandlerLocal;
                    }
                    viewModelAndroidViewViewOnClickAndroidxDatabindingViewDataBindingCompExecutableAdapterPhoneCodeItemOnClickAndroidViewViewOnClickListener = clickHandlerLocal.setValue(viewModel);

            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.dynamicform.ui2.PhoneCodeItem.loadImage(this.image, viewModel);
            this.root.setOnClickListener(viewModelAndroidViewViewOnClickAndroidxDatabindingViewDataBindingCompExecutableAdapterPhoneCodeItemOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 != 0, so the label gets
            // the new text, or null.
            adapters.TextBindingAdapter.setText(this.label, viewModelValueGet8);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        public app.dynamicform.ui2.PhoneCodeItem value;
        public ClickHandler setValue(app.dynamicform.ui2.PhoneCodeItem value) {
            this.value = value;
            // Returns null for a null item, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
