/*
 * Binds a PostStateModel to a topic row made of an icon, two emoji text views and a root layout.
 * Setting the item sets bit 0x4. Changes to the item's two ObservableField<SpannableString>
 * values, observed as local field 0 (message) and 1 (title), set bits 0x1 and 0x2. executeBindings
 * copies and clears the bits under the lock and redoes just the groups whose mask they hit: 0xc
 * for listeners and topic styling, 0xd for the message text, 0xe for the title text. Whether the
 * parent topic has a title picks the primary text's color and the secondary text's visibility, and
 * an empty message hides the primary text.
 */
package app.ui.binding5;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import adapters.TextBindingAdapter;
import analytics.events.AppBindings;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;
import app.resources12.ColorResources;

import com.dallenia.community.data.dtos.ParentTownTopic;

public class TownTopicItemBinding extends TextPairBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Both listeners are created on the first bind with an item and reused; their item is swapped
   * whenever bit 0x4 or 0x8 is set.
   */
  public TopicClickListener topicClickListener;
  public TopicCommentClickListener commentClickListener;

  // dirty flag
  // 0x1: spanned message, 0x2: spanned title, 0x4: item, 0x8: invalidate all
  public long dirtyFlags = -1;

  public TownTopicItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are mapped by position: 0 the root layout, 1 and 2 the emoji text views, 3 the
    // icon image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));}
  public TownTopicItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: id 0 for the spanned message and id 1 for the spanned title, as
    // registered in executeBindings.
    super(bindingComponent, root, 2
        , (AppCompatImageView) bindings[3]
        , (EmojiAppCompatTextView) bindings[2]
        , (EmojiAppCompatTextView) bindings[1]
    );
    this.imgIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txtPrimary.setTag(null);
    this.txtSecondary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside the 0xc, 0xd and 0xe masks, so a full invalidation refreshes every group.
      dirtyFlags = 0x8L;
    }
    requestRebind();}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;}

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      // The item is bound under the viewModel variable id; any other id returns false.
      setItem((PostStateModel) variable);}
    else {
      variableSet = false;}
      return variableSet;}

  @Override
  public void setItem(PostStateModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 also lies inside 0xd and 0xe. A new item therefore re-reads and re-registers both
      // spanned fields as well as rebinding the listeners and topic styling.
      dirtyFlags |= 0x4L;}
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the message registration, so case 0 reaches onChangeTitle, which sets 0x1,
    // the message bit. Case 1, the title registration, sets 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField<SpannableString>) object, fieldId);
      case 1 :
        return onChangeSubtitle((ObservableField<SpannableString>) object, fieldId);}
    return false;}
  public final boolean onChangeTitle(ObservableField<SpannableString> Title, int fieldId) {
    // A change counts only for the whole-object id _all; other ids return false and leave the
    // flags unchanged.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;}
      return true;}
    return false;}
  public final boolean onChangeSubtitle(ObservableField<SpannableString> Subtitle, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;}
      return true;}
    return false;}

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes arriving during this pass set
    // bits kept for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;}
    ObservableField<SpannableString> spannedTitle = null;
    PostStateModel item = this.mItem;
    String topicTitle = null;
    ParentTownTopic topic = null;
    boolean titleEmpty = false;
    int txtPrimaryTextColor = 0;
    TopicClickListener topicListener = null;
    int txtSecondaryVisibility = 0;
    TopicCommentClickListener commentListener = null;
    ObservableField<SpannableString> spannedMessage = null;
    SpannableString spannedMessageGet = null;
    boolean spannedMessageEmpty = false;
    int txtPrimaryVisibility = 0;
    SpannableString spannedTitleGet = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Example: a message change alone (0x1) fails 0xc, passes 0xd and fails 0xe, so just the
      // primary text's content and visibility are redone.
      if ((dirtyFlags & 0xcL) != 0) {
        if(item != null) {
          topicListener = topicClickListener;
          if(topicListener == null) { topicListener = new TopicClickListener();
            this.topicClickListener = topicListener;
          }
          topicListener = topicListener.setViewModel(item);

          topic = item.getTopic();
          commentListener = commentClickListener;
          if(commentListener == null) { commentListener = new TopicCommentClickListener();
            this.commentClickListener = commentListener;
          }
          commentListener = commentListener.setViewModel(item);
        }

        // A null item or topic gives a null title, which TextUtils.isEmpty treats as empty. That
        // yields primary_text color and a GONE secondary text; a non-empty title yields
        // community_info_text and VISIBLE.
        topicTitle = topic != null ? topic.getTitle() : null;
        titleEmpty = TextUtils.isEmpty(topicTitle);
        if ((dirtyFlags & 0xcL) != 0) {
          if(titleEmpty) {
            dirtyFlags |= 0xa0L;
          }
          else {
            dirtyFlags |= 0x50L;
          }
        }
        txtPrimaryTextColor = ViewDataBinding.getColorFromResource(this.txtPrimary, titleEmpty ? ColorResources.primary_text : ColorResources.community_info_text);
        txtSecondaryVisibility = titleEmpty ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if(item != null) {
          spannedMessage = item.getSpannedMessage();
        }
        // Re-registering id 0 moves the observer to the current item's message field, or drops it
        // when there is no item.
        updateRegistration(0, spannedMessage);

        spannedMessageGet = spannedMessage != null ? spannedMessage.get() : null;
        // A null or zero-length message hides the primary text.
        spannedMessageEmpty = TextUtils.isEmpty(spannedMessageGet);
        if ((dirtyFlags & 0xdL) != 0) {
          if(spannedMessageEmpty) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }
        txtPrimaryVisibility = spannedMessageEmpty ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if(item != null) {
          spannedTitle = item.getSpannedTitle();
        }
        // Same for id 1 and the title field, so later title changes reach onChangeSubtitle.
        updateRegistration(1, spannedTitle);

        spannedTitleGet = spannedTitle != null ? spannedTitle.get() : null;
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // The listeners are null when the item is null, which clears the click handlers on the
        // icon and both texts.
        this.imgIcon.setOnClickListener(commentListener);
        PostStateModel.bindTopicVisibility(this.imgIcon, item);
        this.txtPrimary.setOnClickListener(topicListener);
        this.txtPrimary.setTextColor(txtPrimaryTextColor);
        PostStateModel.bindTitleFont(this.txtPrimary, item);
        this.txtSecondary.setOnClickListener(topicListener);
        this.txtSecondary.setVisibility(txtSecondaryVisibility);
        // This runs after setVisibility on the same view, so any visibility it sets takes
        // precedence over the title-based value.
        PostStateModel.bindTitleVisibility(this.txtSecondary, item);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The message is set even when it is null, together with the GONE visibility chosen above.
        TextBindingAdapter.setText(this.txtPrimary, spannedMessageGet);
        this.txtPrimary.setVisibility(txtPrimaryVisibility);
        AppBindings.enableLinks(this.txtPrimary, spannedMessageGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextBindingAdapter.setText(this.txtSecondary, spannedTitleGet);
        AppBindings.enableLinks(this.txtSecondary, spannedTitleGet);
    }
  }
  // Listener Stub Implementations
  public static class TopicClickListener implements View.OnClickListener{
    public PostStateModel viewModel;
    public TopicClickListener setViewModel(PostStateModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;}
    @Override
    public void onClick(View view) {
      // Text clicks call onContentClicked on the item from the latest item bind.
      this.viewModel.onContentClicked(view);}}

  public static class TopicCommentClickListener implements View.OnClickListener{
    public PostStateModel viewModel;
    public TopicCommentClickListener setViewModel(PostStateModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;}
    @Override
    public void onClick(View view) {
      // Icon clicks call onActionsClicked on the item from the latest item bind.
      this.viewModel.onActionsClicked(view);}}
}
