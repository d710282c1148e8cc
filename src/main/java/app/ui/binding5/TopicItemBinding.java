/*
 * Binds a topic row's icon, time text, group subtitle and divider to a PostStateModel, reusing the
 * fields of IconTitleBinding. Click handlers and static values come from the model on a new model
 * or a full rebind. The time text and its visibility are observable fields whose changes set their
 * own dirty bits. Setters and callbacks only mark mDirtyFlags and request a rebind, and
 * executeBindings consumes the bits and touches only the affected views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import com.dallenia.community.data.dtos.ParentTownTopic;
import com.dallenia.profile.data.dtos.ParentTownGroup;

public class TopicItemBinding extends IconTitleBinding {

  /**
   * No included layouts and no id-only views, so mapBindings maps just the five tagged views.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TopicItemBinding(
      DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 root, 1 divider, 2 subtitle, 3 title, 4 icon.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TopicItemBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Two observed local fields: 0 the time visibility and 1 the visible time text.
    super(
        bindingComponent,
        root,
        2,
        (AppCompatImageView) bindings[4],
        (EmojiAppCompatTextView) bindings[3],
        (EmojiAppCompatTextView) bindings[2],
        (View) bindings[1]);
    this.icon.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.divider.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Starts with a complete bind for the first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone falls inside every mask executeBindings tests, so it forces a complete update.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There are no included bindings, so only this object's own flags count.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only BindingVariables.postModel; any other id returns false.
    if (BindingVariables.postModel == variableId) {
      setModel((PostStateModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(PostStateModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // 0x4 refreshes the handlers, color and group name, and re-registers both observables on the
      // next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.postModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onVisibilityChanged((ObservableInt) object, fieldId);
      case 1:
        return onTitleChanged(
            (ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onVisibilityChanged(
      ObservableInt VisibilityObservable, int fieldId) {
    // Only the _all id schedules work; other property ids are ignored.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onTitleChanged(
      ObservableField<String> TitleObservable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock so that changes made during binding are kept
    // for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    PostStateModel model = mModel;
    int visibilityValue = 0;
    int modelColor = 0;
    String topicGroupName = null;
    String timeValue = null;
    TopicClickHandler groupClickListener = null;
    TopicTapHandler actionsClickListener = null;

    // Dirty bits: 0x1 time visibility, 0x2 visible time, 0x4 model, 0x8 full rebind.
    if ((dirtyFlags & 0xfL) != 0) {

      // Model or full rebind only, because these values come from plain getters that are not
      // observed.
      if ((dirtyFlags & 0xcL) != 0) {
        ParentTownTopic topic = null;
        if (model != null) {
          topic = model.getTopic();
          modelColor = model.resolveBackgroundColor();
          if (clickHandler == null) {
            clickHandler = new TopicClickHandler();
          }
          groupClickListener = clickHandler.bind(model);
          if (tapHandler == null) {
            tapHandler = new TopicTapHandler();
          }
          actionsClickListener = tapHandler.bind(model);
        }

        // Null-safe walk from model to topic to parent group to name; any missing link leaves the
        // subtitle text null.
        ParentTownGroup topicGroup;
        if (topic != null) {
          topicGroup = topic.getParentTownGroup();
        } else {
          topicGroup = null;
        }
        if (topicGroup != null) {
          topicGroupName = topicGroup.getName();
        } else {
          topicGroupName = null;
        }
      }
      // Runs on 0x1, model or full rebind. With no model or observable, visibilityValue stays 0,
      // which is View.VISIBLE, so the title shows.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableInt visibility = null;
        if (model != null) {
          visibility = model.getTimeVisibility();
        }
        updateRegistration(0, visibility);

        if (visibility != null) {
          visibilityValue = visibility.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<String> time = null;
        if (model != null) {
          time = model.getVisibleTime();
        }
        // Passing null removes the previous registration, so an old model's time field stops
        // triggering rebinds.
        updateRegistration(1, time);

        if (time != null) {
          timeValue = time.get();
        }
      }
    }
    // With a null model the handlers are null and modelColor is 0, a fully transparent color. That
    // color is applied to the subtitle text and, as a ColorDrawable, to the divider.
    if ((dirtyFlags & 0xcL) != 0) {
      this.icon.setOnClickListener(actionsClickListener);
      this.subtitle.setOnClickListener(groupClickListener);
      TextViewBindingAdapter.setText(this.subtitle, topicGroupName);
      this.subtitle.setTextColor(modelColor);
      ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(modelColor));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.title, timeValue);
    }
    // For example, a time-visibility change sets 0x1, which passes 0xf and only 0xd, so only the
    // title's visibility is reset.
    if ((dirtyFlags & 0xdL) != 0) {
      this.title.setVisibility(visibilityValue);
    }
  }

  /**
   * Sends subtitle clicks to the model's onGroupClicked; bind returns null for a null model, so no
   * handler is attached.
   */
  public static class TopicClickHandler implements View.OnClickListener {
    public PostStateModel value;

    public TopicClickHandler bind(PostStateModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onGroupClicked(arg0);
    }
  }
  /**
   * Sends icon clicks to the model's onActionsClicked, with the same null rule as the group
   * handler.
   */
  public static class TopicTapHandler implements View.OnClickListener {
    public PostStateModel value;

    public TopicTapHandler bind(PostStateModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onActionsClicked(arg0);
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  public long mDirtyFlags = -1L;

  // Cached click listeners, rebound to the current model on each binding pass.
  public TopicClickHandler clickHandler;
  public TopicTapHandler tapHandler;
}
