/*
 * Abstract binding for a product review layout. It stores nineteen view references passed in by a
 * subclass constructor, among them text views, two check boxes, three image views, a rating bar
 * and two text switchers, together with the ReviewItemModel they show. A subclass supplies
 * setViewModel, getViewModel returns the stored model, and the static inflate methods build an
 * instance from the review layout resource.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.productdetails.ReviewItemModel;
import resources.LayoutIds;

public abstract class ProductReviewsBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatCheckBox checkBoxFirst;

  @NonNull
  public final AppCompatCheckBox checkBoxSecond;

  /**
   * ShapeableImageView comes from Material Components and lets the image be clipped to a shape
   * such as rounded corners.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * A TextSwitcher swaps between two child text views when its text changes, which lets those
   * changes animate.
   */
  @NonNull
  public final TextSwitcher primarySwitcher;

  @NonNull
  public final TextSwitcher secondarySwitcher;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final EmojiAppCompatTextView bodyText;

  @NonNull
  public final EmojiAppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView ratingCountText;

  @NonNull
  public final AppCompatTextView helpfulText;

  @NonNull
  public final AppCompatTextView reportText;

  @NonNull
  public final AppCompatTextView replyText;

  @NonNull
  public final EmojiAppCompatTextView commentText;

  @NonNull
  public final EmojiAppCompatTextView footerText;

  /**
   * Left null until a subclass assigns it, so getViewModel returns null before the first model is
   * bound.
   */
  public ReviewItemModel mViewModel;

  public ProductReviewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond,
      ShapeableImageView avatarImage, ShapeableImageView thumbImage, AppCompatImageView badgeImage,
      AppCompatRatingBar ratingBar, TextSwitcher primarySwitcher, TextSwitcher secondarySwitcher,
      AppCompatTextView dateText, AppCompatTextView authorText, EmojiAppCompatTextView bodyText,
      EmojiAppCompatTextView summaryText, AppCompatTextView ratingCountText,
      AppCompatTextView helpfulText, AppCompatTextView reportText, AppCompatTextView replyText,
      EmojiAppCompatTextView commentText, EmojiAppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.avatarImage = avatarImage;
    this.thumbImage = thumbImage;
    this.badgeImage = badgeImage;
    this.ratingBar = ratingBar;
    this.primarySwitcher = primarySwitcher;
    this.secondarySwitcher = secondarySwitcher;
    this.dateText = dateText;
    this.authorText = authorText;
    this.bodyText = bodyText;
    this.summaryText = summaryText;
    this.ratingCountText = ratingCountText;
    this.helpfulText = helpfulText;
    this.reportText = reportText;
    this.replyText = replyText;
    this.commentText = commentText;
    this.footerText = footerText;
  }

  /**
   * Each concrete binding decides how the model is stored and whether setting it schedules a view
   * refresh.
   */
  public abstract void setViewModel(ReviewItemModel viewModel);

  public ReviewItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProductReviewsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default binding component from DataBindingUtil to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as an untyped Object and passed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ProductReviewsBaseBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates layout_product_reviews with a null parent and attachToParent false, so the returned
    // binding's root is detached and the caller must add it to a view tree; without a parent the
    // root's own layout parameters from the XML are not applied.
    return ViewDataBinding.<ProductReviewsBaseBinding>inflateInternal(inflater, LayoutIds.layout_product_reviews, null, false, bindingComponent);
  }
}
