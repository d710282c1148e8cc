/*
 * Binds a clickable row with one TextView to an EditProfileBottomSheet.OptionItem. The text comes
 * from the item's observable text, registered as local field 0. Changes to it set bit 0x1, a new
 * item sets 0x2, and invalidateAll sets 0x4. executeBindings refreshes the text on any bit, but
 * reattaches the root layout's click listener only on 0x2 or 0x4, so a text change alone leaves
 * the listener alone. One listener object is created lazily, rebound to the current item, and
 * forwards clicks to its onItemClick.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;
import community.addkid.EditProfileBottomSheet;

public class SimpleTextBinding extends RootLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no includes and no id-only views, so the two mapped slots are the root layout at 0
     * and the text view at 1.
     */
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView textView;
    public TextClickListener clickListener;
    // Bit 0x1: observable text changed, 0x2: view model changed, 0x4: full rebind.
    public long dirtyFlags = -1;

    public SimpleTextBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public SimpleTextBinding(DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {
        // The 1 is the single observed field, the item's observable text at local id 0.
        super(bindingComponent, view, 1
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setTextViewModel((EditProfileBottomSheet.OptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextViewModel(EditProfileBottomSheet.OptionItem viewModel) {
        // Marking 0x2 makes the next pass both re-read the text and reattach the click listener.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onStringFieldChanged(ObservableField<String> ObservableString,
                                              int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EditProfileBottomSheet.OptionItem viewModel = this.mViewModel;
        String observableTextGet = null;
        ObservableField<String> observableTextGet1 = null;
        TextClickListener clickListenerValue = null;


        // The mask 0x7 covers all three bits. The observable is re-read and re-registered on any
        // of them, so a new item moves the registration onto its own text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.observableText
                observableTextGet1 = viewModel.getObservableText();
            }
            // Points local field 0 at the current observable and drops the previous one. A null
            // model passes null.
            updateRegistration(0, observableTextGet1);


            if (observableTextGet1 != null) {
                // read viewModel.observableText.get()
                observableTextGet = observableTextGet1.get();
            }
            // The listener is rebuilt only for a new or fully rebound non-null item. Otherwise
            // clickListenerValue stays null.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                TextClickListener clickListenerPojo = clickListener;
                if (clickListener == null) {
                    clickListenerPojo = new TextClickListener();
                    this.clickListener = clickListenerPojo;
                }
                clickListenerValue = clickListenerPojo.bindViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item, a null listener is set here, so the row stops handling clicks.
            this.rootLayout.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item or null observable leaves observableTextGet null, which clears the text.
            TextBindingAdapter.setText(this.textView, observableTextGet);
        }
    }

    public static class TextClickListener implements View.OnClickListener {
        public EditProfileBottomSheet.OptionItem viewModel;

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onItemClick of the item bound last.
            this.viewModel.onItemClick(arg0);
        }

        public TextClickListener bindViewModel(EditProfileBottomSheet.OptionItem value) {
            this.viewModel = value;
            // Returns null for a null item, so the root layout's listener is removed instead of
            // pointing at a null item.
            return (value == null) ? null : this;
        }
    }
}
