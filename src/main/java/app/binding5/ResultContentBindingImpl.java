/*
 * Binds a PregnancyTrimesterModel to the result card. The model arrives through setVariable or
 * setViewModel. executeBindings then reads eight observable fields from it and registers each in
 * its own local slot, so later changes come back through onFieldChange. It pushes the values into
 * the views' text, colors, visibility and progress, and attaches two cached click listeners. A
 * 10-bit dirty mask decides which views each pass touches, so an observed change refreshes only
 * the views that depend on it.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.resources8.Id;
import app.resources8.LayoutDefaults;
import app.tracker.symptom.PregnancyTrimesterModel;

public class ResultContentBindingImpl extends ResultContentBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only slots 11 to 15 are found by id. Slots 0 to 10 are the views whose tags the constructor
   * clears.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Click listeners are created on first use in executeBindings. They are then reused for each new
   * model via setValue.
   */
  public OnClickListenerImpl mPresenterOnDueDateClickedAndroidViewViewOnClickListener;
  public OnClickListenerImpl1 mPresenterOnCardClickedAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;

  @NonNull
  public final MaterialCardView cardView;

  static {
    viewIds.put(Id.lyt_header, 11);
    viewIds.put(Id.img_left, 12);
    viewIds.put(Id.img_right, 13);
    viewIds.put(Id.view_sep1, 14);
    viewIds.put(Id.view_sep2, 15);
  }

  public ResultContentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
  }

  public ResultContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 sizes the local slots for the eight observables in onFieldChange. Slots: imageFirst 4,
    // imageSecond 2, imageThird 12, imageFourth 13, imageFifth 1, header 11, progress 7, title 5,
    // subtitle 6, body 8, footer 9, caption 10, status 3, separators 14 and 15.
    super(bindingComponent, root, 8, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[11], (ProgressBar) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (View) bindings[14], (View) bindings[15]);
    this.imageFirst.setTag(null);
    this.imageSecond.setTag(null);
    this.imageFifth.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.bodyText.setTag(null);
    this.footerText.setTag(null);
    this.captionText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the full-rebind bit. It is part of every mask in executeBindings, so the next
        // pass refreshes all views.
        mDirtyFlags = 0x200L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only LayoutDefaults.second is accepted. Other ids return false, and a value that is not a
    // PregnancyTrimesterModel fails at the cast.
    if (LayoutDefaults.second == variableId) {
      setViewModel((PregnancyTrimesterModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PregnancyTrimesterModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x100 makes the next pass re-read every observable from the new model and rebuild the
    // listeners. notifyPropertyChanged tells observers of this binding that the variable changed.
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(LayoutDefaults.second);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number is the one passed to updateRegistration in executeBindings. Slot n sets bit
    // 1 << n, so slot 5 sets 0x20 and slot 7 sets 0x80.
    switch (localFieldId) {
      case 0 :
        return onBadgeChanged((ObservableInt) object, fieldId);
      case 1 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onLevelChanged((ObservableInt) object, fieldId);
      case 3 :
        return onVisibilityChanged((ObservableInt) object, fieldId);
      case 4 :
        return onColorChanged((ObservableInt) object, fieldId);
      case 5 :
        return onStatusChanged((ObservableField<String>) object, fieldId);
      case 6 :
        return onCountChanged((ObservableInt) object, fieldId);
      case 7 :
        return onProgressChanged((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }

  public final boolean onBadgeChanged(ObservableInt viewModelFooterTextColor, int fieldId) {
    // Only a change reported with field id LayoutDefaults.first marks slot 0 dirty. Returning true
    // lets the library request a rebind, and false ignores the notification.
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onTitleChanged(ObservableField<String> viewModelTitleText, int fieldId) {
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onLevelChanged(ObservableInt viewModelProgress, int fieldId) {
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onVisibilityChanged(ObservableInt viewModelBodyTextColor, int fieldId) {
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onColorChanged(ObservableInt viewModelCaptionTextColor, int fieldId) {
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onStatusChanged(ObservableField<String> viewModelStatusText, int fieldId) {
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  public final boolean onCountChanged(ObservableInt viewModelSubtitleVisibility, int fieldId) {
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 7 is an ObservableField<Integer>, unlike the ObservableInt slots, and is unboxed later
   * with safeUnbox.
   */
  public final boolean onProgressChanged(ObservableField<Integer> viewModelImageSecondVisibility, int fieldId) {
    if (fieldId == LayoutDefaults.first) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // being set marks a fresh bit and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PregnancyTrimesterModel viewModel = mViewModel;
    int footerTextColor;
    String titleValue;
    OnClickListenerImpl dueDateClickListener;
    OnClickListenerImpl1 cardClickListener;
    int bodyTextColor;
    int captionTextColor;
    String statusValue;
    int subtitleVisibility;
    int imageSecondVisibility;
    int progress;

    // bits 0x1..0x80 track the observed fields, 0x100 the view model, 0x200 a full rebind
    if ((dirtyFlags & 0x3ffL) != 0) {
        // 0x301 combines the full-rebind bit, the new-model bit and slot 0's bit. For example,
        // after setViewModel the mask holds 0x100, 0x100 & 0x301 is nonzero, and the field is
        // re-read and re-registered.
        if ((dirtyFlags & 0x301L) != 0) {
            // A null model yields a null observable. updateRegistration then drops any earlier
            // listener in slot 0, and the value falls back to 0.
            ObservableInt viewModelFooterTextColor = viewModel != null ? viewModel.getPlaceholderVisibility() : null;
            updateRegistration(0, viewModelFooterTextColor);
            // The int read from getPlaceholderVisibility is later applied as footerText's text
            // color.
            footerTextColor = viewModelFooterTextColor != null ? viewModelFooterTextColor.get() : 0;
        } else {
            footerTextColor = 0;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ObservableField<String> viewModelTitleText = viewModel != null ? viewModel.getTrimesterLabel() : null;
            updateRegistration(1, viewModelTitleText);
            // A null field or null value gives null, which is passed on unchanged to
            // TextBindingAdapter.setText.
            titleValue = viewModelTitleText != null ? viewModelTitleText.get() : null;
        } else {
            titleValue = null;
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ObservableInt viewModelProgress = viewModel != null ? viewModel.getProgressValue() : null;
            updateRegistration(2, viewModelProgress);
            progress = viewModelProgress != null ? viewModelProgress.get() : 0;
        } else {
            progress = 0;
        }
        // Listeners depend only on which model is bound, not on any observable, so they are
        // rebuilt only on a new model or a full rebind. With no model both stay null, and the
        // click listeners are cleared below.
        if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
            OnClickListenerImpl dueDateListenerValue = mPresenterOnDueDateClickedAndroidViewViewOnClickListener;
            if (dueDateListenerValue == null) {
                dueDateListenerValue = new OnClickListenerImpl();
                mPresenterOnDueDateClickedAndroidViewViewOnClickListener = dueDateListenerValue;
            }
            // setValue swaps the model inside the cached instance, so the same listener object
            // stays attached across models.
            dueDateClickListener = dueDateListenerValue.setValue(viewModel);
            OnClickListenerImpl1 cardListenerValue = mPresenterOnCardClickedAndroidViewViewOnClickListener;
            if (cardListenerValue == null) {
                cardListenerValue = new OnClickListenerImpl1();
                mPresenterOnCardClickedAndroidViewViewOnClickListener = cardListenerValue;
            }
            cardClickListener = cardListenerValue.setValue(viewModel);
        } else {
            dueDateClickListener = null;
            cardClickListener = null;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // getTextVisibility's int becomes bodyText's text color, and getShareVisibility's,
            // below, becomes captionText's.
            ObservableInt viewModelBodyTextColor = viewModel != null ? viewModel.getTextVisibility() : null;
            updateRegistration(3, viewModelBodyTextColor);
            bodyTextColor = viewModelBodyTextColor != null ? viewModelBodyTextColor.get() : 0;
        } else {
            bodyTextColor = 0;
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ObservableInt viewModelCaptionTextColor = viewModel != null ? viewModel.getShareVisibility() : null;
            updateRegistration(4, viewModelCaptionTextColor);
            captionTextColor = viewModelCaptionTextColor != null ? viewModelCaptionTextColor.get() : 0;
        } else {
            captionTextColor = 0;
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The string from getImageUrl is written as statusText's text.
            ObservableField<String> viewModelStatusText = viewModel != null ? viewModel.getImageUrl() : null;
            updateRegistration(5, viewModelStatusText);
            statusValue = viewModelStatusText != null ? viewModelStatusText.get() : null;
        } else {
            statusValue = null;
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ObservableInt viewModelSubtitleVisibility = viewModel != null ? viewModel.getDaysLeftVisibility() : null;
            updateRegistration(6, viewModelSubtitleVisibility);
            subtitleVisibility = viewModelSubtitleVisibility != null ? viewModelSubtitleVisibility.get() : 0;
        } else {
            subtitleVisibility = 0;
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ObservableField<Integer> viewModelImageSecondVisibility = viewModel != null ? viewModel.getImageVisibility() : null;
            updateRegistration(7, viewModelImageSecondVisibility);
            // safeUnbox turns a missing field or a null value into 0, which as a visibility is
            // View.VISIBLE.
            imageSecondVisibility = ViewDataBinding.safeUnbox(viewModelImageSecondVisibility != null ? viewModelImageSecondVisibility.get() : null);
        } else {
            imageSecondVisibility = 0;
        }
    } else {
        // No tracked bit is set, so none of the view updates below run and these defaults are
        // never written.
        progress = 0;
        footerTextColor = 0;
        titleValue = null;
        imageSecondVisibility = 0;
        dueDateClickListener = null;
        cardClickListener = null;
        bodyTextColor = 0;
        captionTextColor = 0;
        statusValue = null;
        subtitleVisibility = 0;
    }
    // On a new model or a full rebind, both listeners are attached or cleared, and imageSecond and
    // imageFifth share one listener. The model's static adapters then fill imageFifth and
    // subtitleText, and the model passed to them may be null.
    if ((dirtyFlags & 0x300L) != 0) {
        this.imageFirst.setOnClickListener(dueDateClickListener);
        this.imageSecond.setOnClickListener(cardClickListener);
        this.imageFifth.setOnClickListener(cardClickListener);
        PregnancyTrimesterModel.bindImage(this.imageFifth, viewModel);
        PregnancyTrimesterModel.bindDaysLeft(this.subtitleText, viewModel);
    }
    // Each remaining update uses the same mask as its value's computation above, so a value is
    // only written after it was freshly read.
    if ((dirtyFlags & 0x380L) != 0) {
        this.imageSecond.setVisibility(imageSecondVisibility);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        this.progressBar.setProgress(progress);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        TextBindingAdapter.setText(this.titleText, titleValue);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        this.subtitleText.setVisibility(subtitleVisibility);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        this.bodyText.setTextColor(bodyTextColor);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        this.footerText.setTextColor(footerTextColor);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        this.captionText.setTextColor(captionTextColor);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        TextBindingAdapter.setText(this.statusText, statusValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The model that clicks are forwarded to. It is replaced on each setValue call.
     */
    public PregnancyTrimesterModel value;
    /**
     * Returns null for a null model, so the caller sets no listener. Otherwise it returns this
     * instance.
     */
    public OnClickListenerImpl setValue(PregnancyTrimesterModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    /**
     * Within this binding the listener is attached only after setValue with a non-null model.
     */
    @Override
    public void onClick(View arg0) {
      value.onDueDateClicked(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    public PregnancyTrimesterModel value;
    public OnClickListenerImpl1 setValue(PregnancyTrimesterModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    /**
     * Shared by imageSecond and imageFifth, so both forward to onCardClicked.
     */
    @Override
    public void onClick(View arg0) {
      value.onCardClicked(arg0);
    }
  }
}
