/*
 * Binds one MedicineRow to a medicine card made of four images and several text views. setItem,
 * invalidateAll and the two observable visibility callbacks each set a dirty bit. executeBindings
 * then takes and clears the bits and updates only the groups they select. The first group holds
 * the name, the permission texts, two drawables and the card's click listener; the OTC and
 * prescription visibilities form two further groups. Both visibilities are ObservableInt values
 * taken from the row and registered in local-field slots 0 and 1, so a change to either one
 * re-runs only its own group. The view references and the item field live in RowMedicineBinding.
 */
package app.medicines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import app.resources13.BindingVariableIds;
import app.resources13.ViewIds;
import medicines.adapter.MedicineRow;

public class MedicineDetailBindingImpl extends RowMedicineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // These views are found by id rather than by binding tag, and they fill indices 10, 11 and
        // 12 of the 13-slot array that mapBindings returns.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.img_Tab, 10);
        viewsWithIds.put(ViewIds.txt_sep, 11);
        viewsWithIds.put(ViewIds.txt_sep_vertical, 12);
    }

    @NonNull
    public final MaterialCardView medicineCard;
    @NonNull
    public final AppCompatTextView medicineName;

    public DetailClickListener clickListener;

    /**
     * Bits: 0x1 means the OTC visibility changed, 0x2 the prescription visibility changed, 0x4 the
     * item was replaced, and 0x8 a full invalidate.
     */
    public long dirtyFlags = -1;

    public MedicineDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    public MedicineDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 sizes the observable slots for the two visibility fields. Array indices map to
        // superclass views in parameter order, for example firstImage is index 8 and fourthImage
        // is index 2.
        super(bindingComponent, view, 2, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (MaterialCardView) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12]);

        // Tags are cleared on the views that were mapped by tag. cardView, sideText and badgeText
        // were found by id and are left untouched.
        this.firstImage.setTag(null);

        this.secondImage.setTag(null);

        this.thirdImage.setTag(null);

        this.fourthImage.setTag(null);

        this.medicineCard = (MaterialCardView) bindings[0];
        this.medicineCard.setTag(null);
        this.medicineName = (AppCompatTextView) bindings[1];
        this.medicineName.setTag(null);
        this.nameText.setTag(null);
        this.dosageText.setTag(null);
        this.labelText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 alone is enough because every mask used in executeBindings (0xc, 0xd
            // and 0xe) includes it.
            this.dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((medicines.adapter.MedicineRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MedicineRow Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the OTC visibility and slot 1 is the prescription visibility, matching the
        // indices passed to updateRegistration. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return markFirstDirty((ObservableInt) object, fieldId);
            case 1:
                return markSecondDirty((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean markFirstDirty(ObservableInt item, int id) {
        // Only a change reported with the _all id marks the slot dirty. Any other field id returns
        // false and leaves the flags unchanged.
        if (id == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markSecondDirty(ObservableInt item, int id) {
        if (id == BindingVariableIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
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
        medicines.adapter.MedicineRow item = this.item;
        android.graphics.drawable.Drawable itemSecondIcon = null;
        java.lang.String itemRowSecondPermissionName = null;
        DetailClickListener item_ = null;
        int itemOtcVisibilityValue = 0;
        int itemPrescriptionVisibilityValue = 0;
        java.lang.String itemMedicineName = null;
        java.lang.String itemFirstPermissionName = null;
        androidx.databinding.ObservableInt itemOtcVisibility = null;
        android.graphics.drawable.Drawable itemThirdIcon = null;
        com.dallenia.medicines.data.dtos.Medicine itemMedicine = null;
        androidx.databinding.ObservableInt itemPrescriptionVisibility = null;

        // 0xf covers all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the item bit (0x4) or the full-invalidate bit (0x8). A change that only
            // touches an observable, such as 0x1, skips this block and leaves the texts, images
            // and listener as they were.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.getSecondPermissionName()
                    itemRowSecondPermissionName = item.getSecondPermissionName();
                    DetailClickListener item__ = this.clickListener;
                    if (item__ == null) {
                        item__ = new DetailClickListener();
                        this.clickListener = item__;
                    }

                    item_ = item__.withItem(item);
                    // read item.getSecondIcon()
                    itemSecondIcon = item.getPregnancyAllowed();
                    // read item.getFirstPermissionName()
                    itemFirstPermissionName = item.getFirstPermissionName();
                    // read item.getMedicine()
                    itemMedicine = item.getMedicine();
                    // read item.getBreastFeedingAllowed()
                    itemThirdIcon = item.getBreastFeedingAllowed();
                }

                // itemMedicineName stays null when the row is null or when getMedicine returns
                // null.
                if (itemMedicine != null) {
                    // read item.getMedicine().getName()
                    itemMedicineName = itemMedicine.getName();
                }
            }

            // 0xd means an OTC change (0x1), the item bit or a full invalidate. For example, flags
            // of 0x1 give 0x1 & 0xd = 1, so only this group and its setVisibility calls run.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.getOtcVisibility()
                    itemOtcVisibility = item.getOtcVisibility();
                }
                // Points the slot-0 listener at the current row's observable, or clears it when
                // that observable is null, so the previous row's OTC value no longer marks this
                // binding dirty.
                updateRegistration(0, itemOtcVisibility);


                if (itemOtcVisibility != null) {
                    // read the current value of item.getOtcVisibility()
                    itemOtcVisibilityValue = itemOtcVisibility.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.getPrescriptionVisibility()
                    itemPrescriptionVisibility = item.getPrescriptionVisibility();
                }
                // Does the same for slot 1 and the prescription observable.
                updateRegistration(1, itemPrescriptionVisibility);


                if (itemPrescriptionVisibility != null) {
                    // read the current value of item.getPrescriptionVisibility()
                    itemPrescriptionVisibilityValue = itemPrescriptionVisibility.get();
                }
            }
        }
        // firstImage receives the drawable from getBreastFeedingAllowed and thirdImage the one
        // from getPregnancyAllowed. With a null row, all of these are set to null and the card
        // loses its click listener.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapter.setImageDrawable(this.firstImage, itemThirdIcon);
            ImageBindingAdapter.setImageDrawable(this.thirdImage, itemSecondIcon);
            this.medicineCard.setOnClickListener(item_);
            TextBindingAdapter.setText(this.medicineName, itemMedicineName);
            TextBindingAdapter.setText(this.dosageText, itemRowSecondPermissionName);
            TextBindingAdapter.setText(this.extraText, itemFirstPermissionName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null row or a null observable leaves the value at 0, which is View.VISIBLE, so
            // these views are shown.
            this.secondImage.setVisibility(itemOtcVisibilityValue);
            this.labelText.setVisibility(itemOtcVisibilityValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.fourthImage.setVisibility(itemPrescriptionVisibilityValue);
            this.nameText.setVisibility(itemPrescriptionVisibilityValue);
        }
    }

    public static class DetailClickListener implements android.view.View.OnClickListener {
        public MedicineRow item;

        public DetailClickListener withItem(MedicineRow item) {
            this.item = item;
            // A null row yields no listener, so the card is left without a handler. Otherwise
            // onClick forwards the click to the row's onItemClick.
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.item.onItemClick(arg0);
        }
    }
}
