/*
 * Declares the typed views of a medicine detail screen and the row object they are bound from.
 * These include images and texts for the drug name, description, side effects and caution, two
 * permission rows and their layouts, a scroll view and an included toolbar binding. A subclass
 * locates the views, supplies them through the constructor, and fills them from the row after
 * setViewModel is called and bindings execute. The view fields are final and set once, while
 * viewModel changes each time a new row is set.
 */
package app.medicines.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;
import medicines.adapter.MedicineDetailsRow;

public abstract class MedicineDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCaution;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatImageView imgPrimary;

  @NonNull
  public final AppCompatImageView imgSafe;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSideEffects;

  @NonNull
  public final AppCompatImageView imgTab;

  @NonNull
  public final LinearLayoutCompat lytHeader;

  @NonNull
  public final ConstraintLayout lytFeeding;

  @NonNull
  public final ConstraintLayout lytCautionBox;

  @NonNull
  public final ConstraintLayout lytPregnancy;

  @NonNull
  public final ConstraintLayout lytSideEffects;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view.
   * Its own rebinds and lifecycle are driven by the subclass.
   */
  @NonNull
  public final AbstractToolbarBinding toolbar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtCautionText;

  @NonNull
  public final AppCompatTextView txtCautionHeader;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPregnancy;

  @NonNull
  public final AppCompatTextView txtPregnancyText;

  @NonNull
  public final AppCompatTextView txtFeeding;

  @NonNull
  public final AppCompatTextView txtSep;

  @NonNull
  public final AppCompatTextView txtSideEffects;

  @NonNull
  public final AppCompatTextView txtSideEffectsHeader;

  @NonNull
  public final AppCompatTextView txtDrugName;

  /**
   * Last row passed to setViewModel. It may be null, in which case the subclass binds null texts
   * and visibility 0.
   */
  public MedicineDetailsRow viewModel;

  /**
   * Parameters are positional and their order differs from the field declarations. For example,
   * lytCautionBox, lytFeeding and lytHeader arrive in the reverse of their field order, so a
   * subclass must follow this list, not the fields.
   */
  public MedicineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView imgCaution, @NonNull AppCompatImageView imgHeader,
      @NonNull AppCompatImageView imgPrimary, @NonNull AppCompatImageView imgSafe,
      @NonNull AppCompatImageView imgBack, AppCompatImageView imgSideEffects,
      AppCompatImageView imgTab, ConstraintLayout lytCautionBox, ConstraintLayout lytFeeding,
      LinearLayoutCompat lytHeader, ConstraintLayout lytPregnancy, ConstraintLayout lytSideEffects,
      AbstractToolbarBinding toolbar, ScrollView scroll, AppCompatTextView txtTitle,
      AppCompatTextView txtCautionText, AppCompatTextView txtCautionHeader,
      AppCompatTextView txtDescription, AppCompatTextView txtSubtitle,
      AppCompatTextView txtName, AppCompatTextView txtPregnancy,
      AppCompatTextView txtPregnancyText, AppCompatTextView txtFeeding,
      AppCompatTextView txtSep, AppCompatTextView txtSideEffects,
      AppCompatTextView txtSideEffectsHeader, AppCompatTextView txtDrugName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCaution = imgCaution;
    this.imgHeader = imgHeader;
    this.imgPrimary = imgPrimary;
    this.imgSafe = imgSafe;
    this.imgBack = imgBack;
    this.imgSideEffects = imgSideEffects;
    this.imgTab = imgTab;
    this.lytCautionBox = lytCautionBox;
    this.lytFeeding = lytFeeding;
    this.lytHeader = lytHeader;
    this.lytPregnancy = lytPregnancy;
    this.lytSideEffects = lytSideEffects;
    this.toolbar = toolbar;
    this.scroll = scroll;
    this.txtTitle = txtTitle;
    this.txtCautionText = txtCautionText;
    this.txtCautionHeader = txtCautionHeader;
    this.txtDescription = txtDescription;
    this.txtSubtitle = txtSubtitle;
    this.txtName = txtName;
    this.txtPregnancy = txtPregnancy;
    this.txtPregnancyText = txtPregnancyText;
    this.txtFeeding = txtFeeding;
    this.txtSep = txtSep;
    this.txtSideEffects = txtSideEffects;
    this.txtSideEffectsHeader = txtSideEffectsHeader;
    this.txtDrugName = txtDrugName;
  }

  /**
   * Declared here so callers that hold this abstract type can pass a row without knowing the
   * concrete binding.
   */
  public abstract void setViewModel(MedicineDetailsRow aViewModel);
}
