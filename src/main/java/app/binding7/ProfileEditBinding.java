/*
 * Binds the phone login views for profile editing without any variables or expressions. It maps 44
 * views and passes them into PhoneLoginBinding. It keeps only a dirty-flag word to take part in
 * the data binding rebind cycle. The static id table tells mapBindings which slot each view id
 * fills, and the second constructor casts each slot to the type the parent expects. invalidateAll
 * marks the binding dirty and requests a rebind; executeBindings then just clears the flags.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.resources10.ViewIds;

public class ProfileEditBinding extends PhoneLoginBinding {
  /**
   * No included layouts, so mapBindings walks only this layout's own views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 through 43; slot 0 holds the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, but the constructor's invalidateAll call replaces it with 0x1 before
   * any rebind runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Slot numbers must agree with the indexes read in the constructor. For example, icBack fills
    // slot 1, which becomes backIcon, and btnContinue fills slot 43, which becomes continueButton.
    sViewsWithIds.put(ViewIds.icBack, 1);
    sViewsWithIds.put(ViewIds.svMain, 2);
    sViewsWithIds.put(ViewIds.imgAppIcon, 3);
    sViewsWithIds.put(ViewIds.lblTitle, 4);
    sViewsWithIds.put(ViewIds.lblSubtitle, 5);
    sViewsWithIds.put(ViewIds.icMobile, 6);
    sViewsWithIds.put(ViewIds.lblMobile, 7);
    sViewsWithIds.put(ViewIds.lytMobile, 8);
    sViewsWithIds.put(ViewIds.lyt_frame, 9);
    sViewsWithIds.put(ViewIds.btnCode, 10);
    sViewsWithIds.put(ViewIds.ccp, 11);
    sViewsWithIds.put(ViewIds.txtCode, 12);
    sViewsWithIds.put(ViewIds.txtMobile, 13);
    sViewsWithIds.put(ViewIds.lytLegalFields, 14);
    sViewsWithIds.put(ViewIds.icEmail, 15);
    sViewsWithIds.put(ViewIds.lblEmail, 16);
    sViewsWithIds.put(ViewIds.lytEmail, 17);
    sViewsWithIds.put(ViewIds.txtEmail, 18);
    sViewsWithIds.put(ViewIds.icFullName, 19);
    sViewsWithIds.put(ViewIds.lblFullName, 20);
    sViewsWithIds.put(ViewIds.lytFullName, 21);
    sViewsWithIds.put(ViewIds.txtFullName, 22);
    sViewsWithIds.put(ViewIds.icBirthDate, 23);
    sViewsWithIds.put(ViewIds.lblBirthDate, 24);
    sViewsWithIds.put(ViewIds.lytBirthDate, 25);
    sViewsWithIds.put(ViewIds.txtBirthDate, 26);
    sViewsWithIds.put(ViewIds.icID, 27);
    sViewsWithIds.put(ViewIds.lblID, 28);
    sViewsWithIds.put(ViewIds.lytID, 29);
    sViewsWithIds.put(ViewIds.txtID, 30);
    sViewsWithIds.put(ViewIds.icIDDate, 31);
    sViewsWithIds.put(ViewIds.lblIDDate, 32);
    sViewsWithIds.put(ViewIds.lytIDDate, 33);
    sViewsWithIds.put(ViewIds.txtIDDate, 34);
    sViewsWithIds.put(ViewIds.icIDLocation, 35);
    sViewsWithIds.put(ViewIds.lblIDLocation, 36);
    sViewsWithIds.put(ViewIds.lytIDLocation, 37);
    sViewsWithIds.put(ViewIds.txtIDLocation, 38);
    sViewsWithIds.put(ViewIds.icAddress, 39);
    sViewsWithIds.put(ViewIds.lblAddress, 40);
    sViewsWithIds.put(ViewIds.lytAddress, 41);
    sViewsWithIds.put(ViewIds.txtAddress, 42);
    sViewsWithIds.put(ViewIds.btnContinue, 43);
  }

  public ProfileEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must be at least 44 so the array has room for slot 43.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout. For example, slot 13 (txtMobile) must be a
    // TextInputEditText to become mobileInput, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[10], (MaterialButton) bindings[43], (CountryCodePicker) bindings[11], (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[35], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (TextInputLayout) bindings[41], (TextInputLayout) bindings[25], (TextInputLayout) bindings[17], (LinearLayoutCompat) bindings[9], (TextInputLayout) bindings[21], (TextInputLayout) bindings[29], (TextInputLayout) bindings[33], (TextInputLayout) bindings[37], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[8], (ScrollView) bindings[2], (AppCompatEditText) bindings[42], (AppCompatEditText) bindings[26], (AppCompatTextView) bindings[12], (AppCompatEditText) bindings[18], (AppCompatEditText) bindings[22], (AppCompatEditText) bindings[30], (AppCompatEditText) bindings[34], (AppCompatEditText) bindings[38], (TextInputEditText) bindings[13]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root. setRootTag then tags the root view with
    // this binding.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Only schedules the first rebind; nothing is bound during construction.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough because 0x1 is the only flag this class uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any dirty bit is set. There are no nested bindings to ask as well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind. After it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
