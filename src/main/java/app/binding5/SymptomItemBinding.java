/*
 * Binds a SymptomDetailItem into an expandable symptom row made of a header container, an action
 * row, a title label and an arrow image. Two observables drive it: a content-visible
 * ObservableBoolean on slot 0 and an arrow-rotation ObservableFloat on slot 1. The symptom label,
 * header and action row are bound again only when the item is replaced or the binding is
 * invalidated. The dirty bits are 1 for a visibility change, 2 for a rotation change, 4 for a new
 * item and 8 for a full invalidation, and executeBindings reads and applies only what each mask
 * covers.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.dallenia.trackerx.data.models.PhysicalSymptom;

import adapters.TextBindingAdapter;
import app.resources8.BR;
import app.tracker.symptom.SymptomDetailItem;

public class SymptomItemBinding extends SettingsBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIds = null;
  @NonNull
  public final ConstraintLayout itemLayout;

  // Bits of the bindings that still have to be executed.
  public long dirtyFlags = -1L;

  public SymptomItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots: 0 item layout, 1 container, 2 title, 3 image and 4 action row, as cast in
    // the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  public SymptomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observable slots used by updateRegistration: 0 for visibility and 1
    // for rotation.
    super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[2]);
    this.container.setTag(null);
    this.image.setTag(null);
    this.itemLayout = (ConstraintLayout) bindings[0];
    this.itemLayout.setTag(null);
    this.actions.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void bindViewModel(SymptomDetailItem viewModel) {
    // Stores into the inherited mViewModel field that executeBindings reads. Bit 4 falls inside
    // all three masks 0xd, 0xe and 0xc, so a new item refreshes everything.
    this.mViewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      bindViewModel((SymptomDetailItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onShownChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onRotationChanged((ObservableFloat) object, fieldId);
    }
    return false;
  }

  public final boolean onShownChanged(ObservableBoolean viewModelShown, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onRotationChanged(ObservableFloat viewModelRotation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String symptomLabel = null;
    app.tracker.symptom.SymptomDetailItem viewModel = this.mViewModel;
    float viewModelRotation1 = 0.0f;
    androidx.databinding.ObservableBoolean viewModelShown = null;
    boolean viewModelShownViewModel = false;
    androidx.databinding.ObservableFloat viewModelRotation2 = null;
    int viewModelShownViewModelViewVISIBLEViewGONE = 0;
    PhysicalSymptom symptom = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is bits 1, 4 and 8. Example: the visible flag turns false and the flags become 1, so
        // only this branch and the visibility write run, and the action row becomes GONE. A null
        // item or field also yields GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getContentVisible()
                viewModelShown = viewModel.getContentVisible();
            }
            updateRegistration(0, viewModelShown);


            if (viewModelShown != null) {
                // read viewModel.getContentVisible().get()
                viewModelShownViewModel = viewModelShown.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelShownViewModel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.getContentVisible().get() ? View.VISIBLE : View.GONE
                viewModelShownViewModelViewVISIBLEViewGONE = ((viewModelShownViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe is bits 2, 4 and 8. A rotation change alone sets bit 2, which skips the visibility
        // and label work and only turns the arrow; with no field the angle stays 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getArrowRotation()
                    viewModelRotation2 = viewModel.getArrowRotation();
                }
                updateRegistration(1, viewModelRotation2);


                if (viewModelRotation2 != null) {
                    // read viewModel.getArrowRotation().get()
                    viewModelRotation1 = viewModelRotation2.get();
                }
        }
        // 0xc is bits 4 and 8 only, so the label is not read again on a visibility or rotation
        // change.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSymptom()
                    symptom = viewModel.getPhysicalSymptom();
                }


                if (symptom != null) {
                    // read viewModel.getSymptom().getLabel()
                    symptomLabel = symptom.getLabel();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        // The header and action row are rebuilt from the item only on replacement or invalidation;
        // a null item is passed to both static binders as is.
        app.tracker.symptom.SymptomDetailItem.bindHeader(this.container, viewModel);
        app.tracker.symptom.SymptomDetailItem.bindSymptomsRow(this.actions, viewModel);
        TextBindingAdapter.setText(this.title, symptomLabel);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // View.setRotation exists from API 11, so older builds skip the rotation.
        if(getBuildSdkInt() >= 11) {

            this.image.setRotation(viewModelRotation1);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.actions.setVisibility(viewModelShownViewModelViewVISIBLEViewGONE);
    }
}
}
