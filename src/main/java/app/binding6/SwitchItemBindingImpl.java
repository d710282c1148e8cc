/*
 * Binds the switch item layout to a GenderSelectionViewModel. setViewModel and the observable
 * callbacks set bits in dirtyFlags; executeBindings snapshots those bits, rereads only the model
 * values they cover and updates the matching views. Two observables are tracked: the subtitle text
 * in slot 0 and the conceiving flag in slot 1. The country string and the static bind helpers are
 * refreshed only on a new model or a full invalidation.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dallenia.onboarding.ui.custom.OnBoardingCircularView;

import adapters.TextBindingAdapter;
import app.resources4.IdRes;
import app.resources4.OffsetValues;
import onboarding.GenderSelectionViewModel;

public class SwitchItemBindingImpl extends SwitchItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The switch row is located by id and placed at index 6 of the mapped array, rather than
        // being found by binding tag.
        viewsWithIds.put(IdRes.rv_feeds_latest, 6);
    }
    /**
     * Bits: 0x1 subtitle changed, 0x2 conceiving flag changed, 0x4 new view model, 0x8 full
     * invalidation. The initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public SwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindings,
                         @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, includes, viewsWithIds));
    }
    /**
     * Sets bit 0x4 under the lock, then notifies observers under the id that setVariable accepts
     * and schedules a pass that rereads every model value.
     */
    @Override
    public void setViewModel(GenderSelectionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(OffsetValues.offsetFive);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so changes arriving during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        GenderSelectionViewModel viewModel = this.viewModel;
        // viewModel.getSubtitle().get()
        java.lang.String viewModelSubtitle = null;
        // viewModel.getConceiving()
        androidx.databinding.ObservableBoolean viewModelConceiving = null;
        // viewModel.getSubtitle()
        androidx.databinding.ObservableField<java.lang.String> viewModelStep = null;
        // viewModelConceivingJavaLangObjectNullViewModelConceivingGet ? View.VISIBLE : View.INVISIBLE
        int viewModelConceivingViewVISIBLEViewINVISIBLE = 0;
        // viewModelConceiving != null ? viewModelConceiving.get() : false
        boolean viewModelConceivingJavaLangObjectNullViewModelConceivingGet = false;
        // viewModel.getCountry()
        java.lang.String viewModelCountry = null;

        // Within this block, 0xd selects subtitle work (0x1, 0x4 or 0x8), 0xe selects the
        // conceiving flag (0x2, 0x4 or 0x8), and 0xc selects the plain getter. Example: a
        // flag-only change, 0x2, matches just 0xe.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubtitle()
                        viewModelStep = viewModel.getSubtitle();
                    }
                // Registers slot 0 with whatever getSubtitle returned, null included, so later
                // text changes arrive as onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelStep);

                if (viewModelStep != null) {
                    // read viewModel.getSubtitle().get()
                    viewModelSubtitle = viewModelStep.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConceiving()
                        viewModelConceiving = viewModel.isConceiving();
                    }
                // Slot 1 tracks the flag returned by isConceiving the same way.
                updateRegistration(1, viewModelConceiving);

                // A null observable reads as false. True shows titleText, toggle and subtitleText;
                // false makes them INVISIBLE, so they keep their space in the layout.
                if (viewModelConceiving != null) {
                    // read viewModel.getConceiving().get()
                    viewModelConceivingJavaLangObjectNullViewModelConceivingGet = viewModelConceiving.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelConceivingJavaLangObjectNullViewModelConceivingGet) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    viewModelConceivingViewVISIBLEViewINVISIBLE = ((viewModelConceivingJavaLangObjectNullViewModelConceivingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // getCountry is not observable, so it is reread only on a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountry()
                        viewModelCountry = viewModel.getCountry();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleText.setVisibility(viewModelConceivingViewVISIBLEViewINVISIBLE);
            this.toggle.setVisibility(viewModelConceivingViewVISIBLEViewINVISIBLE);
            this.subtitleText.setVisibility(viewModelConceivingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The static helpers receive the model itself, which may be null when no model has
            // been set.
            GenderSelectionViewModel.bindCircularView(this.circularView, viewModel);
            GenderSelectionViewModel.bindSwitch(this.toggle, viewModel);
            TextBindingAdapter.setText(this.captionText, viewModelCountry);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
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

    /**
     * Setting only 0x8 still matches every mask in executeBindings, so the next pass rebinds all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the subtitle field and slot 1 the conceiving flag; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onFlagChanged(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when fieldId equals OffsetValues.offsetZero; other ids
     * return false.
     */
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> Step, int fieldId) {
        if (fieldId == OffsetValues.offsetZero) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the conceiving flag, setting bit 0x2.
     */
    public final boolean onFlagChanged(androidx.databinding.ObservableBoolean Conceiving, int fieldId) {
        if (fieldId == OffsetValues.offsetZero) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only OffsetValues.offsetFive, casting the value to GenderSelectionViewModel; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (OffsetValues.offsetFive == variableId) {
            setViewModel((GenderSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declares 2 observable slots and hands the parent the seven mapped views by array index, in
     * the parent's parameter order.
     */
    public SwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 2, (ConstraintLayout) bindingViews[0], (AppCompatTextView) bindingViews[5],
                (OnBoardingCircularView) bindingViews[1], (LinearLayoutCompat) bindingViews[6],
                (Switch) bindingViews[4], (AppCompatTextView) bindingViews[3], (AppCompatTextView) bindingViews[2]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.circularView.setTag(null);
        this.toggle.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }
}
