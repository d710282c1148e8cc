/*
 * Binds a reply composer: a large tree of input, attachment, GIF-search, sticker and blocking
 * views under a linear root, of which only four are driven by a GIF-search view model. Setting the
 * model (0x4) or invalidating (0x8) rebinds the search input, tag recycler, content layout and
 * avatar image. The model's two ObservableInt fields are registered as slots 0 and 1 during
 * executeBindings, and their changes (0x1, 0x2) rebind only the layout or image each one drives.
 * The observables themselves, not their values, are passed to the static binding helpers.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.community.rows.GifSearchViewModel;
import app.community.viewmodel.PostQuestionV2ViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class ReplyInputBinding extends FeedItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Maps 31 view ids to slots 5 through 35. Slots 0 to 4 are the root and four views found by
    // layout tag instead, and the constructor clears their tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.lyt_bottom_card, 5);
    viewsWithIds.put(ViewIds.img_gif_attribution, 6);
    viewsWithIds.put(ViewIds.lyt_et_gif_search, 7);
    viewsWithIds.put(ViewIds.img_search_gif_text, 8);
    viewsWithIds.put(ViewIds.txt_gif_cancel, 9);
    viewsWithIds.put(ViewIds.lytAnonymousGuideline, 10);
    viewsWithIds.put(ViewIds.community_guideline, 11);
    viewsWithIds.put(ViewIds.lyt_bottom_reply, 12);
    viewsWithIds.put(ViewIds.lbl_reply_to, 13);
    viewsWithIds.put(ViewIds.lyt_input, 14);
    viewsWithIds.put(ViewIds.img_list_scroll, 15);
    viewsWithIds.put(ViewIds.img_container, 16);
    viewsWithIds.put(ViewIds.custom_rv, 17);
    viewsWithIds.put(ViewIds.et_reply, 18);
    viewsWithIds.put(ViewIds.btn_send, 19);
    viewsWithIds.put(ViewIds.barrier_char_counter, 20);
    viewsWithIds.put(ViewIds.txt_reply_char_counter, 21);
    viewsWithIds.put(ViewIds.txt_reply_char_error, 22);
    viewsWithIds.put(ViewIds.lytPostAnonymous, 23);
    viewsWithIds.put(ViewIds.cb_anonymous, 24);
    viewsWithIds.put(ViewIds.subTitle, 25);
    viewsWithIds.put(ViewIds.lyt_attachment, 26);
    viewsWithIds.put(ViewIds.addProduct, 27);
    viewsWithIds.put(ViewIds.addImage, 28);
    viewsWithIds.put(ViewIds.btn_add_gif, 29);
    viewsWithIds.put(ViewIds.btn_add_sticker, 30);
    viewsWithIds.put(ViewIds.sticker_keyboard_separator_view, 31);
    viewsWithIds.put(ViewIds.sticker_keyboard_view, 32);
    viewsWithIds.put(ViewIds.lyt_block_reply, 33);
    viewsWithIds.put(ViewIds.ivInfo, 34);
    viewsWithIds.put(ViewIds.tv_block_reply, 35);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public ReplyInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 slots, indices 0 to 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, viewsWithIds));
  }

  public ReplyInputBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 observable slots, matching the two cases in onFieldChange. The array entries are passed in
    // the superclass constructor's parameter order, not in slot order.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
        , (androidx.constraintlayout.widget.Barrier) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[17]
        , (androidx.emoji.widget.EmojiAppCompatEditText) bindings[3]
        , (androidx.emoji.widget.EmojiAppCompatEditText) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.HorizontalScrollView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
        , (com.google.android.material.card.MaterialCardView) bindings[33]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (android.view.View) bindings[31]
        , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        );
    // Only the four tag-mapped views, slots 1 to 4, have their tags cleared here.
    this.commentEditText.setTag(null);
    this.contentLayout.setTag(null);
    this.tagsRecycler.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in every mask of executeBindings, so one invalidation rebinds all four driven
      // views.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the viewModel variable id, not model; other ids return false.
    if ((BindingVariables.viewModel == variableId)) {
      setViewModel((app.community.rows.GifSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.community.rows.GifSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 by itself satisfies every mask of executeBindings.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the empty-visibility observable and slot 1 the clear-visibility one, as registered
    // in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstObservable((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeSecondObservable((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeFirstObservable(androidx.databinding.ObservableInt FirstObservable, int fieldId) {
    // Only a whole-value change (_all) sets the bit; other field ids are ignored and return false.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSecondObservable(androidx.databinding.ObservableInt SecondObservable, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a change during the bind sets new bits and triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableInt firstObservable = null;
    app.community.rows.GifSearchViewModel viewModel = this.mViewModel;
    androidx.databinding.ObservableInt secondObservable = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is invalidation, a new model or a slot-0 change. Registering points slot 0 at the
        // current model's observable, so a replaced model's observable stops marking this binding.
        // A null model passes null, and slot 0 then watches nothing.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
              // read viewModel.contentState
              firstObservable = viewModel.getEmptyVisibility();
            }
            updateRegistration(0, firstObservable);
            if (firstObservable != null) {
              firstObservable.get();
            }
        }
        // 0xe applies the same rule to slot 1 and the clear-visibility observable.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
              // read viewModel.clearVisibility
              secondObservable = viewModel.getClearVisibility();
            }
            updateRegistration(1, secondObservable);
            if (secondObservable != null) {
              secondObservable.get();
            }
        }
    }
    // 0xc fires only for a new model or an invalidation. Example: a change in the empty-visibility
    // observable gives 0x1, so the search input and recycler are left alone and only the 0xd block
    // below runs.
    if ((dirtyFlags & 0xcL) != 0) {
      GifSearchViewModel.bindSearchInput(this.commentEditText, viewModel);
      GifSearchViewModel.bindRecycler(this.tagsRecycler, viewModel);
    }

    if ((dirtyFlags & 0xdL) != 0) {
        // Receives the observable itself, possibly null, not its int value.
        PostQuestionV2ViewModel.bindLayoutVisibility(this.contentLayout, firstObservable);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Applied under the same 0xe mask used when the observable was read, so a stale value from
        // an earlier model is never passed.
        PostQuestionV2ViewModel.bindImageClearVisibility(this.avatarImage, secondObservable);
    }
  }
}
