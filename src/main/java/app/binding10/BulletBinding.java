/*
 * Binds a bullet row layout to a TrackerCardTextItem. The item's observable visibility drives the
 * root layout's visibility, and the item's own text binder fills the emoji text view. Setting the
 * view model, or a change on the registered ObservableInt, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and applies only the updates they
 * select. Bit 0x1 is the visibility observable, 0x2 the view model and 0x4 a full refresh.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources18.BR;
import app.resources18.ViewIds;
import tracker.cards.TrackerCardTextItem;

public class BulletBinding extends EmojiItemBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Puts the bullet image's id at slot 2 so mapBindings resolves it into the bindings array
   * alongside the tagged views.
   */
  public static final android.util.SparseIntArray viewsById = new android.util.SparseIntArray();

  static {
    viewsById.put(ViewIds.img_bullet, 2);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public BulletBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    // Three slots: 0 is the root layout, 1 the emoji text view and 2 the bullet image.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, includes, viewsById));
  }

  public BulletBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // A local field count of 1 reserves observed slot 0 for the visibility ObservableInt
    // registered in executeBindings.
    super(bindingComponent, root_, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.emojiView.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x4 is set, but it lies in both masks tested by executeBindings (0x7 and 0x6), so
      // the next pass rebinds visibility and text.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TrackerCardTextItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(TrackerCardTextItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is also in both masks, so a new view model refreshes both the root's visibility
      // and the text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisibility(androidx.databinding.ObservableInt Visibility, int fieldId) {
    // Only BR._all counts, which is the id an ObservableInt reports when its value is set. Any
    // other id returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change that arrives during the pass
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelVisibilityGet = 0;
    TrackerCardTextItem viewModel = this.viewModel;
    androidx.databinding.ObservableInt visibility = null;

    if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.Visibility
                visibility = viewModel.getVisibility();
            }
            // Moves slot 0's listener to the current observable, or drops it when that observable
            // is null, so a replaced view model stops driving this view.
            updateRegistration(0, visibility);

            if (visibility != null) {
                // read viewModel.Visibility.get()
                viewModelVisibilityGet = visibility.get();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // With no view model or no observable, the value stays 0, which is View.VISIBLE.
      this.root.setVisibility(viewModelVisibilityGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 skips a visibility-only change: dirty 0x1 & 0x6 = 0, so the text is not rebound.
      TrackerCardTextItem.bindText(this.emojiView, viewModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.Visibility
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
