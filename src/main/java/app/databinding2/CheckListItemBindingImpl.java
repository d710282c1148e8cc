/*
 * Binds a CheckListItemViewModel to a checklist row: the check box's checked state and click
 * handling, the title text and colour, and the row background. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-reads just the affected model values, re-registers observers on the text-colour ObservableInt
 * and the background ObservableField, and pushes the values to the views. Check-box taps go
 * through one reused ItemClickListener to onCheckClicked.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dallenia.checklist.data.models.CheckListItem;

import adapters.BackgroundBindingAdapter;
import adapters.CheckBoxBindingAdapter;
import app.res.IntConstants;
import checklist.ui.CheckListItemViewModel;

public class CheckListItemBindingImpl extends CheckListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // With no id-based lookups, all three views are found by mapBindings alone and land in slots 0
    // to 2.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  public CheckListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
  }

  public CheckListItemBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Two observed local fields: slot 0 for the text colour and slot 1 for the background
    // drawable.
    super(bindingComponent, root_, 2
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        );


    this.checkBox.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.titleText.setTag(null);

    setRootTag(root_);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is included in every mask in executeBindings, so this call from the constructor makes
      // the first pass bind the whole row.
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
      // Accepts only IntConstants.valueFourteen; any other id returns false and changes nothing.
      if (IntConstants.valueFourteen == variableId) {
        setViewModel((CheckListItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public final boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
    if (fieldId == IntConstants.valueZero) {
      synchronized(this) {
        // Bit 0x1 re-applies only the title colour on the next pass.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIcon(ObservableField<Drawable> Icon, int fieldId) {
    if (fieldId == IntConstants.valueZero) {
      synchronized(this) {
        // Bit 0x2 re-applies only the row background.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 is the text colour, 1
    // is the background.
    switch (localFieldId) {
      case 0 :
        return onChangeTextColor((ObservableInt) object, fieldId);
      case 1 :
        return onChangeIcon((ObservableField<Drawable>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CheckListItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is part of masks 0xd, 0xc and 0xe, so a new model re-reads every value and moves
      // both observer registrations.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(IntConstants.valueFourteen);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int viewModelTextColorGet = 0;
    Drawable viewModelIconGet = null;
    boolean viewModelItemChecked = false;
    ObservableInt viewModelTextColor = null;
    ItemClickListener viewModelClickListenerAndroidViewModule = null;
    ObservableField<Drawable> viewModelIcon = null;
    CheckListItem viewModelItem = null;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps changes that land during this pass for
      // the following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CheckListItemViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd covers the text colour (0x1), a new model (0x4) and a full rebind (0x8). Example:
      // setViewModel alone gives 0x4, which matches 0xd, 0xc and 0xe, so all three blocks run.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          viewModelTextColor = viewModel.getTextColor();
        }
        updateRegistration(0, viewModelTextColor);


        if (viewModelTextColor != null) {
          // Stays 0 without a model; as a colour int, 0 is fully transparent, so the title is then
          // drawn invisible.
          viewModelTextColorGet = viewModelTextColor.get();
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // one shared click listener, rebound to the current view model
          if (clickListener == null) {
            clickListener = new ItemClickListener();
          }
          // Inside this null check withViewModel always returns the listener; with no model the
          // variable stays null and the check box's listener is cleared below.
          viewModelClickListenerAndroidViewModule = clickListener.withViewModel(viewModel);
          viewModelItem = viewModel.getItem();
        }


        if (viewModelItem != null) {
          // Defaults to unchecked when there is no model or no item.
          viewModelItemChecked = viewModelItem.getChecked();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // The drawable comes from getBackground but is observed through onChangeIcon in slot 1.
          viewModelIcon = viewModel.getBackground();
        }
        updateRegistration(1, viewModelIcon);


        if (viewModelIcon != null) {
          // May stay null, in which case BackgroundBindingAdapter receives null for the root
          // layout.
          viewModelIconGet = viewModelIcon.get();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      CheckBoxBindingAdapter.setChecked(this.checkBox, viewModelItemChecked);
      this.checkBox.setOnClickListener(viewModelClickListenerAndroidViewModule);
      // Receives the model even when it is null; the title text is set by this static method
      // rather than by a binding adapter here.
      checklist.ui.CheckListItemViewModel.bindItemText(this.titleText, viewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BackgroundBindingAdapter.setBackground(this.rootLayout, viewModelIconGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.titleText.setTextColor(viewModelTextColorGet);
    }
  }

  // Listener Stub Implementations
  public static class ItemClickListener implements android.view.View.OnClickListener{
    public CheckListItemViewModel value;
    /**
     * Returns null for a null model, so no listener that would call onCheckClicked on null is
     * attached.
     */
    public ItemClickListener withViewModel(CheckListItemViewModel value) {
      this.value = value;
      return (value == null ? null : this);
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCheckClicked(arg0);
    }
  }
  /**
   * Created on the first bind that has a model and reused afterwards.
   */
  public CheckListItemBindingImpl.ItemClickListener clickListener;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
