/*
 * Holds final references to the product review form's views: the rating bar, the title and
 * description editors, the image picker rows, the submit button and the included product summary
 * binding. The constructor only stores what the subclass extracts, so each field is fixed after
 * construction. Nothing here binds data or tracks dirty state; that is left to the subclass.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for the product review form. ProductReviewFormBinding passes the views in the
 * order of this constructor; shortInfo is the included product summary.
 */
public abstract class ProductReviewFormBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnGallery;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView shortInfoCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat imgAdd;

  @NonNull
  public final LinearLayoutCompat imgContainer;

  @NonNull
  public final LinearLayoutCompat lytImages;

  @NonNull
  public final ConstraintLayout lytEditText;

  @NonNull
  public final LinearLayoutCompat lytSep;

  /**
   * This is a nested binding object rather than a view, so the summary's own views are reached
   * through its fields.
   */
  @NonNull
  public final ProductSummaryBinding shortInfo;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final HorizontalScrollView imageScroll;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView minText;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvTitleCount;

  @NonNull
  public final AppCompatTextView writeReviewText;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View verticalDividerOne;

  /**
   * Arguments must arrive in exactly this order. Several share a type (five AppCompatTextView,
   * four LinearLayoutCompat, two EditText and two plain View), so a swapped pair still compiles
   * and wires the wrong view to the field.
   */
  public ProductReviewFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnGallery, MaterialButton btnSubmit, MaterialCardView shortInfoCard,
      AppCompatImageView image, LinearLayoutCompat imgAdd, LinearLayoutCompat imgContainer,
      LinearLayoutCompat lytImages, ConstraintLayout lytEditText, LinearLayoutCompat lytSep,
      ProductSummaryBinding shortInfo, AppCompatRatingBar ratingBar,
      HorizontalScrollView imageScroll, ScrollView scrollView, AppCompatTextView minText,
      EditText edtDescription, EditText edtTitle,
      AppCompatTextView subTitleText, AppCompatTextView titleText,
      AppCompatTextView tvTitleCount, AppCompatTextView writeReviewText, View verticalDivider,
      View verticalDividerOne) {
    // The local field count sizes the base class's observer slots before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGallery = btnGallery;
    this.btnSubmit = btnSubmit;
    this.shortInfoCard = shortInfoCard;
    this.image = image;
    this.imgAdd = imgAdd;
    this.imgContainer = imgContainer;
    this.lytImages = lytImages;
    this.lytEditText = lytEditText;
    this.lytSep = lytSep;
    this.shortInfo = shortInfo;
    this.ratingBar = ratingBar;
    this.imageScroll = imageScroll;
    this.scrollView = scrollView;
    this.minText = minText;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.tvTitleCount = tvTitleCount;
    this.writeReviewText = writeReviewText;
    this.verticalDivider = verticalDivider;
    this.verticalDividerOne = verticalDividerOne;
  }
}
