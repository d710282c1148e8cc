/*
 * Binds a group profile screen to a TopicSelectViewModel: a collapsing toolbar whose background is
 * a gradient from the model, a square image, name, description, member count, and a follow button
 * whose label and click handler track the model. Views are located once through mapBindings, and
 * an included error layout is held as the nested header binding. Setters and observable callbacks
 * only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, updates only the views whose inputs changed, then runs the header's own
 * pending bindings.
 */
package app.ui.binding5;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.dallenia.profile.data.dtos.ParentTownGroup;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import analytics.events.AppBindings;
import app.community.rows.TopicSelectViewModel;
import app.resources12.BindingVariables;
import app.resources12.resources.StringIds;
import app.resources12.ViewIds;
import app.resources7.ErrorLayoutIds;
import app.binding.includes.ErrorLayoutBinding;

public class GroupProfileBinding extends ToolbarBinding {
  /**
   * Fourteen binding slots; slot 0, the root, includes the error layout into slot 7, which becomes
   * the header binding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
  static {
    sIncludes.setIncludes(0,
            new String[] {"layout_error"},
            new int[] {7},
            new int[] {ErrorLayoutIds.layout_error});
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    // Views that carry ids but no binding expressions, mapped to slots 8 to 13 so the constructor
    // can pick them out of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.app_bar, 8);
    sViewsWithIds.put(ViewIds.topic_container, 9);
    sViewsWithIds.put(ViewIds.appTextView3, 10);
    sViewsWithIds.put(ViewIds.toolbar, 11);
    sViewsWithIds.put(ViewIds.recycler_view, 12);
    sViewsWithIds.put(ViewIds.lyt_ad_container, 13);
  }

  // Cached click listener, rebound to the current model on each binding pass.
  public FollowClickListener followClickListener;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Walks the inflated hierarchy once, filling a 14-entry array by slot number, then delegates to
   * the array constructor.
   */
  public GroupProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public GroupProfileBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
    // The 3 is the count of observed local fields: 0 the included header, 1 the member count text,
    // 2 the joined state. Each slot is cast to the view type the ToolbarBinding constructor
    // expects, so the slot numbers here must match the two tables above.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[8]
        , (EmojiAppCompatTextView) bindings[10]
        , (EmojiAppCompatTextView) bindings[5]
        , (MaterialButton) bindings[6]
        , (AppCompatImageView) bindings[3]
        , (ErrorLayoutBinding) bindings[7]
        , (LinearLayout) bindings[13]
        , (CustomRecyclerview) bindings[12]
        , (Toolbar) bindings[11]
        , (CollapsingToolbarLayout) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (EmojiAppCompatTextView) bindings[2]
        , (EmojiAppCompatTextView) bindings[4]
        );
    // Clears the view tags that mapBindings read to find these views.
    this.actionButton.setTag(null);
    this.collapsingToolbar.setTag(null);
    this.countText.setTag(null);
    this.icon.setTag(null);
    // Registers the included error-layout binding as a child of this one.
    setContainedBinding(this.header);
    this.labelText.setTag(null);
    this.subtitle.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame gets a complete bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone falls inside every mask that executeBindings
      // tests.
      mDirtyFlags = 0x10L;
    }
    // The included header keeps its own dirty state, so it has to be invalidated separately.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header also counts, so a caller that flushes on this check
    // flushes the header too.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included header shares this binding's lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BindingVariables.model is accepted; any other id returns false and leaves the state
    // unchanged.
    if (BindingVariables.model == variableId) {
      setModel((TopicSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(TopicSelectViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x8 makes the next pass rebuild the listener, texts, image and gradient, and re-register
      // both observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration calls in executeBindings: 1 for member count
    // and 2 for joined state, while 0 is the included header.
    switch (localFieldId) {
      case 0 :
        return onResourceChanged((ErrorLayoutBinding) object, fieldId);
      case 1 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onFollowingChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onResourceChanged(ErrorLayoutBinding ResourceObservable, int fieldId) {
    // Only the _all id marks the field dirty; a change reported for a single property returns
    // false and schedules nothing.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          // 0x1 is in none of the masks used by executeBindings, so a header change alone updates
          // no view here; the header's own pass handles it.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTitleChanged(ObservableField<String> TitleObservable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFollowingChanged(ObservableField<Boolean> FollowingObservable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so a change that arrives while views update
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    TopicSelectViewModel model = mModel;
    FollowClickListener followListener = null;
    GradientDrawable modelCreateGradient = null;
    String subtitleValue = null;
    String imageValue = null;
    String groupName = null;
    String countValue = null;
    String followText = null;

    // Dirty bits: 0x2 member count, 0x4 following state, 0x8 model, 0x10 full rebind.
    if ((dirtyFlags & 0x1eL) != 0) {
      // Model or full rebind only, because these values come from plain getters that are not
      // observed.
      if ((dirtyFlags & 0x18L) != 0) {
        ParentTownGroup modelGroup = null;
        if (model != null) {
          if (followClickListener == null) {
            followClickListener = new FollowClickListener();
          }
          // setValue returns null for a null model, but this branch runs only with a model, so the
          // button gets the cached listener.
          followListener = followClickListener.setValue(model);
          modelCreateGradient = model.createGradient();
          subtitleValue = model.getDescription();
          imageValue = model.getImageUrl();
          modelGroup = model.getGroup();
        }
        groupName = String.valueOf(modelGroup != null ? modelGroup.getName() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        ObservableField<String> memberCount = null;
        if (model != null) {
          memberCount = model.getMemberCountText();
        }
        // Swaps the observed member-count field; passing null drops the previous registration when
        // the model is gone.
        updateRegistration(1, memberCount);
        countValue = String.valueOf(memberCount != null ? memberCount.get() : null);
      }
      long followingDirty = dirtyFlags & 0x1cL;
      if (followingDirty != 0) {
        ObservableField<Boolean> modelFollowing = null;
        if (model != null) {
          modelFollowing = model.getJoinedState();
        }
        updateRegistration(2, modelFollowing);
        // safeUnbox turns a null model, field or value into false. For example, true selects
        // community_un_follow, and false or null selects community_follow.
        boolean following = ViewDataBinding.safeUnbox(modelFollowing != null ? modelFollowing.get() : null);
        if (followingDirty != 0) {
          dirtyFlags |= following ? 0x40L : 0x20L;
        }
        Resources resources;
        int followTextId;
        if (following) {
          resources = this.actionButton.getResources();
          followTextId = StringIds.community_un_follow;
        } else {
          resources = this.actionButton.getResources();
          followTextId = StringIds.community_follow;
        }
        followText = resources.getString(followTextId);
      }
    }
    // The apply phase mirrors the masks above. For example, a member-count change sets 0x2, which
    // passes 0x1e and only 0x1a, so only countText is rewritten.
    if ((dirtyFlags & 0x18L) != 0) {
        // When the model is null the listener is null, which removes any click handler from the
        // button.
        this.actionButton.setOnClickListener(followListener);
        AppBindings.loadSquareImage(this.icon, imageValue);
        ViewBindingAdapter.setBackground(this.collapsingToolbar, modelCreateGradient);
        TextViewBindingAdapter.setText(this.labelText, groupName);
        TextViewBindingAdapter.setText(this.subtitle, subtitleValue);
      }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.actionButton, followText);
      }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.countText, countValue);
      }
    // Runs on every pass so the header applies its own pending changes in the same frame.
    ViewDataBinding.executeBindingsOn(header);
  }

  /**
   * Forwards clicks to the bound model's onJoinClick; with a null model it is never attached,
   * because setValue returns null.
   */
  public static class FollowClickListener implements View.OnClickListener{
    public TopicSelectViewModel value;
    public FollowClickListener setValue(TopicSelectViewModel value) {
      this.value = value ;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onJoinClick(arg0);
    }}

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this value with 0x10.
   */
  public long mDirtyFlags = -1L;
}
