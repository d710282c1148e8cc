/*
 * Data binding for a reminder row with a title text and a switch, driven by a ReminderViewModel.
 * Setting the model, or a change in either of its two ObservableFields, sets a bit in dirtyFlags
 * and schedules executeBindings. executeBindings snapshots and clears the bits, reads only the
 * values the set bits need, and applies them to the views. The model's enabled state feeds the
 * switch and its time text feeds the title. Two cached click listeners send root clicks to
 * onTimeClick and switch clicks to onToggleClick.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.CheckBoxBindingAdapter;
import adapters.TextBindingAdapter;
import app.reminder.ui.ReminderViewModel;
import app.res2.IndexValues;
import app.res2.ViewIds;

public class ReminderSwitchBinding  extends SymptomBaseBinding   {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIds;

  static {
    // There are no included layouts. Of the four slots, only slot 3 is found by id; the root,
    // title and switch are found through their binding tags.
    includedLayouts = null;
    viewIds = new SparseIntArray();
    viewIds.put(ViewIds.view_reminder_one, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ReminderSwitchBinding(DataBindingComponent bindingComponent, @NonNull final View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIds));
  }

  public ReminderSwitchBinding(final DataBindingComponent bindingComponent, final View view,
        final Object[] bindings) {
    // A local field count of 2 gives one slot each to the toggle-state and text ObservableFields
    // registered in executeBindings.
    super(bindingComponent, view, 2 ,
            (SwitchCompat) bindings[2],
            (AppCompatTextView) bindings[1]
            ,(View) bindings[3]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
      // Clears the binding tags on the two bound views after mapBindings has found them.
      this.switchView.setTag(null);
      this.titleView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit. Every mask in executeBindings includes 0x8, so the first
        // pass computes all values.
        dirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the id IndexValues.indexFive is accepted; any other id returns false, telling the
    // caller the variable was not set.
    if (IndexValues.indexFive == variableId) {
      setViewModel((ReminderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the model bit 0x4, which falls inside all three masks, so a new model refreshes the
   * switch state, the title and both listeners.
   */
  public void setViewModel(ReminderViewModel ViewModel) {
    this.mModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that the variable with id IndexValues.indexFive changed,
    // before the rebind is scheduled.
    notifyPropertyChanged(IndexValues.indexFive );
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the toggle-state field and field 1 is the text field, matching the
    // updateRegistration slots used in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeToggleChecked((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelReminderText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToggleChecked(ObservableField<Boolean> ToggleChecked, int fieldId) {
    // Only a change reported under IndexValues.indexZero counts. Returning true tells the base
    // class to schedule a rebind.
    if (fieldId == IndexValues.indexZero) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelReminderText(ObservableField<String> ReminderText, int fieldId) {
    if (fieldId == IndexValues.indexZero) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while views are being
    // updated sets a fresh bit and triggers another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // viewModel.reminderText value
    String viewModelReminderText = null;
    // viewModel.toggleChecked value
    boolean viewModelToggleCheckedValue = false;
    ReminderViewModel viewModel = mModel;
    // viewModel.toggleChecked
    ObservableField<Boolean> viewModelToggleChecked = null;
    // viewModel.reminderText
    ObservableField<String> viewModelReminderText1 = null;
    ReminderSwitchBinding.ReminderFirstClickListener viewModelToggleClickListener = null;
    ReminderSwitchBinding.ReminderSecondClickListener viewModelTimeClickListener = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0xd covers toggle, model or full rebind. For example, a text-only change (0x2)
        // gives 0x2 & 0xd = 0, so the switch is neither re-read nor re-set.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelToggleChecked = viewModel.getEnabledState();
                }
                // Points local field 0 at the current model's field, so that field's later changes
                // reach onFieldChange.
                updateRegistration(0, viewModelToggleChecked);


                // safeUnbox maps a null field or a null value to false.
                viewModelToggleCheckedValue = ViewDataBinding.safeUnbox(
                        viewModelToggleChecked != null ? viewModelToggleChecked.get() : null);
        }
        // Mask 0xe covers text, model or full rebind. A text-only change gives 0x2 & 0xe = 2, and
        // since 0x2 & 0xc = 0, only the text work runs.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelReminderText1 = viewModel.getTimeText();
                }
                updateRegistration(1, viewModelReminderText1);


                // Without a field, the title text stays null.
                if (viewModelReminderText1 != null) {
                    viewModelReminderText = viewModelReminderText1.get();
                }
        }
        // Listeners depend only on the model, so they are rebuilt only on a model or full-rebind
        // change, and only when a model exists; otherwise both stay null.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // Each listener object is created once and reused, with withViewModel pointing it
                // at the current model.
                if (mAndroidXAppcompatViewOnClickAppcompat == null) {
                    mAndroidXAppcompatViewOnClickAppcompat = new ReminderSwitchBinding.ReminderFirstClickListener();
                }
                viewModelToggleClickListener = mAndroidXAppcompatViewOnClickAppcompat.withViewModel(viewModel);
                if (mAndroidXDatabindingAdapterOnClickV2 == null) {
                    mAndroidXDatabindingAdapterOnClickV2 = new ReminderSwitchBinding.ReminderSecondClickListener();
                }
                viewModelTimeClickListener = mAndroidXDatabindingAdapterOnClickV2.withViewModel(viewModel);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here clears any earlier one, so with no model these clicks do
            // nothing.
            this.rootLayout.setOnClickListener(viewModelTimeClickListener);
            this.switchView.setOnClickListener(viewModelToggleClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Applies the unboxed state through CheckBoxBindingAdapter.
        CheckBoxBindingAdapter.setChecked(this.switchView, viewModelToggleCheckedValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.titleView, viewModelReminderText);
    }
  }

  /**
   * Cached listener for switch clicks, created the first time executeBindings needs it.
   */
  public ReminderSwitchBinding.ReminderFirstClickListener mAndroidXAppcompatViewOnClickAppcompat;
  /**
   * Cached listener for root clicks, created the first time executeBindings needs it.
   */
  public ReminderSwitchBinding.ReminderSecondClickListener mAndroidXDatabindingAdapterOnClickV2;

  public static class ReminderFirstClickListener implements View.OnClickListener {
    public ReminderViewModel value;
    /**
     * Returns null for a null model, so the caller sets no listener.
     */
    public ReminderFirstClickListener withViewModel(ReminderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Attached only when value was non-null at bind time.
      this.value.onToggleClick(view);
    }
  }
  public static class ReminderSecondClickListener implements View.OnClickListener {
    public ReminderViewModel value;
    public ReminderSecondClickListener withViewModel(ReminderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      this.value.onTimeClick(view);
    }
  }
  /**
   * Every bit stays set until the constructor's invalidateAll replaces them with 0x8.
   */
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.toggleChecked
      flag 1 (0x2L): viewModel.reminderText
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): full rebind
    flag mapping end*/
}
