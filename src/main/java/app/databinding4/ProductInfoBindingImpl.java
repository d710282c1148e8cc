/*
 * Concrete binding that fills the product info layout from a ProductInfoModel stored in the
 * inherited mViewModel field. It observes three string fields of the model (description, item info
 * and brand) in slots 0 to 2. Each change sets a dirty bit, and executeBindings reruns only the
 * matching group: it sets one text view's content and hides its related views with GONE when the
 * string is null or empty. A full rebind or new model also calls the model's static
 * bindDescription on priceText.
 */
package app.databinding4;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.productdetails.ProductInfoModel;
import app.resources19.BR;
import app.resources19.R;

public class ProductInfoBindingImpl extends ProductDetailsBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 7 is found by ID. The other slots of the 8-entry bindings array come from binding
    // tags in the layout, with slot 0 the root.
    sViewsWithIds.put(R.id.txt_see_more, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // Dirty Flag
  public long dirtyFlags = -1;

  public ProductInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable slots registered in executeBindings.
    super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.priceText.setTag(null);
    this.ratingText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // Sets 0x10 through invalidateAll so the first pass binds every group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 description changed, 0x2 item info changed, 0x4 brand changed, 0x8 new model,
      // 0x10 full rebind.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ProductInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProductInfoModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in every group mask, so a new model, null included, re-reads all three fields
      // and swaps the observers over to the new model's fields.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers follow updateRegistration: 0 is description, 1 item info, 2 brand; the
    // handler method names do not match these fields.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeFooter((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitle(ObservableField<String> TitleObj,
      int fieldId) {
    // Only BR._all, which ObservableField sends on change, counts. For example, an edit to the
    // description field sets 0x1, so the next pass reruns only the 0x19 group.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSubtitle(ObservableField<String> SubtitleObj,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // A brand change sets 0x4, which selects only the 0x1c group.
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFooter(ObservableField<String> FooterObj,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // An item info change sets 0x2, which selects only the 0x1a group.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and cleared under the lock, so changes made during binding queue
    // another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        ProductInfoModel viewModel = this.mViewModel;
        int viewModelTitleViewGONEViewVISIBLE = 0;
        int viewModelSubtitleViewGONEViewVISIBLE = 0;
        int viewModelDetailViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelDescription = null;
        String viewModelDescriptionGet = null;
        ObservableField<String> viewModelSpecifications = null;
        String viewModelSpecificationsGet = null;
        ObservableField<String> viewModelTitleText = null;
        String viewModelTitleTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        // Registering null drops the observer on a previous model's field.
                        updateRegistration(0, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }

                        // If the description is null or empty, titleText and subtitleText become
                        // GONE; otherwise both are VISIBLE.
                        boolean viewModelDescriptionEmpty = TextUtils.isEmpty(viewModelDescriptionGet);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelDescriptionEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        viewModelDetailViewGONEViewVISIBLE = viewModelDescriptionEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.specifications
                            viewModelSpecifications = viewModel.getItemInfo();
                        }
                        updateRegistration(1, viewModelSpecifications);

                        if (viewModelSpecifications != null) {
                            // read viewModel.specifications.get()
                            viewModelSpecificationsGet = viewModelSpecifications.get();
                        }

                        // If the item info is null or empty, ratingText and countText become GONE.
                        boolean viewModelSpecificationsEmpty = TextUtils.isEmpty(viewModelSpecificationsGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSpecificationsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        viewModelSubtitleViewGONEViewVISIBLE = viewModelSpecificationsEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getBrand();
                        }
                        updateRegistration(2, viewModelTitleText);

                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.get()
                            viewModelTitleTextGet = viewModelTitleText.get();
                        }

                        // If the brand is null or empty, detailText becomes GONE, while priceText
                        // still receives the brand text.
                        boolean viewModelTitleTextEmpty = TextUtils.isEmpty(viewModelTitleTextGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelTitleTextEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        viewModelTitleViewGONEViewVISIBLE = viewModelTitleTextEmpty ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            adapters.TextBindingAdapter.setText(this.titleText, viewModelDescriptionGet);
            this.titleText.setVisibility(viewModelDetailViewGONEViewVISIBLE);
            this.subtitleText.setVisibility(viewModelDetailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.detailText.setVisibility(viewModelTitleViewGONEViewVISIBLE);
            adapters.TextBindingAdapter.setText(this.priceText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // On a full rebind or new model this runs after the brand text is set on priceText, so
            // within that pass it acts on priceText last. A brand change alone (0x4) skips it.
            ProductInfoModel.bindDescription(this.priceText, viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            adapters.TextBindingAdapter.setText(this.ratingText, viewModelSpecificationsGet);
            this.ratingText.setVisibility(viewModelSubtitleViewGONEViewVISIBLE);
            this.countText.setVisibility(viewModelSubtitleViewGONEViewVISIBLE);
        }
  }
}
