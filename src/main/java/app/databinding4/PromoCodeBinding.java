/*
 * Keeps the promo-code row in step with a ProductAffiliatesViewModel through five pending bits:
 * 0x8 for a new model, 0x10 for invalidateAll, and 0x1, 0x2 and 0x4 for changes to the three
 * observables the model returns. When an observable's own bit or a model bit is set,
 * executeBindings rereads it and re-registers it with updateRegistration, so its next change
 * reaches onFieldChange, which maps the local field id to its bit and schedules another pass. The
 * click listener and coupon background depend only on the model, so they are redone only on 0x8 or
 * 0x10.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.productdetails.ProductAffiliatesViewModel;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

/**
 * Binds the price text, coupon visibility, target label and copy-coupon click from an
 * ProductAffiliatesViewModel. Each value is rewritten only when its dirty bit is set.
 */
public class PromoCodeBinding extends PromoCodeBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // txt_promocode has an id but no expression; mapping it to slot 4 lets the constructor pass it
    // to the base as hintLabel.
    sViewsWithIds.put(ViewIds.txt_promocode, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout applyLayout;

  public PromoClickListener clickHandler;

  // expression value: (viewModel.priceText)
  private static final int sViewModelPriceText = 0;

  // expression value: (viewModel.couponVisibility)
  private static final int sViewModelCouponVisibility = 1;

  // expression value: (viewModel.targetLabel)
  private static final int sViewModelTargetLabel = 2;

  /**
   * Starts with every bit set; the constructor's invalidateAll then resets it to 0x10.
   */
  public long mPendingFlags = -1L;

  public PromoCodeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 5 views: 0 the root, 1 the title label, 2 the apply layout, 3 the code label, 4 the
    // hint label.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  /**
   * Reached for the observable from getCouponCode, local field 2; only a DEFAULT_VIEW_TYPE field
   * id sets bit 0x4, and any other id returns false and schedules nothing.
   */
  private boolean onHintChanged(ObservableField<String> viewModelTargetLabel,
      int type) {
    if (type == ViewTypes.DEFAULT_VIEW_TYPE) {
      synchronized (this) {
        mPendingFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached for the observable from getCouponDescription, local field 0; bit 0x1 makes the next
   * pass rewrite only the title label's text.
   */
  private boolean onTitleChanged(ObservableField<String> viewModelPriceText,
      int type) {
    if (type == ViewTypes.DEFAULT_VIEW_TYPE) {
      synchronized (this) {
        mPendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached for the ObservableInt from getCouponVisibility, local field 1; bit 0x2 makes the next
   * pass reapply only the title label's visibility.
   */
  private boolean onCountChanged(ObservableInt viewModelCouponVisibility,
      int type) {
    if (type == ViewTypes.DEFAULT_VIEW_TYPE) {
      synchronized (this) {
        mPendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ProductAffiliatesViewModel ViewModel) {
    this.mPromoViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is part of every mask in executeBindings, so a new model re-evaluates every value
      // and the listener.
      mPendingFlags |= 0x8L;
    }
    notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids are the slots given to updateRegistration; a true result tells the base
    // class that a rebind is needed.
    switch (localFieldId) {
      case sViewModelPriceText :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case sViewModelCouponVisibility :
        return onCountChanged((ObservableInt) object, fieldId);
      case sViewModelTargetLabel :
        return onHintChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mPendingFlags;
      mPendingFlags = 0;
    }
    ProductAffiliatesViewModel viewModel = mPromoViewModel;
    String viewModelPriceTextGet = null;
    int viewModelCouponVisibilityGet = 0;
    String viewModelTargetLabelGet = null;
    PromoClickListener viewModelAndroidViewViewOnClickListener = null;
    // 0x1f is all five bits; each inner mask pairs one observable bit with the two model bits.
    // Example: a change to the coupon code observable sets only 0x4, so only the 0x1c blocks run
    // and only codeLabel's text is rewritten.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        ObservableField<String> viewModelPriceText = null;
        if (viewModel != null) {
          // read viewModel.priceText
          viewModelPriceText = viewModel.getCouponDescription();
        }
        // Runs even when the observable is null, so the listener on a previous model's observable
        // is swapped out or dropped when the model changes.
        updateRegistration(sViewModelPriceText, viewModelPriceText);
        if (viewModelPriceText != null) {
          // read viewModel.priceText.get()
          viewModelPriceTextGet = viewModelPriceText.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableInt viewModelCouponVisibility = null;
        if (viewModel != null) {
          // read viewModel.couponVisibility
          viewModelCouponVisibility = viewModel.getCouponVisibility();
        }
        updateRegistration(sViewModelCouponVisibility, viewModelCouponVisibility);
        // With a null model or observable the value stays 0, which is View.VISIBLE, so the title
        // label is shown.
        if (viewModelCouponVisibility != null) {
          // read viewModel.couponVisibility.get()
          viewModelCouponVisibilityGet = viewModelCouponVisibility.get();
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {
        // With a null model the listener stays null, so the block below removes the click
        // handlers.
        if (viewModel != null) {
          // read viewModel::copyCoupon
          if (clickHandler == null) {
            clickHandler = new PromoClickListener();
          }
          viewModelAndroidViewViewOnClickListener = clickHandler.bind(viewModel);
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        ObservableField<String> viewModelTargetLabel = null;
        if (viewModel != null) {
          // read viewModel.targetLabel
          viewModelTargetLabel = viewModel.getCouponCode();
        }
        updateRegistration(sViewModelTargetLabel, viewModelTargetLabel);
        if (viewModelTargetLabel != null) {
          // read viewModel.targetLabel.get()
          viewModelTargetLabelGet = viewModelTargetLabel.get();
        }
      }
    }

    if ((dirtyFlags & 0x18L) != 0) {
      this.applyLayout.setOnClickListener(viewModelAndroidViewViewOnClickListener);
      // The static adapter gets the model as it is, null included.
      ProductAffiliatesViewModel.bindCouponBackground(this.applyLayout, viewModel);
      // The apply layout and the code label share one listener, so a tap on either calls
      // onCopyCouponClick.
      this.codeLabel.setOnClickListener(viewModelAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextBindingAdapter.setText(this.codeLabel, viewModelTargetLabelGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextBindingAdapter.setText(this.titleLabel, viewModelPriceTextGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The raw int from the observable goes straight to setVisibility, so it must hold one of
      // View's visibility constants.
      this.titleLabel.setVisibility(viewModelCouponVisibilityGet);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits with 0x10, which every mask includes, so the next pass rebinds
        // everything.
        mPendingFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mPendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (ViewTypes.LIST_VIEW_TYPE == variableId) {
      setViewModel((ProductAffiliatesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public PromoCodeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Local field count 3 reserves the three observable slots used by updateRegistration and
      // onFieldChange.
      super(bindingComponent, root, 3
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        );
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.applyLayout = (ConstraintLayout) bindings[2];
    this.applyLayout.setTag(null);
    this.codeLabel.setTag(null);
    this.titleLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
/**
 * Reused across rebinds; bind repoints it at the current model and returns null for a null model.
 */
public static class PromoClickListener implements View.OnClickListener {
  public ProductAffiliatesViewModel viewModel;

  public PromoClickListener bind(ProductAffiliatesViewModel viewModel) {
    this.viewModel = viewModel;
    return (viewModel == null) ? null : this;
  }

  @Override
  public void onClick(android.view.View view) {
    this.viewModel.onCopyCouponClick(view);
  }
}
}
