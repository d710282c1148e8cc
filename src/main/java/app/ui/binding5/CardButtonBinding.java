/*
 * Binds a BlockedUserViewModel to a card row with an icon, a name label and a button.
 * executeBindings builds two click listeners that forward to the model: the button goes to its
 * unblock handler and the whole card to its profile handler. It also applies the model's full name
 * and its image binding. Listeners are cached in fields and re-pointed at each new model rather
 * than recreated. The dirty bits work the same way as in the sibling bindings: bit 0 marks a new
 * model, bit 1 a full invalidation, and both are cleared under the lock at the start of each pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.community.rows.BlockedUserViewModel;
import app.resources12.BindingVariables;

public class CardButtonBinding extends ButtonRowBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped, so all four slots (root card, icon, label, button) are found through
    // layout tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final MaterialCardView mboundView0;
  /**
   * This listener is created lazily on the first non-null model and then reused for every later
   * model.
   */
  @Nullable
  public ButtonClickHandler mAdapterButtonClicker;
  @Nullable
  public CardClickHandler mAdapterCardClicker;

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BindingVariables.viewModel == variableId) {
      setViewModel((BlockedUserViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(@Nullable BlockedUserViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals start as null, so a null model leaves both listeners cleared and the label text
    // null when the values are applied below.
    ButtonClickHandler adapterButtonClicker = null;
    BlockedUserViewModel viewModel = this.viewModel;
    CardClickHandler adapterCardClicker = null;
    String fullName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // reuse the cached button listener
          adapterButtonClicker = this.mAdapterButtonClicker;
          if (adapterButtonClicker == null) {
            adapterButtonClicker = new ButtonClickHandler();
            this.mAdapterButtonClicker = adapterButtonClicker;
          }
          // setItem returns null only for a null item. The model is non-null here, so the result
          // is the same cached instance, now pointing at the current model.
          adapterButtonClicker = adapterButtonClicker.setItem(viewModel);
        }

        if (viewModel != null) {
          // reuse the cached card listener
          adapterCardClicker = this.mAdapterCardClicker;
          if (adapterCardClicker == null) {
            adapterCardClicker = new CardClickHandler();
            this.mAdapterCardClicker = adapterCardClicker;
          }
          adapterCardClicker = adapterCardClicker.setItem(viewModel);
        }

        if (viewModel != null) {
          fullName = viewModel.getFullName();
        }
    }
    // This block checks the same mask as the one above: the first computes the values and this one
    // applies them. With a null model, the listeners are removed and bindImage receives null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.button.setOnClickListener(adapterButtonClicker);
        BlockedUserViewModel.bindImage(this.icon, viewModel);
        this.mboundView0.setOnClickListener(adapterCardClicker);
        TextBindingAdapter.setText(this.label, fullName);
    }
  }
  // bit 0: view model changed, bit 1: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
  public CardButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: 0 is the root card, 1 the icon, 2 the label and 3 the button, matching
    // the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CardButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // These calls clear the tags used to locate the views.
    this.button.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public static class ButtonClickHandler implements View.OnClickListener{
    @Nullable
    public BlockedUserViewModel item;

    public ButtonClickHandler setItem(@Nullable BlockedUserViewModel item) {
      this.item = item;
      // Returning null for a null item means a listener is only installed when it has a model to
      // call.
      return this.item == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // The clicked view is passed to the model's unblock handler. The listener is installed only
      // after setItem has given it a non-null item.
      this.item.onUnblockClicked(arg0);
    }
  }
  public static class CardClickHandler implements View.OnClickListener{
    @Nullable
    public BlockedUserViewModel item;

    public CardClickHandler setItem(@Nullable BlockedUserViewModel item) {
      this.item = item;
      return this.item == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // This routes the click to the profile handler instead of the unblock handler used by the
      // button listener.
      this.item.onProfileClicked(arg0);
    }
  }
}
