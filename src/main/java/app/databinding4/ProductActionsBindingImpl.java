/*
 * Concrete binding that fills the product actions layout from a short-info view model using a bit
 * mask of dirty flags. Setting the model or a change in any of its three observed string fields
 * sets bits. executeBindings takes a snapshot of those bits and reruns only the groups they
 * select: label text, badge text with four visibilities, and text-color text with two
 * visibilities. A full rebind or new model also resets the image click listener and the
 * recommended-data call. One reusable nested listener carries the model to the image's click
 * handler.
 */
package app.databinding4;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.products.ui.ProductShortInfoViewModel;
import app.resources19.BR;
import app.resources19.R;

public class ProductActionsBindingImpl extends ProductActionsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the separator is found by ID, in slot 9. The other slots of the 10-entry bindings array
    // are filled from binding tags the layout puts on bound views, and slot 0 is the root.
    sViewsWithIds.put(R.id.separator, 9);
  }

  /**
   * Created on first use in executeBindings and reused on later passes; it holds the model last
   * given to it.
   */
  public ProductActionsBindingImpl.ProductActionsClickListener clickListener;

  // Dirty Flag
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ProductActionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ProductActionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable slots this binding registers: the label, badge icon and text
    // color fields.
    super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[1]
            );
    this.discountView.setTag(null);
    this.actionLabel.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.nameView.setTag(null);
    this.subtitleView.setTag(null);
    this.footerView.setTag(null);
    this.actionImage.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Sets 0x10 so the first executeBindings pass runs every group.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit layout: 0x1, 0x2 and 0x4 mark changes in observable slots 0, 1 and 2, 0x8 marks a new
      // view model, and 0x10 marks a full rebind. Replacing the flags drops any partial bits,
      // which is harmless because 0x10 is in every mask.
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
      setViewModel((ProductShortInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ProductShortInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in every group mask, so any set, null included, makes the next pass re-read all
      // three fields and re-register their observers. It also rebinds the click listener and
      // recommended data.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 is the label field, 1
    // the badge icon field, 2 the text color field.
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
  private boolean onChangeTitle(ObservableField<String> TitleObj,
      int fieldId) {
    // ObservableField reports its changes with BR._all, so only that id marks slot 0 dirty (0x1).
    // Returning true lets the base schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(ObservableField<String> SubtitleObj,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // A slot 2 change sets 0x4, so only the text color group (mask 0x1c) reruns.
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooter(ObservableField<String> FooterObj,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // A slot 1 change sets 0x2, so only the badge group (mask 0x1a) reruns.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives while views are being
    // updated sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        ProductShortInfoViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        View.OnClickListener viewModelClickListenerAndroidXAppsCompatWidgetAppCompatImageViewViewViewAndroidViewViewViewVISIBLEInt8 = null;
        int viewModelDetailViewGONEViewVISIBLE = 0;
        int viewModelTextColorViewGONEViewVISIBLE = 0;
        String viewModelLabelGet = null;
        ObservableField<String> viewModelSubtitle = null;
        ObservableField<String> viewModelLabel = null;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelTitleText = null;

        // Masks select the groups: 0x19 label, 0x1a badge icon, 0x1c text color, and 0x18 click
        // listener plus recommended data; each mask includes 0x8 and 0x10. For example, a label
        // change alone gives flags 0x1, so only nameView's text is rebound.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.label
                            viewModelLabel = viewModel.getLabel();
                        }
                        // Called even with null so the previous model's field is unregistered and
                        // this binding stops reacting to it.
                        updateRegistration(0, viewModelLabel);

                        if (viewModelLabel != null) {
                            // read viewModel.label.get()
                            viewModelLabelGet = viewModelLabel.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detail
                            viewModelSubtitle = viewModel.getBadgeIcon();
                        }
                        updateRegistration(1, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            // read viewModel.detail.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }

                        // TextUtils treats null and "" both as empty. With a null model the string
                        // stays null, so discountView, subtitleView, footerView and actionImage
                        // all become GONE.
                        boolean viewModelDetailEmpty = TextUtils.isEmpty(viewModelSubtitleGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelDetailEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        viewModelDetailViewGONEViewVISIBLE = viewModelDetailEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                        // When the model is null this block is skipped and the variable stays
                        // null, so the image's click listener is cleared below.
                        if (viewModel != null) {
                            // read viewModel::showRatingTooltip
                            viewModelClickListenerAndroidXAppsCompatWidgetAppCompatImageViewViewViewAndroidViewViewViewVISIBLEInt8 = (((clickListener == null) ? (clickListener = new ProductActionsClickListener()) : clickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelTitleText = viewModel.getTextColor();
                        }
                        updateRegistration(2, viewModelTitleText);

                        if (viewModelTitleText != null) {
                            // read viewModel.textColor.get()
                            viewModelTitleGet = viewModelTitleText.get();
                        }

                        // An empty text color hides both actionLabel and priceView, and
                        // priceView's text is still set to that string.
                        boolean viewModelTextColorEmpty = TextUtils.isEmpty(viewModelTitleGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelTextColorEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        viewModelTextColorViewGONEViewVISIBLE = viewModelTextColorEmpty ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.actionLabel.setVisibility(viewModelTextColorViewGONEViewVISIBLE);
            adapters.TextBindingAdapter.setText(this.priceView, viewModelTitleGet);
            this.priceView.setVisibility(viewModelTextColorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.discountView.setVisibility(viewModelDetailViewGONEViewVISIBLE);
            adapters.TextBindingAdapter.setText(this.subtitleView, viewModelSubtitleGet);
            this.subtitleView.setVisibility(viewModelDetailViewGONEViewVISIBLE);
            this.footerView.setVisibility(viewModelDetailViewGONEViewVISIBLE);
            this.actionImage.setVisibility(viewModelDetailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            adapters.TextBindingAdapter.setText(this.nameView, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionImage.setOnClickListener(viewModelClickListenerAndroidXAppsCompatWidgetAppCompatImageViewViewViewAndroidViewViewViewVISIBLEInt8);
            // Runs only on a full rebind or a new model, not on field changes; a null model is
            // passed as is.
            ProductShortInfoViewModel.bindRecommendedData(this.titleView, viewModel);
        }
  }

  /**
   * Single reusable listener. setValue returns null for a null model, so assigning its result to a
   * view clears the view's listener.
   */
  public static class ProductActionsClickListener implements View.OnClickListener {
        public ProductShortInfoViewModel value;
        public ProductActionsClickListener setValue(ProductShortInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to whichever model executeBindings last set.
            value.showRatingTooltip(arg0);
        }
    }
}
