/*
 * Binds a card layout to a TelbeDexCardModel and hands the same model to an included
 * BaseStatsSummaryBinding. The model's static binders fill the button, icon and description, its
 * Label observable fills the subtitle, and button clicks go to onButtonClick. The included binding
 * follows this one through each step: invalidateAll, hasPendingBindings and setLifecycleOwner all
 * reach it, and every pass ends by executing it. Bits: 0x1 included binding, 0x2 label, 0x4 view
 * model, 0x8 full refresh.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.resources18.BR;
import app.resources18.LayoutIds;
import tracker.cards.TelbeDexCardModel;

public class TelbeDexBinding extends ActionRowBinding {
  /**
   * Sized for the seven slots. setIncludes places row_kick_counter_info inside the view at index 1
   * and stores its binding in slot 6.
   */
  public static final IncludedLayouts includes = new IncludedLayouts(7);

  public static final SparseIntArray viewsById;

  static {
    includes.setIncludes(1, new String[] {"row_kick_counter_info"}, new int[] {6}, new int[] {LayoutIds.row_kick_counter_info});
    // No id-only views, so every slot comes from tagged views or the include.
    viewsById = null;
  }

  /**
   * Created lazily when a non-null model is bound, then repointed on later binds.
   */
  public ClickHandler mClickHandler;

  // dirty flag
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout root;

  public TelbeDexBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 7, includes, viewsById));
  }

  public TelbeDexBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // There are two observed local fields. Slot 0 is the included binding (onChangeTelbeDex)
    // and slot 1 is the label observable (onChangeTitle).
    super(bindingComponent, root_, 2
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (BaseStatsSummaryBinding) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.actionButton.setTag(null);
    // Marks this binding as the container of the included one, so the included binding's rebind
    // requests go through this binding.
    setContainedBinding(this.includedLayout);
    this.iconView.setTag(null);
    // The root is slot 1, the view that hosts the include; slot 0 is the outer card.
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.root.setTag(null);
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated together with this one so both rebind fully in the same
    // pass.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, because this binding's pass is what
    // executes it.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TelbeDexCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TelbeDexCardModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so its lifecycle-aware observers follow the same
    // lifecycle.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTelbeDex((BaseStatsSummaryBinding) object, fieldId);
      case 1 :
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to BR._all and sets bit 0x1.
   */
  public final boolean onChangeTelbeDex(BaseStatsSummaryBinding TelbeDex, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Reacts only to BR._all and sets bit 0x2, which selects the subtitle group.
   */
  public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = null;
    TelbeDexCardModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> label = null;
    ClickHandler clickHandler = null;

    // Mask 0xe covers a label change, a new model or a full refresh; the label is read in all
    // three cases.
    if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.Label
                label = viewModel.getLabel();
            }
            // Slot 1 follows the current Label field, or is cleared when that field is null, so a
            // replaced model's label stops triggering passes.
            updateRegistration(1, label);

            if (label != null) {
                // read viewModel.Label.get()
                title = label.get();
            }
        // Mask 0xc excludes the label bit, so a label change alone does not rebuild the click
        // handler.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.onButtonClick(android.view.View)
                clickHandler = ((mClickHandler == null) ? (mClickHandler = new ClickHandler()) : mClickHandler).updateViewModel(viewModel);
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
      this.actionButton.setOnClickListener(clickHandler);
      TelbeDexCardModel.bindButton(this.actionButton, viewModel);
      // Setting the model only marks the included binding dirty; its views update in
      // executeBindingsOn at the end of this pass.
      this.includedLayout.setViewModel(viewModel);
      TelbeDexCardModel.bindIcon(this.iconView, viewModel);
      TelbeDexCardModel.bindDescription(this.titleView, viewModel);
    }
    // For example, a label-only change gives dirty 0x2: 0x2 & 0xc = 0 skips the group above, and
    // 0x2 & 0xe ≠ 0 updates the subtitle here.
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, title);
    }
    // Runs the included binding's pending work at the end of every pass, after this pass has
    // handed it the current model.
    executeBindingsOn(includedLayout);
  }
  // Listener Stub Implementations
  public static class ClickHandler implements android.view.View.OnClickListener{
    public TelbeDexCardModel viewModel;
    public ClickHandler updateViewModel(TelbeDexCardModel value) {
      this.viewModel = value;
      // Returns null for a null model, so the button gets no listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Reached only through a handler given out for a non-null model, so viewModel is set here.
      this.viewModel.onButtonClick(arg0);
    }
  }
}
