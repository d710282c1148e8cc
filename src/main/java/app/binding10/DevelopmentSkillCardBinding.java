/*
 * Binds a collapsible skill card. A DevelopmentSkillsItem view model supplies a title, a click
 * listener for the row, and two ObservableInt values that drive the left icon's rotation and the
 * container's visibility. Setting the view model, or a change in an observed int, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask intersects them. The two observables are registered
 * again as local fields 0 and 1 whenever the view model is read, so their later changes come back
 * through onFieldChange.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dallenia.trackerx.data.models.DevelopmentSkillsCardItemData;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import tracker.cards.DevelopmentSkillsItem;

public class DevelopmentSkillCardBinding extends BaseCheckListBinding  {

    @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
  public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on the first bind with a non-null view model and rebound to each new one, so the row
     * keeps a single listener instance across rebinds.
     */
    @Nullable
  public SkillCardClickListener clickListener;

  // Bit 0: arrow rotation, bit 1: content visibility, bit 2: view model changed, bit 3: full rebind requested
  public long mDirtyFlags = -1L;

  public DevelopmentSkillCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DevelopmentSkillCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares two local observable fields (rotation and visibility) and hands the base class the
    // five views at indexes 1 to 5; index 0 stays here as rootLayout.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
// The binding tags were only needed by mapBindings to find these views, so each is reset to null.
this.container.setTag(null);
this.leftIcon.setTag(null);
this.rightIcon.setTag(null);
this.row.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
        this.labelText.setTag(null);
          setRootTag(root);
    // Starts in the full-rebind state so the first executeBindings writes every view.
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
                    // Assigned rather than ORed: 0x8 alone matches every mask in executeBindings
                    // (0xc, 0xd, 0xe), so it covers any partial bits already set.
                    mDirtyFlags = 0x8L;
        }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Any bit, including a single observable change, counts as pending until executeBindings
          // clears the field.
          if (mDirtyFlags != 0) {
              return true;
          }
        }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false so the caller knows this
    // layout does not use it.
    if (BR.viewModel == variableId) {
      setViewModel((DevelopmentSkillsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setViewModel(@Nullable DevelopmentSkillsItem ViewModel) {
        this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in all three view masks, so a new view model refreshes the text, listener,
      // rotation and visibility together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
          // Local field 0 is the rotation observable registered in executeBindings and field 1 is
          // the visibility one; other ids are ignored.
          return onRotationChanged((ObservableInt) object, fieldId);
        case 1 :
          return onVisibilityChanged((ObservableInt) object, fieldId);
      }
      return false;
  }
  public final boolean onRotationChanged(ObservableInt ObservableInt, int fieldId) {
    // Only BR._all is handled; returning true tells the base binding that the change was recorded
    // and a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
                    mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }
  public final boolean onVisibilityChanged(ObservableInt ObservableInt1, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
                    mDirtyFlags |= 0x2L;
        }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing under the lock means a change that lands while views are being
      // written sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DevelopmentSkillsItem viewModel = this.viewModel;
    SkillCardClickListener clickListener;
    java.lang.String viewModelDataTitle;
    int arrowRotation;
    int contentVisibility;
    if ((dirtyFlags & 0xfL) != 0) {
      // The title and the listener depend only on the view model, so they are recomputed just for
      // bit 0x4 or 0x8.
      if ((dirtyFlags & 0xcL) != 0) {
        DevelopmentSkillsCardItemData viewModelData;
        if (viewModel != null) {
          viewModelData = viewModel.getData2();
          if (this.clickListener == null) {
            this.clickListener = new SkillCardClickListener();
          }
          // In this branch the item is non-null, so bind returns the shared listener rather than
          // null.
          clickListener = this.clickListener.bind(viewModel);
        } else {
          viewModelData = null;
          clickListener = null;
        }
        viewModelDataTitle = viewModelData != null ? viewModelData.getTitle() : null;
      } else {
        viewModelDataTitle = null;
        clickListener = null;
      }

      // Mask 0xd: the rotation observable changed, or a new view model or a full rebind requires
      // reading it again.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableInt viewModelArrowRotation;
        if (viewModel != null) {
          viewModelArrowRotation = viewModel.getArrowRotation();
        } else {
          viewModelArrowRotation = null;
        }
        // Registering on every pass keeps field 0 attached to the current item's observable; with
        // a null view model the rotation falls back to 0.
        updateRegistration(0, viewModelArrowRotation);
        if (viewModelArrowRotation != null) {
          arrowRotation = viewModelArrowRotation.get();
        } else {
          arrowRotation = 0;
        }
      } else {
        arrowRotation = 0;
      }

      // Mask 0xe mirrors the rotation case for the visibility observable in field 1; a missing
      // observable yields 0, which as a visibility value means VISIBLE.
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableInt viewModelContentVisibility;
        if (viewModel != null) {
          viewModelContentVisibility = viewModel.getContentVisibility();
        } else {
          viewModelContentVisibility = null;
        }
        updateRegistration(1, viewModelContentVisibility);
        if (viewModelContentVisibility != null) {
          contentVisibility = viewModelContentVisibility.get();
        } else {
          contentVisibility = 0;
        }
      } else {
        contentVisibility = 0;
      }
    } else {
      viewModelDataTitle = null;
      clickListener = null;
      contentVisibility = 0;
      arrowRotation = 0;
    }
    // Each write uses the mask its value was computed under, so placeholder zeros and nulls from
    // skipped branches never reach a view. Example: only bit 0x1 set leaves 0xe and 0xc false and
    // rotates leftIcon alone.
    if ((dirtyFlags & 0xeL) != 0) {
        this.container.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        DevelopmentSkillsItem.bindSkills(this.container, viewModel);
        DevelopmentSkillsItem.bindArrow(this.rightIcon, viewModel);
        this.row.setOnClickListener(clickListener);
        TextBindingAdapter.setText(this.labelText, viewModelDataTitle);
    }
    // setRotation exists only from SDK level 11, so the call is guarded; the int rotation is
    // widened to float.
    if ((dirtyFlags & 0xdL) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.leftIcon.setRotation(arrowRotation);
    }
  }

  public static class SkillCardClickListener implements android.view.View.OnClickListener{
        public DevelopmentSkillsItem value;
        public SkillCardClickListener bind(DevelopmentSkillsItem value) {
          this.value = value;
          // A null result lets setOnClickListener(null) clear the click handler when there is no
          // item.
          return value == null ? null : this;
        }@Override
        public void onClick(android.view.View arg0) {
          // Dispatches the click and the tapped view to the bound item's onToggle.
          this.value.onToggle(arg0);
        }
        }
}
