/*
 * Binds a GenericImageCardModel to a card. The card background comes from the model's observable
 * color string. The action button, icon and title are set through static adapters on
 * GenericImageCardModel, and button clicks go to openTargetUrl. mDirtyFlags uses three bits: 0x1
 * when the observed color field changes, 0x2 when a new model is set, and 0x4 for a full
 * invalidation. executeBindings snapshots and clears those bits, then refreshes only what they
 * cover, so a color change alone leaves the listener and adapters untouched.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;

public class ReminderButtonBindingImpl extends ReminderButtonBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline needs an id entry; the other views reach slots 0 to 3 without one.
        sViewsWithIds.put(app.resources8.Id.guideline, 4);
    }
    /**
     * Created on the first pass that has a model, then reused; each pass only swaps the model it
     * holds.
     */
    public ReminderButtonBindingImpl.ClickListener clickListener;

    public ReminderButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ReminderButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the model's cardBackgroundColor observable.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.imgIcon.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, so a full invalidation
                // refreshes the color, the listener and all three adapters.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (app.resources8.LayoutDefaults.second == variableId) {
            // Returns true only for LayoutDefaults.second; a value of another type throws
            // ClassCastException.
            setViewModel((app.tracker.symptom.GenericImageCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.tracker.symptom.GenericImageCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the color and rebind the listener and adapters.
            // The property notice tells observers of this binding that the model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources8.LayoutDefaults.second);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object here is the ObservableField registered at slot 0 in executeBindings.
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<String> Title, int fieldId) {
        // Only LayoutDefaults.first sets bit 0x1, which refreshes just the card color on the next
        // pass.
        if (fieldId == app.resources8.LayoutDefaults.first) {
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
        // Snapshots and clears the bits under the lock, so a change that arrives during the pass
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.tracker.symptom.GenericImageCardModel viewModel = mViewModel;
        // Stays 0 when the model, its field or its string is null, so the card gets color 0, which
        // is fully transparent.
        int mboundView0AndroidColorParseColorViewModelCardBackgroundColorInt = 0;
        java.lang.String viewModelCardBackgroundColorString = null;
        androidx.databinding.ObservableField<String> viewModelCardBackgroundColor = null;
        app.binding5.ReminderButtonBindingImpl.ClickListener androidViewViewOnClickListenerImplViewModelOpenTargetUrlAndroidViewView = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cardBackgroundColor
                    viewModelCardBackgroundColor = viewModel.getCardBackgroundColor();
                }
                // Re-registering on each relevant pass moves the observer to the current model's
                // field and drops the previous one; a null field only unregisters.
                updateRegistration(0, viewModelCardBackgroundColor);


                // Whenever any of the three bits is set and the string is non-null, it is passed to
                // Color.parseColor, so it must be a color it accepts. For example, "#FF0000" gives 0xFFFF0000.
                // Unknown strings throw IllegalArgumentException.
                if (viewModelCardBackgroundColor != null) {
                    // read viewModel.cardBackgroundColor.get()
                    viewModelCardBackgroundColorString = viewModelCardBackgroundColor.get();
                }


                // read android.graphics.Color.parseColor(viewModel.cardBackgroundColor.get())
                if (viewModelCardBackgroundColorString != null) {
                    mboundView0AndroidColorParseColorViewModelCardBackgroundColorInt = android.graphics.Color.parseColor(viewModelCardBackgroundColorString);
                }
        // For example, a color change alone gives 0x1, and 0x1 & 0x6 is 0, so the listener is not
        // rebuilt. A new model gives 0x2, which passes both masks.
        if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            // read viewModel::openTargetUrl
            androidViewViewOnClickListenerImplViewModelOpenTargetUrlAndroidViewView = (((clickListener == null) ? (clickListener = new app.binding5.ReminderButtonBindingImpl.ClickListener()) : clickListener).setValue(viewModel));
        }
        }
        }
        // Runs when a model was set or everything was invalidated. With a null model the listener
        // is null, which clears any previous click handler, and the adapters receive null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionButton.setOnClickListener(androidViewViewOnClickListenerImplViewModelOpenTargetUrlAndroidViewView);
            app.tracker.symptom.GenericImageCardModel.bindButton(this.actionButton, viewModel);
            app.tracker.symptom.GenericImageCardModel.bindImage(this.imgIcon, viewModel);
            app.tracker.symptom.GenericImageCardModel.bindTitle(this.txtTitle, viewModel);
        }
        // Runs on any of the three bits, including a color-only change.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cardView.setCardBackgroundColor(mboundView0AndroidColorParseColorViewModelCardBackgroundColorInt);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        public app.tracker.symptom.GenericImageCardModel value;
        /**
         * Returns null for a null model, so the binding attaches no listener; otherwise it returns
         * itself holding the model.
         */
        public ClickListener setValue(app.tracker.symptom.GenericImageCardModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click to the model stored by the latest setValue.
            this.value.openTargetUrl(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
