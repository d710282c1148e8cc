/*
 * Binds a tab card to a MedicineRowModel. It sets icons, a title, two permission labels and a
 * click listener, and drives two pairs of separator views from the model's observable OTC and
 * prescription visibility ints. Two fields are observed: local id 0 for OTC visibility (bit 0x1)
 * and local id 1 for prescription visibility (bit 0x2). A new model sets 0x4 and invalidateAll
 * sets 0x8. executeBindings tests a separate mask for each group, so each observable change
 * touches only its own pair of views, while a model change or full rebind refreshes all of them.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.community.rows.MedicineRowModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class TabItemBinding extends TabItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 are id-only views passed to the superclass. Slots 0 to 9 are tagged views
        // cast in the constructor.
        sViewsWithIds.put(ViewIds.img_Tab, 10);
        sViewsWithIds.put(ViewIds.txt_sep, 11);
        sViewsWithIds.put(ViewIds.txt_sep_vertical, 12);
        sViewsWithIds.put(ViewIds.view_sep, 13);
    }

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Kept across passes so one listener instance per card is reused and only repointed at each
     * new model.
     */
    public TabClickListener tabClickListener;
    // Bit 0x1: OTC visibility changed, 0x2: prescription visibility changed,
    // 0x4: view model changed, 0x8: full rebind.
    public long dirtyFlags = -1;

    public TabItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    public TabItemBinding(DataBindingComponent bindingComponent, View view,
                          Object[] bindings) {
        // The 2 is the count of observed fields: the OTC visibility at local id 0 and the
        // prescription visibility at local id 1.
        super(bindingComponent, view, 2
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (MaterialCardView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (View) bindings[13]
        );
        this.primaryIcon.setTag(null);
        this.firstSeparator.setTag(null);
        this.secondaryIcon.setTag(null);
        this.secondSeparator.setTag(null);
        // cardView and titleView are held on this class. The other views belong to the superclass.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[5];
        this.titleView.setTag(null);
        this.secondTabText.setTag(null);
        this.secondPermissionLabel.setTag(null);
        this.firstSeparatorText.setTag(null);
        this.firstPermissionLabel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
            setTabViewModel((MedicineRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabViewModel(MedicineRowModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // These ids match the updateRegistration(0, ...) and updateRegistration(1, ...)
                // calls in executeBindings.
                return onFirstVisibilityChanged((ObservableInt) object, fieldId);
            case 1:
                return onSecondVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onFirstVisibilityChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondVisibilityChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving mid-pass
            // schedule a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MedicineRowModel viewModel = this.viewModel;
        String viewModelGetFirstPermissionName1 = null;
        String viewModelGetSecondPermissionName = null;
        int firstVisibility = 0;
        int PrescriptionVisibilityTemp = 0;
        ObservableInt firstVisibilityGet2 = null;
        ObservableInt secondVisibilityGet = null;
        TabClickListener tabClickListenerValue = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new model or a full rebind. Only then are the permission names and the
            // click listener refreshed.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                // read viewModel.secondPermissionName
                viewModelGetSecondPermissionName = viewModel.getSecondPermissionName();

                TabClickListener tabClickListenerPojo = tabClickListener;
                if (tabClickListener == null) {
                    tabClickListenerPojo = new TabClickListener();
                    this.tabClickListener = tabClickListenerPojo;
                }
                tabClickListenerValue = tabClickListenerPojo.bindViewModel(viewModel);


                if (viewModel != null) {
                    // read viewModel.firstPermissionName
                    viewModelGetFirstPermissionName1 = viewModel.getFirstPermissionName();
                }
            }


            // 0xd is the OTC bit plus a model change or full rebind. For example, flags of 0x2
            // give 0x2 & 0xd = 0, so this branch is skipped, while 0x2 & 0xe = 2 enters the
            // prescription branch below.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.otcVisibility
                    firstVisibilityGet2 = viewModel.getOtcVisibility();
                }
                // Points local field 0 at the current model's OTC observable and drops the old
                // one. A null model passes null.
                updateRegistration(0, firstVisibilityGet2);


                // With no model or no observable, firstVisibility stays 0, which is View.VISIBLE,
                // so the first separator pair is shown.
                if (firstVisibilityGet2 != null) {
                    // read viewModel.otcVisibility.get()
                    firstVisibility = firstVisibilityGet2.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.prescriptionVisibility
                    secondVisibilityGet = viewModel.getPrescriptionVisibility();
                }
                // Points local field 1 at the prescription observable. As with field 0, a null
                // model passes null and leaves it unobserved.
                updateRegistration(1, secondVisibilityGet);


                if (secondVisibilityGet != null) {
                    // read viewModel.prescriptionVisibility.get()
                    PrescriptionVisibilityTemp = secondVisibilityGet.get();
                }
            }
        }
        // With a null model, the listener value is null and the click listener is removed. The
        // labels get null text, and the static bind helpers receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            MedicineRowModel.bindPrimaryIconView(this.primaryIcon, viewModel);
            MedicineRowModel.bindSecondaryIconView(this.secondaryIcon, viewModel);
            this.cardView.setOnClickListener(tabClickListenerValue);
            MedicineRowModel.bindTitleView(this.titleView, viewModel);
            TextBindingAdapter.setText(this.secondPermissionLabel, viewModelGetSecondPermissionName);
            TextBindingAdapter.setText(this.firstPermissionLabel, viewModelGetFirstPermissionName1);
        }
        // Both views in the OTC pair always get the same visibility value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.firstSeparator.setVisibility(firstVisibility);
            this.firstSeparatorText.setVisibility(firstVisibility);
        }
        // The prescription pair is updated only when bit 0x2, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xeL) != 0) {

            this.secondSeparator.setVisibility(PrescriptionVisibilityTemp);
            this.secondTabText.setVisibility(PrescriptionVisibilityTemp);
        }
    }

    /**
     * Forwards a click on the card, with the clicked view, to onOpenMedicine on the model bound
     * last.
     */
    public static class TabClickListener implements View.OnClickListener {
        public MedicineRowModel viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.onOpenMedicine(arg0);
        }

        public TabClickListener bindViewModel(MedicineRowModel value) {
            this.viewModel = value;
            // Returns null for a null model, so the card's click listener is cleared instead of
            // calling a null model.
            return (value == null) ? null : this;
        }
    }

}
