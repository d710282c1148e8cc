/*
 * Binds a TaskCompletedCardModel to a card's title, subtitle, icon and button, and redraws only
 * what changed. Setters and observable callbacks set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits and reads the model only for
 * views whose bits are set. The two texts come from ObservableFields registered in slots 0 and 1,
 * so changing them triggers a partial rebind without a new model.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources18.BR;
import app.resources18.ViewIds;
import tracker.cards.TaskCompletedCardModel;

public class ButtonCardBindingImpl extends BaseButtonCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the image container's id to slot 5 of the bindings array. mapBindings fills the other
   * five slots from the views' binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rl_imageview, 5);
  }

  // created lazily on the first bind with a non-null view model
  @Nullable
  public OnClickListenerImpl mListenerButton;

  /**
   * The bits mean: 0x1 title field changed, 0x2 subtitle field changed, 0x4 model replaced, 0x8
   * full invalidation. The field starts at -1 (every bit set) until the constructor's
   * invalidateAll narrows it to 0x8.
   */
  public long dirtyFlags = -1;

  public ButtonCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ButtonCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observable slots, which updateRegistration uses for the title and
    // subtitle fields.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Drops the tags mapBindings used to locate these views. The image container, found by id, is
    // not touched.
    this.button.setTag(null);
    this.card.setTag(null);
    this.icon.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((tracker.cards.TaskCompletedCardModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from slot 0 (title) or slot 1 (subtitle) to its handler. Any other slot
    // returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
    // Only a whole-object notification marks the field dirty. Any other field id returns false and
    // leaves the views untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 is in every mask executeBindings checks, so a new model, or null, refreshes the texts,
   * icon, button and listener.
   */
  public void setViewModel(@Nullable TaskCompletedCardModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step. Changes that arrive while the views are
      // updated then set fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitleTextGet = null;
    java.lang.String viewModelSubtitleTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
    tracker.cards.TaskCompletedCardModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
    OnClickListenerImpl buttonClickListener = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd covers a title change, a new model or a full rebuild. Example: if only the title
        // field changed, the flags are 0x1. Then 0x1 & 0xd runs this block, while 0x1 & 0xe and
        // 0x1 & 0xc are zero, so the subtitle, button and icon are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.titleText
            viewModelTitleText = null;
            if (viewModel != null) {
                viewModelTitleText = viewModel.getIconLabel();
            }
            // Registering the current field, or null, moves slot 0's change listener off any
            // previous model's field.
            updateRegistration(0, viewModelTitleText);


            if (viewModelTitleText != null) {
                // read viewModel.titleText.get()
                viewModelTitleTextGet = viewModelTitleText.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.subtitleText
            viewModelSubtitleText = null;
            if (viewModel != null) {
                viewModelSubtitleText = viewModel.getDescription();
            }
            updateRegistration(1, viewModelSubtitleText);


            if (viewModelSubtitleText != null) {
                // read viewModel.subtitleText.get()
                viewModelSubtitleTextGet = viewModelSubtitleText.get();
            }
        }
        // The listener is built only for a non-null model. With a null model, buttonClickListener
        // stays null, and setOnClickListener below removes any click handling.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            OnClickListenerImpl listenerButton = this.mListenerButton;
            if (listenerButton == null) {
                listenerButton = new OnClickListenerImpl();
                this.mListenerButton = listenerButton;
            }
            buttonClickListener = listenerButton.setValue(viewModel);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.button.setOnClickListener(buttonClickListener);
        tracker.cards.TaskCompletedCardModel.bindButton(this.button, viewModel);
        tracker.cards.TaskCompletedCardModel.bindIcon(this.icon, viewModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        adapters.TextBindingAdapter.setText(this.subtitleText, viewModelSubtitleTextGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        adapters.TextBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    public TaskCompletedCardModel value;
    @Override
    public void onClick(View arg0) {
      value.onButtonClick(arg0);
    }

    /**
     * Returns this only for a non-null model, so one listener object is reused across successive
     * models.
     */
    public OnClickListenerImpl setValue(TaskCompletedCardModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}
