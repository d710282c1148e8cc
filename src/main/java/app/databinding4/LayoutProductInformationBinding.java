/*
 * Binds a ProductInfoModel to the product information views with a dirty-bit scheme. setViewModel,
 * invalidateAll and the two field callbacks set bits under the object's lock and request a rebind.
 * executeBindings later snapshots and clears the bits, then reruns only the bindings whose mask
 * overlaps them. The brand and itemInfo ObservableFields are registered as local fields 0 and 1,
 * so their change notifications come back through onFieldChange. ProductInfoModel's static
 * adapters fill the remaining views, and they run only when the model is replaced or everything is
 * invalidated.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.productdetails.ProductInfoModel;
import app.resources19.BR;

/**
 * Binds a ProductInfoModel to layout_product_information. Visibility and text of each part come
 * from the model's binding adapters. Dirty bits: 0x1 brand, 0x2 itemInfo, 0x4 a new viewModel, 0x8
 * a full invalidate.
 */
public class LayoutProductInformationBinding extends ProductInformationBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; all ten child views come from their binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set so every mask matches; the constructor's invalidateAll then replaces
   * it with 0x8.
   */
  public long dirtyFlags = -1L;

  public LayoutProductInformationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 is the root, 1 to 10 the child views passed to the super constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public LayoutProductInformationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable fields: 0 brand, 1 itemInfo.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (LinearLayoutCompat) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
    );
    // The child views were already stored by the super constructor, so they can be read here;
    // clearing each tag removes the marker mapBindings used to find that view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.brandText.setTag(null);
    this.itemInfoText.setTag(null);
    this.descriptionText.setTag(null);
    this.keyIngredientsTitle.setTag(null);
    this.keyIngredientsContainer.setTag(null);
    this.fullIngredientsText.setTag(null);
    this.howToUseText.setTag(null);
    this.sizeInformationText.setTag(null);
    this.specificationsText.setTag(null);
    this.specificationText.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so every view is bound once even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing: 0x8 alone falls inside every mask in executeBindings, so any
      // pending field bits add nothing.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from any set bit until executeBindings clears the flags.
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
    // Only the viewModel variable is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((ProductInfoModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductInfoModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x4 lies inside every mask, so a new model rereads both fields, re-registers them and
      // reruns every adapter on the next pass.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // The case numbers match the slots given to updateRegistration in executeBindings: 0 for
        // brand and 1 for itemInfo.
        return onChangeBrand((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeItemInfo((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBrand(ObservableField<String> ViewModelBrand, int fieldId) {
    // Only a whole-object change (BR._all, which ObservableField.set sends) marks brand dirty;
    // returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemInfo(ObservableField<String> ViewModelItemInfo, int fieldId) {
    // Same rule as brand, but it sets 0x2, so only the itemInfo text and the affiliate visibility
    // rerun.
    if (fieldId == BR._all) {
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
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock means bits set by a change during this pass schedule a fresh pass
      // instead of being lost.
      this.dirtyFlags = 0;
    }
    ProductInfoModel viewModel = this.viewModel;
    ObservableField<String> viewModelBrand = null;
    String viewModelBrandGet = null;
    ObservableField<String> viewModelItemInfo = null;
    String viewModelItemInfoGet = null;
    OpenFullIngredientsListener viewModelOpenFullIngredients = null;

    // Example: only brand changed, so dirtyFlags is 0x1. Then 0x1 & 0xd is nonzero, while 0x1 &
    // 0xe and 0x1 & 0xc are zero, so only brandText is reset below.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.brand
          viewModelBrand = viewModel.getBrand();
        }
        // Observes the current brand field; with no model this passes null, which drops
        // observation of any earlier brand field.
        updateRegistration(0, viewModelBrand);
        if (viewModelBrand != null) {
          viewModelBrandGet = viewModelBrand.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.itemInfo
          viewModelItemInfo = viewModel.getItemInfo();
        }
        updateRegistration(1, viewModelItemInfo);
        if (viewModelItemInfo != null) {
          viewModelItemInfoGet = viewModelItemInfo.get();
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          // One listener instance is created lazily and rebound to each new model; because the
          // model is non-null here, bind returns that instance.
          viewModelOpenFullIngredients = ((openFullIngredients == null)
              ? (openFullIngredients = new OpenFullIngredientsListener())
              : openFullIngredients).bind(viewModel);
        }
      }
    }
    // With no model the brand value stays null and is still handed to setText.
    if ((dirtyFlags & 0xdL) != 0) {
      TextBindingAdapter.setText(this.brandText, viewModelBrandGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextBindingAdapter.setText(this.itemInfoText, viewModelItemInfoGet);
      // The adapters take a non-null model, so they are skipped until one is set.
      if (viewModel != null) {
        ProductInfoModel.bindAffiliateVisibility(this.itemInfoText, viewModel);
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The listener value stays null when there is no model, which removes any click listener set
      // earlier.
      this.fullIngredientsText.setOnClickListener(viewModelOpenFullIngredients);
      if (viewModel != null) {
        // These adapters read the model directly rather than through observable fields, so they
        // rerun only on a new model or a full invalidate, never on brand or itemInfo changes
        // alone.
        ProductInfoModel.bindDescriptionVisibility(this.descriptionText, viewModel);
        ProductInfoModel.bindDescription(this.descriptionText, viewModel);
        ProductInfoModel.bindKeyIngredientsVisibility(this.keyIngredientsTitle, viewModel);
        ProductInfoModel.bindKeyIngredients(this.keyIngredientsContainer, viewModel);
        ProductInfoModel.bindFullIngredientsVisibility(this.fullIngredientsText, viewModel);
        ProductInfoModel.bindHowToUseVisibility(this.howToUseText, viewModel);
        ProductInfoModel.bindHowToUseText(this.howToUseText, viewModel);
        ProductInfoModel.bindSizeInfoVisibility(this.sizeInformationText, viewModel);
        ProductInfoModel.bindSizeInformation(this.sizeInformationText, viewModel);
        ProductInfoModel.bindSpecificationsVisibility(this.specificationsText, viewModel);
        ProductInfoModel.bindSpecificationsText(this.specificationsText, viewModel);
        ProductInfoModel.bindSpecification(this.specificationText, viewModel);
      }
    }
  }

  // Listener Stub Implementations
  public OpenFullIngredientsListener openFullIngredients;

  /**
   * Forwards clicks to the bound model's openFullIngredients; executeBindings attaches it to the
   * view only after binding a non-null model.
   */
  public static class OpenFullIngredientsListener implements View.OnClickListener {
    public ProductInfoModel value;

    public OpenFullIngredientsListener bind(ProductInfoModel value) {
      this.value = value;
      return (value == null) ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.openFullIngredients(arg0);
    }
  }
}
