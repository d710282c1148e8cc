/*
 * Binds a ProductHeaderItem to an icon-and-label row. setViewModel stores the item and sets
 * pending bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes those bits under the lock
 * and writes the title text, the icon's visibility and a click listener that calls the item's
 * showReviewTooltip. The item is a plain field, not an observable, so onFieldChange always returns
 * false and only those two entry points schedule a rebind.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.productdetails.ProductHeaderItem;
import app.resources19.ViewTypes;

public class IconTextBinding extends IconTextBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  public IconClickListener clickHandler;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
   * any bind runs.
   */
  public long mPendingFlags = -1L;

  public IconTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views from the inflated tree into the array the other constructor
    // unpacks: index 0 is the root layout, 1 the label, 2 the icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public void setViewModel(ProductHeaderItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mPendingFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so several setter
    // calls in a row collapse into one pass.
    notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear the pending bits under the same lock the setters use, so a change made
    // during this pass stays queued for the next one instead of being lost.
    synchronized(this) {
      dirtyFlags = mPendingFlags;
      mPendingFlags = 0;
    }
    ProductHeaderItem viewModel = mViewModel;
    String viewModelTitle = null;
    boolean viewModelInfoIconVisible = false;
    IconClickListener viewModelAndroidViewViewOnClickListener = null;
    // The 0x3 mask holds the item bit and the invalidate-all bit; either one rereads all three
    // values. With a null item the title stays null, the icon is hidden and its click listener is
    // cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
        // read viewModel::showReviewTooltip
        if (clickHandler == null) {
          // Created once and rebound to each new item, so repeated binds reuse one listener
          // object.
          clickHandler = new IconClickListener();
        }
        viewModelAndroidViewViewOnClickListener = clickHandler.bind(viewModel);
        // read viewModel.infoIconVisible
        viewModelInfoIconVisible = viewModel.getInfoIconVisible();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelInfoIconVisible) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.iconImage.setOnClickListener(viewModelAndroidViewViewOnClickListener);
      // GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
      this.iconImage.setVisibility((viewModelInfoIconVisible) ? View.VISIBLE : View.GONE);
      TextBindingAdapter.setText(this.labelText, viewModelTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing; 0x2 falls inside the 0x3 mask, so the next pass rebinds
        // everything just as for a new item.
        mPendingFlags = 0x2L;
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
    // Only the LIST_VIEW_TYPE id is accepted; any other id returns false and leaves the item
    // unchanged, while a value of the wrong class fails the cast with ClassCastException.
    if (ViewTypes.LIST_VIEW_TYPE == variableId) {
      setViewModel((ProductHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public IconTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // initialize components
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    // Clearing the view tags and tagging the root marks the views as owned by this binding;
    // invalidateAll comes last so the first full bind is queued only after every field is
    // assigned.
    setRootTag(root);
    invalidateAll();
  }
/**
 * Holds the item from the last bind call; bind returns null for a null item, so the caller then
 * sets no listener on the icon.
 */
public static class IconClickListener implements View.OnClickListener {
  public ProductHeaderItem viewModel;

  public IconClickListener bind(ProductHeaderItem viewModel) {
    this.viewModel = viewModel;
    return (viewModel == null) ? null : this;
  }

  @Override
  public void onClick(android.view.View view) {
    this.viewModel.showReviewTooltip(view);
  }
}
}
