/*
 * Binds a TelbeDexCardModel to a summary block of highest, lowest and average values and a title,
 * and hides the block when the model's placeholder label is empty. Four ObservableFields from the
 * model are registered in slots 0 to 3, so a change to any one marks its own bit in dirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, rereads only the fields whose bits
 * are set, then writes text, visibility and the title label. Replacing the model or invalidating
 * sets bits that reach every view.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources18.BR;
import app.resources18.ViewIds;
import tracker.cards.TelbeDexCardModel;

public class StatsSummaryBindingImpl extends BaseStatsSummaryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the three label views and two separators to slots 6 to 10, found by id. The lower slots
   * hold the views that receive values.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.txt_average_label, 6);
    sViewsWithIds.put(ViewIds.separator1, 7);
    sViewsWithIds.put(ViewIds.txt_highest_label, 8);
    sViewsWithIds.put(ViewIds.separator2, 9);
    sViewsWithIds.put(ViewIds.txt_lowest_label, 10);
  }

  // views
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * The bits mean: 0x1 highest, 0x2 lowest, 0x4 placeholder label, 0x8 average, 0x10 model
   * replaced, 0x20 full invalidation. The constructor's invalidateAll replaces the starting -1
   * with 0x20.
   */
  public long dirtyFlags = -1;

  public StatsSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are eleven slots, indexes 0 to 10. The root frame is at 0, the value and title texts
    // at 1, 2, 3 and 5, the summary layout at 4, and the id-mapped views follow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public StatsSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 reserves the observable slots that executeBindings registers for highest, lowest,
    // placeholder label and average.
    super(bindingComponent, root, 4
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.averageValue.setTag(null);
    this.highestValue.setTag(null);
    this.lowestValue.setTag(null);
    // The root frame and summary layout are held only in this class. summaryLayout is needed to
    // toggle visibility.
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.summaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.summaryLayout.setTag(null);
    this.summaryTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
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
      setViewModel((tracker.cards.TelbeDexCardModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings. Slot 2 is the
    // placeholder-label field, whose bit 0x4 drives visibility.
    switch (localFieldId) {
      case 0 :
        return onChangeHighestValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLowestValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeSummaryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeAverageValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHighestValue(androidx.databinding.ObservableField<java.lang.String> ViewModelHighestValue, int fieldId) {
    // Only a whole-object notification sets the bit. Any other field id returns false and
    // schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLowestValue(androidx.databinding.ObservableField<java.lang.String> ViewModelLowestValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSummaryTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSummaryTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAverageValue(androidx.databinding.ObservableField<java.lang.String> ViewModelAverageValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable TelbeDexCardModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings, so a new or null model rereads all four
      // fields and rebinds the title label.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a field change during this pass is kept
      // for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelHighestValueGet = null;
    java.lang.String viewModelLowestValueGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAverageValue = null;
    int viewModelSummaryLayoutVisibility = 0;
    java.lang.String viewModelOrDisplay5 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelHighestValue = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLowestValue = null;
    java.lang.String viewModelAverageValueGet = null;
    tracker.cards.TelbeDexCardModel viewModel = this.viewModel;
    boolean viewModelIsDisplay5 = false;

    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 means a highest-field change, a new model or a full rebind. The lowest, label and
        // average blocks follow the same pattern with 0x32, 0x34 and 0x38.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.highestValue
            viewModelHighestValue = null;
            if (viewModel != null) {
                viewModelHighestValue = viewModel.getHighest();
            }
            // Registering the current field, or null, detaches slot 0 from whatever field it
            // watched before.
            updateRegistration(0, viewModelHighestValue);


            if (viewModelHighestValue != null) {
                // read viewModel.highestValue.get()
                viewModelHighestValueGet = viewModelHighestValue.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.lowestValue
            viewModelLowestValue = null;
            if (viewModel != null) {
                viewModelLowestValue = viewModel.getLowest();
            }
            updateRegistration(1, viewModelLowestValue);


            if (viewModelLowestValue != null) {
                // read viewModel.lowestValue.get()
                viewModelLowestValueGet = viewModelLowestValue.get();
            }
        }
        // Here the local named for the average holds the placeholder-label field. The 0x38 block
        // resets it before reading the real average.
        if ((dirtyFlags & 0x34L) != 0) {
            // read viewModel.summaryTitle
            viewModelAverageValue = null;
            if (viewModel != null) {
                viewModelAverageValue = viewModel.getStatsPlaceholderLabel();
            }
            updateRegistration(2, viewModelAverageValue);


            if (viewModelAverageValue != null) {
                // read viewModel.summaryTitle.get()
                viewModelOrDisplay5 = viewModelAverageValue.get();
            }
        // A null or empty label gives GONE, anything else VISIBLE. With no model, the field is
        // null, the string stays null, isEmpty is true, and the block hides.
        viewModelIsDisplay5 = android.text.TextUtils.isEmpty(viewModelOrDisplay5);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsDisplay5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(viewModel.summaryTitle.get()) ? View.GONE : View.VISIBLE
                viewModelSummaryLayoutVisibility = ((viewModelIsDisplay5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read viewModel.averageValue
            viewModelAverageValue = null;
            if (viewModel != null) {
                viewModelAverageValue = viewModel.getAverage();
            }
            updateRegistration(3, viewModelAverageValue);


            if (viewModelAverageValue != null) {
                // read viewModel.averageValue.get()
                viewModelAverageValueGet = viewModelAverageValue.get();
            }
        }
    }
    // The layout and the title share one visibility value, so both hide together when the label is
    // empty.
    if ((dirtyFlags & 0x34L) != 0) {
        this.summaryLayout.setVisibility(viewModelSummaryLayoutVisibility);
        this.summaryTitle.setVisibility(viewModelSummaryLayoutVisibility);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        adapters.TextBindingAdapter.setText(this.averageValue, viewModelAverageValueGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        adapters.TextBindingAdapter.setText(this.highestValue, viewModelHighestValueGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        adapters.TextBindingAdapter.setText(this.lowestValue, viewModelLowestValueGet);
    }
    // bindLabel runs only for a new model or a full rebind, not when a single field changes. It
    // also receives null when no model is set.
    if ((dirtyFlags & 0x30L) != 0) {
        tracker.cards.TelbeDexCardModel.bindLabel(this.summaryTitle, viewModel);
    }
  }
}
