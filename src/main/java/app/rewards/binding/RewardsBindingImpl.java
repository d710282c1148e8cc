/*
 * Binds a LoyaltyPointsViewModel to the rewards screen: it finds the views, watches the model's
 * observable fields, and copies their values into texts, visibilities, progress and click
 * listeners. A change only sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits, rereads just the fields whose bits are set, re-registers observers on them,
 * and updates only the views that depend on them. Bits 0x1 to 0x400 match local field ids 0 to 10
 * in onFieldChange, 0x800 means the view model itself changed, and 0x1000 means everything was
 * invalidated. The included error layout is a contained binding that is invalidated, checked and
 * executed together with this one.
 */
package app.rewards.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import adapters.TextBindingAdapter;
import app.resources16.IndexConstants;
import app.resources16.StringRes;
import app.resources16.ViewIds;
import app.resources7.ErrorLayoutIds;
import app.rewards.LoyaltyPointsViewModel;

/**
 * Both constructors end in invalidateAll, so the first executeBindings pass fills every bound
 * view.
 */
public class RewardsBindingImpl extends RewardsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The 37 slots hold the root at index 0, the data-bound views at 1 to 19 (found by their
    // tags), the included error layout at 21, and the views located by id at 20 and 22 to 36.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    // The error layout is included under root slot 0 and lands in slot 21; it is inflated from
    // ErrorLayoutIds.layout_error.
    sIncludes.setIncludes(0, new String[]{
        "layout_error"}, new int[]{21}, new int[]{
        ErrorLayoutIds.layout_error});
    // Views listed here have ids but receive no data; mapBindings puts each one in the slot given,
    // for example the toolbar in 36, and the constructor then casts it from there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.content, 20);
    sViewsWithIds.put(ViewIds.app_bar, 22);
    sViewsWithIds.put(ViewIds.toolbar_layout, 23);
    sViewsWithIds.put(ViewIds.lytAnchor, 24);
    sViewsWithIds.put(ViewIds.lytPoints, 25);
    sViewsWithIds.put(ViewIds.lyt_active_points_details, 26);
    sViewsWithIds.put(ViewIds.txt_points_active_label, 27);
    sViewsWithIds.put(ViewIds.separator, 28);
    sViewsWithIds.put(ViewIds.lyt_divider, 29);
    sViewsWithIds.put(ViewIds.cardStage, 30);
    sViewsWithIds.put(ViewIds.cardDailyReward, 31);
    sViewsWithIds.put(ViewIds.image_redeem, 32);
    sViewsWithIds.put(ViewIds.txt_total_earned_points, 33);
    sViewsWithIds.put(ViewIds.txt_redeem_now, 34);
    sViewsWithIds.put(ViewIds.txt_point_label, 35);
    sViewsWithIds.put(ViewIds.toolbar, 36);
  }

  /**
   * The root view from slot 0; only this subclass keeps it, because the base class has no field
   * for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * These three listener objects are created lazily on the first pass that has a view model and
   * are reused afterwards; each later pass only changes which model they point at.
   */
  public PointsClickListener pointsClickListener;

  public RedeemClickListener redeemClickListener;

  public DividerClickListener dividerClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1000
   * before any pass runs.
   */
  public long mDirtyFlags = -1;

  public RewardsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Looks up all 37 slots from the root once, then hands the array to the second constructor.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  public RewardsBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passes 11 as the local field count, one per observable id 0 to 10; each cast must follow the
    // base constructor's parameter order, for example slot 18 becomes cardPoints and slot 25
    // becomes cardPointsDetails.
    super(bindingComponent, root, 11, (AppBarLayout) bindings[22],
        (com.google.android.material.card.MaterialCardView) bindings[31],
        (com.google.android.material.card.MaterialCardView) bindings[18],
        (com.google.android.material.card.MaterialCardView) bindings[30],
        (androidx.appcompat.widget.AppCompatImageView) bindings[16],
        (android.widget.LinearLayout) bindings[13], (android.view.View) bindings[20],
        (app.binding.includes.ErrorLayoutBinding) bindings[21],
        (androidx.appcompat.widget.AppCompatImageView) bindings[32],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[26],
        (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[29],
        (android.widget.LinearLayout) bindings[10],
        (com.google.android.material.card.MaterialCardView) bindings[25],
        (android.widget.ProgressBar) bindings[6],
        (com.google.android.material.button.MaterialButton) bindings[2],
        (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[17],
        (android.view.View) bindings[28],
        (com.facebook.shimmer.ShimmerFrameLayout) bindings[11],
        (androidx.appcompat.widget.Toolbar) bindings[36],
        (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23],
        (androidx.appcompat.widget.AppCompatTextView) bindings[14],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[12],
        (androidx.appcompat.widget.AppCompatTextView) bindings[35],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[27],
        (androidx.appcompat.widget.AppCompatTextView) bindings[34],
        (androidx.appcompat.widget.AppCompatTextView) bindings[19],
        (androidx.appcompat.widget.AppCompatTextView) bindings[15],
        (androidx.appcompat.widget.AppCompatTextView) bindings[33],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.view.View) bindings[7],
        (android.view.View) bindings[8], (android.view.View) bindings[9]);
    // Clears the tags that marked these views for lookup, so each bound view's tag is null
    // afterwards.
    this.cardPoints.setTag(null);
    this.imageView.setTag(null);
    this.lytContent.setTag(null);
    // Makes errorLayout a child of this binding, so its rebind requests go through this one.
    setContainedBinding(this.errorLayout);
    this.backImage.setTag(null);
    this.lytPoints.setTag(null);
    // The root is assigned here, after super, because the base constructor takes no parameter for
    // it.
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.progressBar.setTag(null);
    this.redeemButton.setTag(null);
    this.recyclerView.setTag(null);
    this.shimmerLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.pointsLabelText.setTag(null);
    this.redeemText.setTag(null);
    this.dateText.setTag(null);
    this.redeemNowText.setTag(null);
    this.totalPointsText.setTag(null);
    this.dividerOne.setTag(null);
    this.dividerTwo.setTag(null);
    this.dividerThree.setTag(null);
    // Tags the root with this binding so the binding can be found again from the view.
    setRootTag(root);
    // Schedules the first full pass; until it runs, the views show the values from the layout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so any earlier bits are dropped. 0x1000 alone is enough because
      // every mask in executeBindings includes it: 0x1000 & 0x1801 is nonzero, so every field is
      // reread.
      mDirtyFlags = 0x1000L;
    }
    // The nested error binding is invalidated as well, so the next pass rebuilds it too.
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flags under the same lock the writers use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts as pending here, since executeBindings runs
    // it.
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only IndexConstants.MIDDLE maps to the view model; any other id returns false and changes
    // nothing. A value under MIDDLE that is not a LoyaltyPointsViewModel throws ClassCastException
    // at the cast.
    if (IndexConstants.MIDDLE == variableId) {
      setViewModel((app.rewards.LoyaltyPointsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final LoyaltyPointsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x800 is part of every mask in executeBindings, so a new model, or null, makes the next
      // pass reread every field and move every observer registration over to the new model's
      // fields.
      mDirtyFlags |= 0x800L;
    }
    // Tells observers of this binding's MIDDLE property that the view model changed; the rebind is
    // requested separately on the next line.
    notifyPropertyChanged(IndexConstants.MIDDLE);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 expiringPoints, 1
    // designation, 2 expiringVisibility, 3 totalPoints, 4 pointsToNext, 5 checkInVisibility, 6
    // activePoints, 8 level, 9 nextLevelVisibility, 10 checkInMessage, and 7 the error layout.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeViewModelPointsValue((androidx.databinding.ObservableInt) object, fieldId);
      case 3:
        return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4:
        return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5:
        return onChangeViewModelActivePoints((androidx.databinding.ObservableInt) object, fieldId);
      case 6:
        return onChangeViewModelEarned((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7:
        // Its bit 0x80 is outside the 0x1f7f mask, so setting it causes no view-model field to be
        // reread.
        return onChangeLayoutError((app.binding.includes.ErrorLayoutBinding) object, fieldId);
      case 8:
        return onChangeViewModelMaxPoints((androidx.databinding.ObservableInt) object, fieldId);
      case 9:
        return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
      case 10:
        return onChangeViewModelRedeemText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    // Unknown ids return false, so no rebind is requested.
    return false;
  }

  public final boolean onChangeViewModelTitle(
      ObservableField<String> ViewModelTitle,
      int fieldId) {
    // Only a change reported with IndexConstants.START marks a bit; any other field id returns
    // false. Example: a new expiringPoints string sets 0x1, and the next pass runs only the 0x1801
    // branch and sets only titleText's text.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSubtitle(
      ObservableField<String> ViewModelSubtitle,
      int fieldId) {
    // Bit 0x2 updates subtitleText from designation.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelPointsValue(
      ObservableInt ViewModelPointsValue,
      int fieldId) {
    // Bit 0x4 drives the visibility of backImage and titleText through slot 2.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelDate(
      ObservableField<String> ViewModelDate,
      int fieldId) {
    // Bit 0x8 reformats the total points string shown in totalPointsText.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelLabel(
      ObservableField<String> ViewModelLabel,
      int fieldId) {
    // Bit 0x10 updates pointsLabelText from pointsToNext.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelActivePoints(
      ObservableInt ViewModelActivePoints,
      int fieldId) {
    // Bit 0x20 updates the imageView arrow and the recyclerView's visibility.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelEarned(
      ObservableField<String> ViewModelEarned,
      int fieldId) {
    // Bit 0x40 updates dateText from activePoints.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLayoutError(
      app.binding.includes.ErrorLayoutBinding LayoutError,
      int fieldId) {
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelMaxPoints(
      ObservableInt ViewModelMaxPoints,
      int fieldId) {
    // Bit 0x100 sets the progress bar's progress from getLevel.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelProgress(
      ObservableInt ViewModelProgress,
      int fieldId) {
    // Bit 0x200 sets the visibility of the progress bar, the shimmer and the three dividers.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelRedeemText(
      ObservableField<String> ViewModelRedeemText,
      int fieldId) {
    // Bit 0x400 updates redeemText from the check-in message.
    if (fieldId == IndexConstants.START) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
    // during the pass sets fresh bits and leads to another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the model or a field is null: texts become null and visibilities
    // 0, which is View.VISIBLE.
    java.lang.String ViewModelTitleGet = null;
    java.lang.String viewModelSubtitleGet = null;
    android.view.View.OnClickListener ViewModelPointsClickAndroidViewViewOnClickListener = null;
    app.rewards.LoyaltyPointsViewModel ViewModelLytPointsBindViewModel = null;
    app.rewards.LoyaltyPointsViewModel ViewModel = this.viewModel;
    android.view.View.OnClickListener ViewModelRedeemClickAndroidViewViewOnClickListener = null;
    int viewModelExpiringVisibilityGet = 0;
    java.lang.String viewModelTotalPointsGetViewModelTotalPointsGetStringRewardsLabelTotalPoints = null;
    int viewModelProgressGet = 0;
    java.lang.String viewModelActivePointsGet = null;
    android.view.View.OnClickListener ViewModelShowDailyRulesAndroidViewViewOnClickListener = null;
    java.lang.String viewModelTotalPointsGet = null;
    java.lang.String viewModelPointsToNextGet = null;
    java.lang.String viewModelRedeemTextGet = null;
    int viewModelCheckInVisibilityGet = 0;
    int viewModelNextLevelVisibilityGet = 0;

    // 0x1f7f covers bits 0 to 6 and 8 to 12, so a pass with only 0x80 set skips every read below.
    if ((dirtyFlags & 0x1f7fL) != 0) {


      // Each mask is the field's own bit plus 0x1800, so the branch runs when that field changed,
      // when the model changed, or when everything was invalidated.
      if ((dirtyFlags & 0x1801L) != 0) {
        ObservableField<String> viewModelTitle = null;
        if (ViewModel != null) {
          // read viewModel.title
          viewModelTitle = ViewModel.getExpiringPoints();
        }
        // Moves the observer for slot 0 onto the current field, or removes it when the field is
        // null, so later changes reach onFieldChange with id 0.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          ViewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x1802L) != 0) {
        ObservableField<String> viewModelSubtitle = null;
        if (ViewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = ViewModel.getDesignation();
        }
        updateRegistration(1, viewModelSubtitle);
        if (viewModelSubtitle != null) {
          viewModelSubtitleGet = viewModelSubtitle.get();
        }
      }
      // Listeners and the model reference are refreshed only when the model itself changes or
      // everything is invalidated; no observable field affects them.
      if ((dirtyFlags & 0x1800L) != 0) {


        // setValue returns null for a null model, but this block runs only when there is a model,
        // so with a null model the listener locals stay null and the views lose their click
        // handlers.
        if (ViewModel != null) {
          // read ViewModel::pointsClick
          ViewModelPointsClickAndroidViewViewOnClickListener = (((pointsClickListener == null) ? (pointsClickListener = new PointsClickListener()) : pointsClickListener).setValue(ViewModel));
          // read ViewModel::redeemClick
          ViewModelRedeemClickAndroidViewViewOnClickListener = (((redeemClickListener == null) ? (redeemClickListener = new RedeemClickListener()) : redeemClickListener).setValue(ViewModel));
          // read viewModel::bindViewModel
          ViewModelLytPointsBindViewModel = ViewModel;
          // read ViewModel::showDailyRules
          ViewModelShowDailyRulesAndroidViewViewOnClickListener = (((dividerClickListener == null) ? (dividerClickListener = new DividerClickListener()) : dividerClickListener).setValue(ViewModel));
        }
      }
      if ((dirtyFlags & 0x1804L) != 0) {
        ObservableInt viewModelExpiringVisibility = null;
        if (ViewModel != null) {
          // read viewModel.expiringVisibility
          viewModelExpiringVisibility = ViewModel.getExpiringVisibility();
        }
        updateRegistration(2, viewModelExpiringVisibility);
        if (viewModelExpiringVisibility != null) {
          viewModelExpiringVisibilityGet = viewModelExpiringVisibility.get();
        }
      }
      // String.format runs even when the model or the field is null, and the resource template
      // then receives null as its argument.
      if ((dirtyFlags & 0x1808L) != 0) {
        ObservableField<String> viewModelTotalPoints = null;
        if (ViewModel != null) {
          // read viewModel.totalPoints
          viewModelTotalPoints = ViewModel.getTotalPoints();
        }
        updateRegistration(3, viewModelTotalPoints);
        if (viewModelTotalPoints != null) {
          viewModelTotalPointsGet = viewModelTotalPoints.get();
        }


        // read String.format(@androidx.annotation.NonNull android.content.res.Resources, @androidx.annotation.StringRes int, java.lang.Object[])
        viewModelTotalPointsGetViewModelTotalPointsGetStringRewardsLabelTotalPoints = java.lang.String.format(totalPointsText.getResources().getString(StringRes.rewards_label_total_points), viewModelTotalPointsGet);
      }
      if ((dirtyFlags & 0x1810L) != 0) {
        ObservableField<String> viewModelPointsToNext = null;
        if (ViewModel != null) {
          // read viewModel.pointsToNext
          viewModelPointsToNext = ViewModel.getPointsToNext();
        }
        updateRegistration(4, viewModelPointsToNext);
        if (viewModelPointsToNext != null) {
          viewModelPointsToNextGet = viewModelPointsToNext.get();
        }
      }
      if ((dirtyFlags & 0x1820L) != 0) {
        ObservableInt viewModelCheckInVisibility = null;
        if (ViewModel != null) {
          // read viewModel.checkInVisibility
          viewModelCheckInVisibility = ViewModel.getCheckInVisibility();
        }
        updateRegistration(5, viewModelCheckInVisibility);
        if (viewModelCheckInVisibility != null) {
          viewModelCheckInVisibilityGet = viewModelCheckInVisibility.get();
        }
      }
      if ((dirtyFlags & 0x1840L) != 0) {
        ObservableField<String> viewModelActivePoints = null;
        if (ViewModel != null) {
          // read viewModel.activePoints
          viewModelActivePoints = ViewModel.getActivePoints();
        }
        updateRegistration(6, viewModelActivePoints);
        if (viewModelActivePoints != null) {
          viewModelActivePointsGet = viewModelActivePoints.get();
        }
      }
      // Slot 8 holds the ObservableInt from getLevel, whose value becomes the progress bar's
      // progress.
      if ((dirtyFlags & 0x1900L) != 0) {
        ObservableInt viewModelProgress = null;
        if (ViewModel != null) {
          // read viewModel.progress
          viewModelProgress = ViewModel.getLevel();
        }
        updateRegistration(8, viewModelProgress);
        if (viewModelProgress != null) {
          viewModelProgressGet = viewModelProgress.get();
        }
      }
      if ((dirtyFlags & 0x1a00L) != 0) {
        ObservableInt viewModelNextLevelVisibility = null;
        if (ViewModel != null) {
          // read viewModel.nextLevelVisibility
          viewModelNextLevelVisibility = ViewModel.getNextLevelVisibility();
        }
        updateRegistration(9, viewModelNextLevelVisibility);
        if (viewModelNextLevelVisibility != null) {
          viewModelNextLevelVisibilityGet = viewModelNextLevelVisibility.get();
        }
      }
      // Slot 10 holds the result of getCheckInMessage, which is shown in redeemText.
      if ((dirtyFlags & 0x1c00L) != 0) {
        ObservableField<String> viewModelRedeemText = null;
        if (ViewModel != null) {
          // read viewModel.redeemText
          viewModelRedeemText = ViewModel.getCheckInMessage();
        }
        updateRegistration(10, viewModelRedeemText);
        if (viewModelRedeemText != null) {
          viewModelRedeemTextGet = viewModelRedeemText.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1800L) != 0) {
      // cardPoints gets the redeem listener, while imageView and lytContent share one points
      // listener instance, so a click on either calls toggleVisibility.
      this.cardPoints.setOnClickListener(ViewModelRedeemClickAndroidViewViewOnClickListener);
      this.imageView.setOnClickListener(ViewModelPointsClickAndroidViewViewOnClickListener);
      this.lytContent.setOnClickListener(ViewModelPointsClickAndroidViewViewOnClickListener);
      // Both static helpers receive the model itself, or null when none is set.
      LoyaltyPointsViewModel.bindStages(this.lytPoints, ViewModelLytPointsBindViewModel);
      LoyaltyPointsViewModel.bindButtonActivated(this.redeemButton, ViewModelLytPointsBindViewModel);
      this.redeemNowText.setOnClickListener(ViewModelShowDailyRulesAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
      // The same check-in visibility value drives both the arrow helper on imageView and the
      // list's visibility.
      LoyaltyPointsViewModel.bindArrow(this.imageView, viewModelCheckInVisibilityGet);
      this.recyclerView.setVisibility(viewModelCheckInVisibilityGet);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
      this.backImage.setVisibility(viewModelExpiringVisibilityGet);
      this.titleText.setVisibility(viewModelExpiringVisibilityGet);
    }
    // Progress and the bar's visibility come from different fields, so either can change without
    // the other.
    if ((dirtyFlags & 0x1900L) != 0) {
      this.progressBar.setProgress(viewModelProgressGet);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
      this.progressBar.setVisibility(viewModelNextLevelVisibilityGet);
      this.shimmerLayout.setVisibility(viewModelNextLevelVisibilityGet);
      this.dividerOne.setVisibility(viewModelNextLevelVisibilityGet);
      this.dividerTwo.setVisibility(viewModelNextLevelVisibilityGet);
      this.dividerThree.setVisibility(viewModelNextLevelVisibilityGet);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
      TextBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
      TextBindingAdapter.setText(this.titleText, ViewModelTitleGet);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
      TextBindingAdapter.setText(this.pointsLabelText, viewModelPointsToNextGet);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
      TextBindingAdapter.setText(this.redeemText, viewModelRedeemTextGet);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
      TextBindingAdapter.setText(this.dateText, viewModelActivePointsGet);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
      TextBindingAdapter.setText(this.totalPointsText, viewModelTotalPointsGetViewModelTotalPointsGetStringRewardsLabelTotalPoints);
    }
    // Runs the included layout's pending bindings last, after this layout's own views are set.
    executeBindingsOn(errorLayout);
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down to the included binding.
    this.errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  // Listener Stub Implementations

  public static class PointsClickListener implements android.view.View.OnClickListener {

    /**
     * Replaced on each pass that sees a changed model; onClick reads it at click time, so it must
     * be non-null when a click arrives.
     */
    public LoyaltyPointsViewModel viewModel;

    public PointsClickListener setValue(final LoyaltyPointsViewModel viewModel) {
      this.viewModel = viewModel;
      // Returns null for a null model, so the result can go straight to setOnClickListener and
      // clear the listener.
      return ((viewModel == null) ? null : this);
    }

    @Override
    public void onClick(final android.view.View view) {
      // Forwards the clicked view to toggleVisibility.
      this.viewModel.toggleVisibility(view);
    }
  }

  /**
   * Same pattern as PointsClickListener, forwarding clicks to showDailyRules; it is attached to
   * redeemNowText.
   */
  public static class DividerClickListener implements android.view.View.OnClickListener {

    public LoyaltyPointsViewModel viewModel;

    public DividerClickListener setValue(final LoyaltyPointsViewModel viewModel) {
      this.viewModel = viewModel;
      return ((viewModel == null) ? null : this);
    }

    @Override
    public void onClick(final android.view.View view) {
      this.viewModel.showDailyRules(view);
    }
  }

  /**
   * Same pattern, forwarding clicks to performClick; it is attached to cardPoints.
   */
  public static class RedeemClickListener implements android.view.View.OnClickListener {

    public LoyaltyPointsViewModel viewModel;

    public RedeemClickListener setValue(final LoyaltyPointsViewModel viewModel) {
      this.viewModel = viewModel;
      return ((viewModel == null) ? null : this);
    }

    @Override
    public void onClick(final android.view.View view) {
      this.viewModel.performClick(view);
    }
  }
}
