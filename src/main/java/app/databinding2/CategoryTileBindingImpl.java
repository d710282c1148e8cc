/*
 * Binds a CheckListSectionViewModel to a tile: a clickable title and icon, an icon rotation, and a
 * content layout whose visibility and children come from the model. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the model values whose bits are set, re-registers observers on
 * the two ObservableInt fields, and writes the results to the views. One ItemClickListener
 * instance is reused across model changes and forwards taps to toggleItems.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.checklist.data.models.CheckList;

import adapters.TextBindingAdapter;
import app.res.AppIds;
import app.res.IntConstants;
import checklist.ui.CheckListSectionViewModel;

public class CategoryTileBindingImpl extends CategoryTileBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 4 of the mapped binding array is filled with the view whose id is AppIds.lytItems; the
    // constructor casts that slot to ConstraintLayout and hands it up as rootLayout.
    sViewsWithIds.put(AppIds.lytItems, 4);
  }

  @NonNull
  public final MaterialCardView cardView;

  public CategoryTileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root_) {
    // mapBindings collects five views, slots 0 to 4, which the three-argument constructor unpacks
    // by index.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds));
  }

  public CategoryTileBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // The 2 is the number of observed local fields: slot 0 for the visibility ObservableInt and
    // slot 1 for the rotation ObservableInt, matching the updateRegistration calls and the
    // onFieldChange switch.
    super(bindingComponent, root_, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );


    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.contentLayout.setTag(null);
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);

    // Tags the root view with this binding so the binding can be found from the view.
    setRootTag(root_);

    // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces that
    // with 0x8, which every mask in executeBindings includes, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is part of masks 0xd, 0xc and 0xe, so every view update runs. Assigning rather
      // than OR-ing drops any narrower bits already set, since they are covered anyway.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the id IntConstants.valueFive is accepted; any other id leaves the binding untouched
      // and returns false.
      if (IntConstants.valueFive == variableId) {
        setViewModel((CheckListSectionViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public final boolean onChangeVisibilityState(ObservableInt VisibilityState, int fieldId) {
    // Bit 0x1 marks only the visibility value stale, and true reports the change as handled; any
    // other field id is ignored.
    if (fieldId == IntConstants.valueZero) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeRotationState(ObservableInt RotationState, int fieldId) {
    if (fieldId == IntConstants.valueZero) {
      synchronized(this) {
        // Bit 0x2 marks only the rotation value stale.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for visibility, 1 for rotation.
    // Other slots are not observed here and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVisibilityState((ObservableInt) object, fieldId);
      case 1 :
        return onChangeRotationState((ObservableInt) object, fieldId);
    }
    return false;
  }

  public void setViewModel(@Nullable CheckListSectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in all three masks, so a new model re-reads every value and moves both observer
      // registrations to the new model's fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(IntConstants.valueFive);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int viewModelRotationStateGet = 0;
    int viewModelVisibilityStateGet = 0;
    ObservableInt viewModelVisibilityState = null;
    ItemClickListener viewModelClickListenerAndroidViewModule = null;
    CheckList viewModelItemCheckList = null;
    String viewModelItemCheckListCategoryTile = null;
    ObservableInt viewModelRotationState = null;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change arriving while this pass runs
      // sets fresh bits and is handled by the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckListSectionViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xd is 0x8, 0x4 and 0x1. Example: after only onChangeRotationState, dirtyFlags is
      // 0x2. Both 0x2&0xd and 0x2&0xc are 0, while 0x2&0xe is 2, so only the rotation is re-read
      // and applied.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          viewModelVisibilityState = viewModel.getItemsVisibility();
        }
        // Called even with null, so a previously observed ObservableInt is unregistered when the
        // model or its field goes away.
        updateRegistration(0, viewModelVisibilityState);


        if (viewModelVisibilityState != null) {
          // Stays 0 when there is no model; 0 is View.VISIBLE, so the content layout is shown by
          // default.
          viewModelVisibilityStateGet = viewModelVisibilityState.get();
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {

        // With a null model the listener variable stays null, and the setOnClickListener calls
        // below then clear the previous listener.
        if (viewModel != null) {
          // one shared click listener, rebound to the current view model
          if (clickListener == null) {
            clickListener = new ItemClickListener();
          }
          viewModelClickListenerAndroidViewModule = clickListener.withViewModel(viewModel);
          viewModelItemCheckList = viewModel.getCheckList();
        }


        if (viewModelItemCheckList != null) {
          viewModelItemCheckListCategoryTile = viewModelItemCheckList.getCategoryTile();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          viewModelRotationState = viewModel.getArrowRotation();
        }
        // Registers slot 1, so later changes to this ObservableInt reach onChangeRotationState.
        updateRegistration(1, viewModelRotationState);


        if (viewModelRotationState != null) {
          viewModelRotationStateGet = viewModelRotationState.get();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The same listener goes on both the title and the icon, so tapping either one calls
      // toggleItems on the model.
      this.titleText.setOnClickListener(viewModelClickListenerAndroidViewModule);
      TextBindingAdapter.setText(this.titleText, viewModelItemCheckListCategoryTile);
      this.iconImage.setOnClickListener(viewModelClickListenerAndroidViewModule);
      // Receives the model even when it is null.
      checklist.ui.CheckListSectionViewModel.bindItems(this.contentLayout, viewModel);
    }
    // View.setRotation exists from API 11 on; without a model the rotation is 0 degrees.
    if ((dirtyFlags & 0xeL) != 0 && getBuildSdkInt() >= 11) {
      this.iconImage.setRotation(viewModelRotationStateGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.contentLayout.setVisibility(viewModelVisibilityStateGet);
    }
  }

  // Listener Stub Implementations
  public static class ItemClickListener implements android.view.View.OnClickListener{
    public CheckListSectionViewModel value;
    /**
     * Returns null for a null model, so setOnClickListener receives null rather than a listener
     * whose onClick would dereference a null value.
     */
    public ItemClickListener withViewModel(CheckListSectionViewModel value) {
      this.value = value;
      return (value == null ? null : this);
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.toggleItems(arg0);
    }
  }
  /**
   * Created on the first bind that has a model, then reused.
   */
  public CategoryTileBindingImpl.ItemClickListener clickListener;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
