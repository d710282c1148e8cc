/*
 * Holds typed references to the rewards screen's views and the loyalty view model they display, as
 * an abstract ViewDataBinding. A concrete subclass looks the views up, passes each one to the
 * constructor, and implements setViewModel. The constructor only stores the views in final public
 * fields, so they stay fixed for the life of the binding. The viewModel field is the state the two
 * levels share: the subclass's setter writes it and schedules a rebind, and getViewModel reads it
 * back. The included error layout is held as its own nested binding rather than as a plain view.
 */
package app.rewards.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;
import app.rewards.LoyaltyPointsViewModel;

/**
 * Abstract because the binding logic and the setter for the view model live in a subclass; this
 * class only stores the views and the model.
 */
public abstract class RewardsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView cardDailyReward;

  @NonNull
  public final MaterialCardView cardPoints;

  @NonNull
  public final MaterialCardView cardStage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final View contentView;

  /**
   * A nested binding for the included error layout, not a view; RewardsBindingImpl registers it as
   * a contained binding and runs its bindings at the end of each of its own passes.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final AppCompatImageView redeemImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ConstraintLayout lytActivePointsDetails;

  @NonNull
  public final LinearLayout lytAnchor;

  @NonNull
  public final LinearLayout lytDivider;

  /**
   * Receives the stage views through LoyaltyPointsViewModel.bindStages whenever the view model is
   * set or everything is invalidated.
   */
  @NonNull
  public final LinearLayout lytPoints;

  @NonNull
  public final MaterialCardView cardPointsDetails;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Its activated state is set by LoyaltyPointsViewModel.bindButtonActivated in the same pass as
   * the stages.
   */
  @NonNull
  public final MaterialButton redeemButton;

  @NonNull
  public final CustomRecyclerview recyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView pointsLabelText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView redeemText;

  @NonNull
  public final AppCompatTextView activePointsText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView redeemNowText;

  @NonNull
  public final AppCompatTextView earnedText;

  @NonNull
  public final AppCompatTextView totalPointsText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * Null until setViewModel runs; it is not final so the subclass setter can replace it, and it is
   * read back through getViewModel.
   */
  public LoyaltyPointsViewModel viewModel;

  public RewardsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppBarLayout appBar, final MaterialCardView cardDailyReward,
      final MaterialCardView cardPoints, final MaterialCardView cardStage,
      final AppCompatImageView imageView, final LinearLayout lytContent, final View contentView,
      final ErrorLayoutBinding errorLayout, final AppCompatImageView redeemImage,
      final AppCompatImageView backImage, final ConstraintLayout lytActivePointsDetails,
      final LinearLayout lytAnchor, final LinearLayout lytDivider, final LinearLayout lytPoints,
      final MaterialCardView cardPointsDetails, final ProgressBar progressBar,
      final MaterialButton redeemButton, final CustomRecyclerview recyclerView,
      final View separator, final ShimmerFrameLayout shimmerLayout, final Toolbar toolbar,
      final CollapsingToolbarLayout toolbarLayout, final AppCompatTextView subtitleText,
      final AppCompatTextView titleText, final AppCompatTextView pointsLabelText,
      final AppCompatTextView labelText, final AppCompatTextView redeemText,
      final AppCompatTextView activePointsText, final AppCompatTextView pointsText,
      final AppCompatTextView dateText, final AppCompatTextView redeemNowText,
      final AppCompatTextView earnedText, final AppCompatTextView totalPointsText,
      final View dividerOne, final View dividerTwo, final View dividerThree) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve;
    // RewardsBindingImpl passes 11, one for each local field id 0 to 10 in its onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardDailyReward = cardDailyReward;
    this.cardPoints = cardPoints;
    this.cardStage = cardStage;
    this.imageView = imageView;
    this.lytContent = lytContent;
    this.contentView = contentView;
    this.errorLayout = errorLayout;
    this.redeemImage = redeemImage;
    this.backImage = backImage;
    this.lytActivePointsDetails = lytActivePointsDetails;
    this.lytAnchor = lytAnchor;
    this.lytDivider = lytDivider;
    this.lytPoints = lytPoints;
    this.cardPointsDetails = cardPointsDetails;
    this.progressBar = progressBar;
    this.redeemButton = redeemButton;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.pointsLabelText = pointsLabelText;
    this.labelText = labelText;
    this.redeemText = redeemText;
    this.activePointsText = activePointsText;
    this.pointsText = pointsText;
    this.dateText = dateText;
    this.redeemNowText = redeemNowText;
    this.earnedText = earnedText;
    this.totalPointsText = totalPointsText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted, and the
   * next pass then sets texts to null and visibilities to 0.
   */
  public abstract void setViewModel(@Nullable LoyaltyPointsViewModel viewModel);

  @Nullable
  public LoyaltyPointsViewModel getViewModel() {
    // Returns whatever the last setViewModel stored, or null if it was never called.
    return viewModel;
  }
}
