/*
 * Binds a HealingLossCardModel to a layout whose only bound behaviour is the button's click, which
 * forwards to the model's onRetryClick. Setting the model marks bit 0x1 and requests a rebind.
 * executeBindings then attaches a reused ButtonClickListener bound to the model, or clears the
 * listener when the model is null. The image and the profile text view are located by id and
 * passed to the base class but receive no values here.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources18.BR;
import app.resources18.ViewIds;
import tracker.cards.HealingLossCardModel;

public class LeaveProfileBinding extends BaseButtonBinding  {

    @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that carry ids but no binding expressions are found by id and placed at these indexes
    // of the bindings array; indexes 0 and 1 come from binding tags.
    sViewsWithIds.put(ViewIds.img_leave, 2);
    sViewsWithIds.put(ViewIds.txt_profile_name, 3);
  }
    @NonNull
    public final ConstraintLayout rootLayout;

  // Bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public LeaveProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LeaveProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are registered, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (MaterialButton) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
                    // 0x2 satisfies the 0x3 mask in executeBindings, so the first pass sets the
                    // button's listener even before a model arrives.
                    mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      // Any other variable id is rejected with false instead of being cast.
      setViewModel((HealingLossCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setViewModel(@Nullable HealingLossCardModel ViewModel) {
        this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        default: return false;
      }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ButtonClickListener viewModelOnRetryClickAndroidViewViewOnClickListener = null;
      HealingLossCardModel viewModel = this.viewModel;
    // Bit 0x1 or 0x2: a null model leaves the listener variable null, so the button's previous
    // handler is removed below.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          if (callbackListener == null) {
            callbackListener = new ButtonClickListener();
          }
          viewModelOnRetryClickAndroidViewViewOnClickListener = callbackListener.bind(viewModel);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.button.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
    }
  }

  public static class ButtonClickListener implements android.view.View.OnClickListener{
        public HealingLossCardModel value;
        public ButtonClickListener bind(HealingLossCardModel value) {
          this.value = value;
          // Returning null for a null model lets setOnClickListener clear the handler.
          return value == null ? null : this;
        }@Override
        public void onClick(android.view.View arg0) {
          this.value.onRetryClick(arg0);
        }
        }
        /**
         * Created lazily on the first non-null model and rebound on later ones rather than
         * replaced.
         */
        public ButtonClickListener callbackListener;
}
