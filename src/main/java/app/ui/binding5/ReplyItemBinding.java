/*
 * Binds one reply row's views to a CommunityReplyViewModel using Android data binding. Setting the
 * view model, calling invalidateAll, or a change in either of its two observed ObservableFields
 * (time text and message body) sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads the flags and the model, computes texts and visibilities, and writes only the view
 * groups whose bits are set. Two reusable click listener objects are pointed at the current model
 * and attached to the views.
 */
package app.ui.binding5;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import adapters.TextBindingAdapter;
import analytics.events.AppBindings;
import app.community.rows.CommunityReplyViewModel;
import resources.BR;

import com.dallenia.community.data.dtos.ParentTownActions;
import com.dallenia.community.data.dtos.ParentTownReply;
import com.dallenia.profile.data.dtos.ParentTownUser;

import java.util.List;

public class ReplyItemBinding extends TextIconBinding {
  /**
   * Both are null: the layout has no included layouts and no views found by id alone. Every view
   * comes from the tags that mapBindings reads.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final AppCompatTextView noActionsText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit legend: 0x1 means the body field changed, 0x2 the time field changed, 0x4 the view model
   * was set, and 0x8 a full invalidate. It starts at -1 so the binding counts as pending until the
   * constructor's invalidateAll replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  /**
   * Created once on first bind and then re-pointed at each new view model. This avoids allocating
   * a new listener on every rebind.
   */
  public ActionsClickListener actionsClickListener;

  public UserClickListener userClickListener;

  public ReplyItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 8 tagged views under root into an array. The second constructor
    // unpacks that array by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots this binding registers. These are slot 0 (body) and
    // slot 1 (time), matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 2
        , (EmojiAppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (EmojiAppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (EmojiAppCompatTextView) bindings[4]
        );
    // Each view's tag was only a marker for mapBindings. It is cleared here so the views carry no
    // stale tags.
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.descriptionText.setTag(null);
    this.arrowImage.setTag(null);
    this.counterText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noActionsText = (AppCompatTextView) bindings[7];
    this.noActionsText.setTag(null);
    this.footerText.setTag(null);
    // setRootTag links the root view back to this binding. invalidateAll then schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside all three masks executeBindings tests (0xc, 0xd and 0xe), so the next
        // pass rewrites every view. The assignment also drops any bits already set.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has been recorded that executeBindings has not yet applied.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable exists in this layout. Any other id returns false, so the caller
    // knows the value was not used.
    if (BR.viewModel == variableId) {
      setViewModel((CommunityReplyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(CommunityReplyViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls under masks 0xc, 0xd and 0xe. A new model therefore refreshes the row, the
      // time and the body together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot ids come from the updateRegistration calls: 0 is the spannable message field and 1
    // is the time field.
    switch (localFieldId) {
      case 0 :
        return onChangeBodyObservable((ObservableField<SpannableString>) object, fieldId);
      case 1 :
        return onChangeTitleObservable((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBodyObservable(ObservableField<SpannableString> BodyObservable, int fieldId) {
    // An ObservableField reports set() with BR._all. Only that id marks the body dirty; any other
    // id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTitleObservable(ObservableField<String> TitleObservable, int fieldId) {
    // Works like onChangeBodyObservable but sets bit 0x2, which only mask 0xe tests. A time change
    // therefore rewrites only the title view.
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
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // sets fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int titleTextVisible = 0;
    int titleObservableGetLength = 0;
    String designation = null;
    boolean isDesignationVisible = false;
    boolean actionTypeIsNullActsActionTypesIsEmpty = false;
    ObservableField<SpannableString> bodyObservableGet = null;
    ParentTownReply parentTownReply = null;
    ActionsClickListener viewModelActionsClickListenerAndroidViewVie = null;
    SpannableString bodyObservableGet2 = null;
    int iconImageVisible = 0;
    ParentTownUser parentTownUserGetParentTownUser = null;
    String parentTownUserGetParentTownUserGetFullName = null;
    ParentTownActions parentTownReplyAction = null;
    ObservableField<String> titleObservableGet2 = null;
    UserClickListener viewModelUserClickListenerAndroidViewView = null;
    int counterTextVisible = 0;
    String parentTownUserGetParentTownUserGetImage = null;
    String titleObservableGetString = null;
    int noActionsTextVisible = 0;
    CommunityReplyViewModel viewModel = this.viewModel;



    // 0xf covers every bit that can be set from outside. If none are set, no values are computed.
    if ((dirtyFlags & 0xfL) != 0) {


          if ((dirtyFlags & 0xeL) != 0) {
              if(viewModel!=null){
                  // read model.niceTime
                  titleObservableGet2 = viewModel.getNiceTimeField();
              }
              // The registration is redone whenever this section runs. A new model's time field is
              // observed, and passing null after a null model stops observing the old field.
              updateRegistration(1, titleObservableGet2);
              if(titleObservableGet2!=null){
                  // read model.niceTime.get()
                  titleObservableGetString = titleObservableGet2.get();
              }
          }
          if ((dirtyFlags & 0xcL) != 0) {
              // setValue returns null when given null. Views therefore get no click listener
              // unless a view model is present.
              if(viewModel!=null){
                  // read model.designation
                  designation = viewModel.getDesignation();
                  // read model.reply
                  parentTownReply = viewModel.getReply();
                  // read model.isDesignationVisible
                  isDesignationVisible = viewModel.isDesignationVisible();
                  // read model.OnProfileClick
                  viewModelUserClickListenerAndroidViewView =
                          ((userClickListener == null) ? (userClickListener =new UserClickListener()) :
                                  userClickListener).setValue(viewModel);
                  // read model.OnActionsClick
                  viewModelActionsClickListenerAndroidViewVie =
                          ((actionsClickListener == null) ? (actionsClickListener =new ActionsClickListener()) :
                                  actionsClickListener).setValue(viewModel);
              }
                  if ((dirtyFlags & 0xcL) != 0) {
                          if(isDesignationVisible)
                              dirtyFlags |= 0x800;
                          else
                              dirtyFlags |= 0x400;

                  }
              // A null reply leaves the user and action values null. The row then shows empty name
              // and image, and the action views are treated as non-empty below.
              if(parentTownReply!=null){
                  // read parentTownReply.parentTownUser
                  parentTownUserGetParentTownUser = parentTownReply.getParentTownUser();
                  // read parentTownReply.Action
                  parentTownReplyAction = parentTownReply.action();
              }

                  if (isDesignationVisible) {
                      counterTextVisible = View.VISIBLE;
                  } else {
                      counterTextVisible = View.GONE;
                  }
              if(parentTownUserGetParentTownUser!=null){

                  // read parentTownUser.image
                  parentTownUserGetParentTownUserGetImage = parentTownUserGetParentTownUser.getImage();
                  // read parentTownUser.fullName
                  parentTownUserGetParentTownUserGetFullName = parentTownUserGetParentTownUser.getFullName();
              }
              List<String> parentTownReplyActionActionTypes = null;
              if(parentTownReplyAction!=null){

                  // read parentTownReply.Action.actionTypes
                  parentTownReplyActionActionTypes = parentTownReplyAction.actionTypes;
              }
              // This is true only when actionTypes exists and is empty. A null action, a null
              // list, or a list with entries all yield false.
              actionTypeIsNullActsActionTypesIsEmpty = parentTownReplyActionActionTypes != null && parentTownReplyActionActionTypes.isEmpty();

                  if ((dirtyFlags & 0xcL) != 0) {
                          if(actionTypeIsNullActsActionTypesIsEmpty){
                              dirtyFlags |= 0x200;
                              dirtyFlags |= 0x80;
                              }else {
                              dirtyFlags |= 0x100;
                              dirtyFlags |= 0x40;
                          }
                  }
                  // Example: actionTypes of [] gives true, so noActionsText is GONE and iconImage
                  // is INVISIBLE. For null or ["x"], both views are VISIBLE.
                  if (actionTypeIsNullActsActionTypesIsEmpty) {
                      noActionsTextVisible = View.GONE;
                  } else {
                      noActionsTextVisible = View.VISIBLE;
                  }
                  if (actionTypeIsNullActsActionTypesIsEmpty) {
                      // INVISIBLE rather than GONE keeps the icon's space in the layout while
                      // hiding it.
                      iconImageVisible = View.INVISIBLE;
                  } else {
                      iconImageVisible = View.VISIBLE;
                  }
          }

          if ((dirtyFlags & 0xdL) != 0) {
              if(viewModel!=null){
                  // read model.spannableMessage
                  bodyObservableGet = viewModel.getSpannableMessageField();
              }
              // The body field is watched in slot 0. This is the same re-registration pattern as
              // the time field in slot 1.
              updateRegistration(0, bodyObservableGet);
              if(bodyObservableGet!=null){
                  // read model.spannableMessage.get()
                  bodyObservableGet2 = bodyObservableGet.get();
              }
          }

        if ((dirtyFlags & 0xeL) != 0) {

            // read model.niceTime != null ? model.niceTime.length() : 0
            titleObservableGetLength = titleObservableGetString != null ? titleObservableGetString.length() : 0;

                    if ((dirtyFlags & 0xeL) != 0) {
                        if(titleObservableGetLength>0)
                            dirtyFlags |= 0x20;
                        else
                            dirtyFlags |= 0x10;
                    }
        }
    }


    // read model.niceTime.length() > 0
    if ((dirtyFlags & 0xeL) != 0) {
        // A length above zero shows the title. For example, "2h" makes it VISIBLE, while null or
        // "" makes it GONE.
        if(titleObservableGetLength>0)
            titleTextVisible = View.VISIBLE;
        else
            titleTextVisible = View.GONE;
    }

        if((dirtyFlags & 0xcL) != 0) {

            // The action listener sits on the icon. The profile listener sits on both the
            // description and the image view, so tapping either opens the same handler.
            this.iconImage.setOnClickListener(viewModelActionsClickListenerAndroidViewVie);
            this.iconImage.setVisibility(iconImageVisible);
            this.descriptionText.setOnClickListener(viewModelUserClickListenerAndroidViewView);
            TextBindingAdapter.setText(descriptionText, parentTownUserGetParentTownUserGetFullName);
            this.arrowImage.setOnClickListener(viewModelUserClickListenerAndroidViewView);
            AppBindings.loadImage(arrowImage, parentTownUserGetParentTownUserGetImage);
            // The designation text is set first and bindDesignation runs after it. Anything
            // bindDesignation does to counterText therefore takes effect last.
            TextBindingAdapter.setText(counterText, designation);
            this.counterText.setVisibility(counterTextVisible);
            CommunityReplyViewModel.bindDesignation(counterText, parentTownReply);
            this.noActionsText.setVisibility(noActionsTextVisible);

        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title shows the time text and collapses when it is empty.
            TextBindingAdapter.setText(this.titleText, titleObservableGetString);
            this.titleText.setVisibility(titleTextVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same spannable is set as text and then passed to enableLinks, so links inside
            // the body are handled on footerText.
            TextBindingAdapter.setText(this.footerText, bodyObservableGet2);
            AppBindings.enableLinks(this.footerText, bodyObservableGet2);
        }
  }

  /**
   * Forwards clicks to the model's showActionSheet. value is set by setValue before the listener
   * is attached to a view.
   */
  public static class ActionsClickListener implements android.view.View.OnClickListener{
    public CommunityReplyViewModel value;
    public ReplyItemBinding.ActionsClickListener setValue(CommunityReplyViewModel value) {
       this.value = value;
       return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
       // The tapped view is passed on so the model can use it as its anchor or context.
       this.value.showActionSheet(arg0);
    }
  }
  /**
   * Forwards clicks on the name or the image to the model's onProfileClick, using the same
   * setValue rule as ActionsClickListener.
   */
  public static class UserClickListener implements android.view.View.OnClickListener{
    public CommunityReplyViewModel value;
    public ReplyItemBinding.UserClickListener setValue(CommunityReplyViewModel value) {
       this.value = value;
       return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
       this.value.onProfileClick(arg0);
    }
  }
}
