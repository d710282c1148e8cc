/*
 * Binds a medicine detail row onto its screen through Android data binding. The constructor maps
 * 28 view slots, wires the included toolbar, clears view tags and marks everything dirty.
 * setViewModel, and changes to four observed visibility values, each set a bit in dirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, re-reads only the values those
 * bits cover, writes them to the views and rebinds the toolbar. Every read and write of dirtyFlags
 * after construction is synchronized on this.
 */
package app.medicines.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.medicines.data.dtos.Medicine;
import com.dallenia.medicines.data.dtos.Permission;

import adapters.ImageBindingAdapter;
import adapters.TextBindingAdapter;
import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.resources13.BindingVariableIds;
import app.resources13.ViewIds;
import medicines.adapter.MedicineDetailsRow;

import java.util.List;

public class MedicineDetailImpl extends MedicineDetailBinding {
  /**
   * Size 28 matches the slot array. The single include entry says the root, slot 0, contains one
   * layout included under the name toolbar, whose binding goes into slot 17.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[] { "toolbar"} , new int[] { 17} , new int[] { LayoutIds.toolbar});
    // Ids listed here are views found by id into slots 18 to 27. Slots 1 to 16 hold views located
    // by their binding tags, which is why only those get setTag(null) below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.scrl, 18);
    sViewsWithIds.put(ViewIds.lytHeader, 19);
    sViewsWithIds.put(ViewIds.img_Tab, 20);
    sViewsWithIds.put(ViewIds.txt_sep, 21);
    sViewsWithIds.put(ViewIds.img_sideEffects, 22);
    sViewsWithIds.put(ViewIds.txt_sideEffects_header, 23);
    sViewsWithIds.put(ViewIds.lytPregnancy, 24);
    sViewsWithIds.put(ViewIds.lytFeeding, 25);
    sViewsWithIds.put(ViewIds.img_caution, 26);
    sViewsWithIds.put(ViewIds.txt_caution_header, 27);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // state: 0x1 toolbar, 0x2-0x10 observed visibilities, 0x20 viewModel, 0x40 invalidate all
  public long dirtyFlags = -1L;

  public MedicineDetailImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  public MedicineDetailImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 5 as the local field count, one for each id 0 to 4 handled in onFieldChange. It then
    // casts each slot to the parent's positional parameters; for example, slot 26 is imgCaution
    // and slot 17 the toolbar binding.
    super(bindingComponent, root, 5, (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[25]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[7]
        , (AbstractToolbarBinding) bindings[17]
        , (ScrollView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the tags on the tag-located views (slots 1 to 16) and on the root. Views taken from
    // the id table keep theirs.
    this.imgHeader.setTag(null);
    this.imgPrimary.setTag(null);
    this.imgSafe.setTag(null);
    this.imgBack.setTag(null);
    this.lytCautionBox.setTag(null);
    this.lytSideEffects.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches the included toolbar binding to this one, so the library routes the toolbar's
    // rebind requests through this binding.
    setContainedBinding(this.toolbar);
    this.txtTitle.setTag(null);
    this.txtCautionText.setTag(null);
    this.txtDescription.setTag(null);
    this.txtSubtitle.setTag(null);
    this.txtName.setTag(null);
    this.txtPregnancy.setTag(null);
    this.txtPregnancyText.setTag(null);
    this.txtFeeding.setTag(null);
    this.txtSideEffects.setTag(null);
    this.txtDrugName.setTag(null);
    setRootTag(root);
    // Sets the 0x40 bit so the first executeBindings reads every value and registers all four
    // observables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is 0x40, the invalidate-all bit. Every mask tested in executeBindings includes it, so
        // all branches run.
        dirtyFlags = 64;
    }
    // The toolbar keeps its own dirty state, so it is invalidated separately. executeBindingsOn at
    // the end of executeBindings then rebinds it.
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending here, even when this binding's own
    // bits are all clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down to the included toolbar binding, which does not receive it
    // otherwise.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the updateRegistration ids in executeBindings: 1 is getOtcVisibility, 2
    // getSideEffectsVisibility, 3 getPrescriptionVisibility, 4 getCautionVisibility.
    switch (localFieldId) {
      // Id 0 is the included toolbar. Each handler returns true only when fieldId is _all, so a
      // change to a single property sets no bit and, with a false return, requests no rebind.
      case 0 :
        return onChangeToolbar((AbstractToolbarBinding) object, fieldId);
      case 1 :
        return onChangeSafeVisibility((ObservableInt) object, fieldId);
      case 2 :
        return onChangeTabVisibility((ObservableInt) object, fieldId);
      case 3 :
        return onChangeSideEffectsVisibility((ObservableInt) object, fieldId);
      case 4 :
        return onChangeCautionVisibility((ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0x1 for the toolbar. No mask in executeBindings tests 0x1, so this bit alone makes
   * hasPendingBindings true but changes no view of this binding.
   */
  public final boolean onChangeToolbar(AbstractToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 stands for the getOtcVisibility value registered under id 1; it drives imgPrimary and
   * txtPregnancy.
   */
  private boolean onChangeSafeVisibility(ObservableInt VisibilityObserver, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 stands for the getSideEffectsVisibility value registered under id 2, which drives
   * lytSideEffects.
   */
  public final boolean onChangeTabVisibility(ObservableInt VisibilityObserver, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 stands for the getPrescriptionVisibility value registered under id 3, which drives
   * imgBack and txtTitle.
   */
  private boolean onChangeSideEffectsVisibility(ObservableInt VisibilityObserver, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 stands for the getCautionVisibility value registered under id 4, which drives
   * lytCautionBox.
   */
  public final boolean onChangeCautionVisibility(ObservableInt VisibilityObserver, int fieldId) {
    if (fieldId == BindingVariableIds._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id returns false, so the caller can tell the
    // value was not applied.
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((MedicineDetailsRow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MedicineDetailsRow viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // The 0x20 bit makes the next executeBindings re-read every row-level value and re-register
      // all four observables from this row.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariableIds.viewModel);
    // Notifies listeners of the viewModel property first, then schedules executeBindings.
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the bits in one synchronized step. Changes that arrive during the rebind
    // then set fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String viewModelFirstPermissionName = null;
    String viewModelSecondPermissionName = null;
    Drawable viewModelPregnancyAllowed = null;
    Drawable viewModelBreastFeedingAllowed = null;
    Medicine viewModelMedicine = null;
    String viewModelMedicineCaution = null;
    String viewModelMedicineSideEffects = null;
    List<Permission> viewModelMedicinePermissions = null;
    String viewModelMedicineDescription = null;
    String viewModelMedicineName = null;
    Permission viewModelMedicinePermissions0 = null;
    Permission viewModelMedicinePermissions1 = null;
    String viewModelMedicinePermissions0Description = null;
    String viewModelMedicinePermissions1Description = null;
    boolean textUtilsIsEmptyViewModelMedicineDescription = false;
    int viewModelMedicineDescriptionVisibility = 0;
    ObservableInt viewModelOtcVisibility = null;
    int viewModelOtcVisibilityValue = 0;
    ObservableInt viewModelTabVisibility = null;
    int viewModelTabVisibilityValue = 0;
    ObservableInt viewModelPrescriptionVisibility = null;
    int viewModelPrescriptionVisibilityValue = 0;
    ObservableInt viewModelCautionVisibility = null;
    int viewModelCautionVisibilityValue = 0;

    MedicineDetailsRow viewModel = this.viewModel;

    // 0x7e covers bits 0x2 through 0x40, so only the toolbar bit 0x1 skips every read below.
    if ((dirtyFlags & 0x7eL) != 0) {
        // Row-level values are read only when the row changed (0x20) or everything is invalid
        // (0x40). For example, flags 0x2 from an otc change give 0x2 & 0x60 = 0, so texts are not
        // re-read, while 0x2 & 0x62 is nonzero and only the otc visibility is refreshed.
        if ((dirtyFlags & 0x60L) != 0) {
                // A null row leaves every local at null or 0, so the views are bound with those
                // values.
                if (viewModel != null) {
                    viewModelFirstPermissionName = viewModel.getFirstPermissionName();
                    viewModelMedicine = viewModel.getMedicine();
                    viewModelSecondPermissionName = viewModel.getSecondPermissionName();
                    viewModelPregnancyAllowed = viewModel.getPregnancyAllowed();
                    viewModelBreastFeedingAllowed = viewModel.getBreastFeedingAllowed();
                }

                if (viewModelMedicine != null) {
                    viewModelMedicineCaution = viewModelMedicine.getCaution();
                    viewModelMedicineSideEffects = viewModelMedicine.getSide_effects();
                    viewModelMedicinePermissions = viewModelMedicine.getPermissions();
                    viewModelMedicineDescription = viewModelMedicine.getDescription();
                    viewModelMedicineName = viewModelMedicine.getName();
                }
                // getFromList returns null when the index is past the end, so a medicine with one
                // permission binds null for the second entry.
                if (viewModelMedicinePermissions != null) {
                    // read viewModel.medicine.permissions.get(0)
                    viewModelMedicinePermissions0 = getFromList(viewModelMedicinePermissions, 0);
                    // read viewModel.medicine.permissions.get(1)
                    viewModelMedicinePermissions1 = getFromList(viewModelMedicinePermissions, 1);
                }

                // TextUtils.isEmpty is true for both null and an empty string, so a row without a
                // medicine also hides the description.
                textUtilsIsEmptyViewModelMedicineDescription = TextUtils.isEmpty(viewModelMedicineDescription);
            if((dirtyFlags & 0x60L) != 0) {
                if(textUtilsIsEmptyViewModelMedicineDescription) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                if (viewModelMedicinePermissions0 != null) {
                    viewModelMedicinePermissions0Description = viewModelMedicinePermissions0.getDescription();
                }
                if (viewModelMedicinePermissions1 != null) {
                    viewModelMedicinePermissions1Description = viewModelMedicinePermissions1.getDescription();
                }
        }

            // the description is hidden when it is empty
            viewModelMedicineDescriptionVisibility = ((textUtilsIsEmptyViewModelMedicineDescription) ? (View.GONE) : (View.VISIBLE));

        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelOtcVisibility = viewModel.getOtcVisibility();
                }
                // Registering under id 1 replaces any listener from an earlier row, so only the
                // current row's observable reaches onFieldChange. A null observable removes the
                // registration.
                updateRegistration(1, viewModelOtcVisibility);

                if (viewModelOtcVisibility != null) {
                    // A missing observable leaves the value at 0, which is View.VISIBLE.
                    viewModelOtcVisibilityValue = viewModelOtcVisibility.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelTabVisibility = viewModel.getSideEffectsVisibility();
                }
                // Same pattern under id 2: the value read here sets lytSideEffects below.
                updateRegistration(2, viewModelTabVisibility);

                if (viewModelTabVisibility != null) {
                    viewModelTabVisibilityValue = viewModelTabVisibility.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelPrescriptionVisibility = viewModel.getPrescriptionVisibility();
                }
                // Id 3 holds the value that sets imgBack and txtTitle below.
                updateRegistration(3, viewModelPrescriptionVisibility);

                if (viewModelPrescriptionVisibility != null) {
                    viewModelPrescriptionVisibilityValue = viewModelPrescriptionVisibility.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelCautionVisibility = viewModel.getCautionVisibility();
                }
                // Id 4 holds the value that sets lytCautionBox below.
                updateRegistration(4, viewModelCautionVisibility);

                if (viewModelCautionVisibility != null) {
                    viewModelCautionVisibilityValue = viewModelCautionVisibility.get();
                }
        }
    }

    // Texts and images are written only when row-level values were read above. Otherwise the
    // locals would still be null and would blank the views.
    if ((dirtyFlags & 0x60L) != 0) {
        ImageBindingAdapter.setImage(this.imgHeader, viewModelBreastFeedingAllowed);
        ImageBindingAdapter.setImage(this.imgSafe, viewModelPregnancyAllowed);
        TextBindingAdapter.setText(this.txtCautionText, viewModelMedicineCaution);
        TextBindingAdapter.setText(this.txtDescription, viewModelMedicineDescription);
        this.txtDescription.setVisibility(viewModelMedicineDescriptionVisibility);
        TextBindingAdapter.setText(this.txtSubtitle, viewModelMedicinePermissions1Description);
        TextBindingAdapter.setText(this.txtName, viewModelSecondPermissionName);
        TextBindingAdapter.setText(this.txtPregnancyText, viewModelMedicinePermissions0Description);
        TextBindingAdapter.setText(this.txtFeeding, viewModelFirstPermissionName);
        TextBindingAdapter.setText(this.txtSideEffects, viewModelMedicineSideEffects);
        TextBindingAdapter.setText(this.txtDrugName, viewModelMedicineName);
    }
    // Each visibility is applied under the same mask it was read under, so a view is touched only
    // when its value was re-read.
    if ((dirtyFlags & 0x62L) != 0) {
        this.imgPrimary.setVisibility(viewModelOtcVisibilityValue);
        this.txtPregnancy.setVisibility(viewModelOtcVisibilityValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        this.imgBack.setVisibility(viewModelPrescriptionVisibilityValue);
        this.txtTitle.setVisibility(viewModelPrescriptionVisibilityValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.lytSideEffects.setVisibility(viewModelTabVisibilityValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.lytCautionBox.setVisibility(viewModelCautionVisibilityValue);
    }
    // Rebinds the included toolbar after this binding's own views, in the same pass.
    executeBindingsOn(toolbar);
  }
}
