/*
 * Binds a community reply card to a CommunityReplyViewModel2. The card shows the author's name,
 * icon and tag line, a designation, the message text, and either an image or a sticker view for
 * the reply's media. Two observables are watched: the imageUrl field in slot 0 and messageText in
 * slot 1. Their changes, setModel and invalidateAll set bits 0x1, 0x2, 0x4 and 0x8 of dirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads only the values whose masks
 * are hit, and writes them to the views in three groups, so a change to one observable does not
 * redraw the whole card.
 */
package app.ui.binding5;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import analytics.events.AppBindings;
import app.community.rows.CommunityReplyViewModel2;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.ParentTownReply;
import com.dallenia.profile.data.dtos.ParentTownUser;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public class ParentTownReplyItemBinding extends RowCommunityAnswerWithQuestionBinding {

    // views
    @NonNull
    public final MaterialCardView cardView;
    // listeners
    public ParentTownReplyItemBinding.ViewModelClickListener listener;
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the ids of views that carry no binding tag to slots 9, 10 and 11 of the array that
     * mapBindings builds.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.lytUserInfo, 9);
        viewsWithIds.put(ViewIds.iv_more_answer, 10);
        viewsWithIds.put(ViewIds.img_container,11);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 8, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ParentTownReplyItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots hold the card in slot 0, tagged views in slots 1 to 8 and the three
        // id-mapped views in slots 9 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public ParentTownReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots, 0 and 1, that executeBindings registers.
        super(bindingComponent, root, 2
                , (CustomRecyclerview) bindings[8]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[10]
                , (EmojiAppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (EmojiAppCompatTextView) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[9]
                , (EmojiAppCompatTextView) bindings[5]
        );
        this.recycler.setTag(null);
        this.image.setTag(null);
        this.avatar.setTag(null);
        this.countText.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);


        this.caption.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is registered with the observable from getImageUrl, so its changes set bit
            // 0x1 through onChangeNameObservable.
            case 0 :
                return onChangeNameObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTextObservable((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeNameObservable(ObservableField<String> object, int fieldId) {
        // Only whole-field changes count. Other field ids return false and leave the flags as they
        // are.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextObservable(ObservableField<SpannableString> object, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other variable ids return false, telling the caller this binding does not use them.
        if (BindingVariables.viewModel == variableId) {
            setModel((CommunityReplyViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override

    public void setModel(CommunityReplyViewModel2 viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local below gets a value on every path, so the view writes after the mask checks
        // always have something to use, even when a group was skipped.
        CommunityReplyViewModel2 model = this.mModel;
        int valueInModelIsSticker = 0;
        ParentTownReplyItemBinding.ViewModelClickListener viewModelOnMediaClickListener;
        int imageVisibility;
        int subtitleVisibility;
        int avatarVisibility;
        String designationInModelGetDesignation;
        int titleVisibility;
        String valueInUserModelGetTagLine;
        String valueInUserModelGetImage;
        String valueInParentTownUserGetFullName;
        String valueInObservableOfImageUrlGetValue;
        SpannableString valueInObservableOfTextGetValue;
        // The masks decode as follows: 0xd is imageUrl, model or full; 0xc is model or full; 0xe
        // is messageText, model or full. For example, a change to imageUrl alone gives flags of
        // 0x1, so only the 0xd group runs and only the two media views reload. A setModel call
        // gives 0x4, which hits all three groups.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> observableOfImageUrl;
                if (model != null) {
                    // read viewModel.imageUrl
                    observableOfImageUrl = model.getImageUrl();
                } else {
                    observableOfImageUrl = null;
                }
                // Registering a null observable also removes the watch from the previous model's
                // field, so a reused card stops hearing the old reply.
                updateRegistration(0, observableOfImageUrl);
                if (observableOfImageUrl != null) {
                    valueInObservableOfImageUrlGetValue = observableOfImageUrl.get();
                } else {
                    valueInObservableOfImageUrlGetValue = null;
                }
            } else {
                valueInObservableOfImageUrlGetValue = null;
            }
            long modelDirtyFlags = dirtyFlags & 0xcL;
            if (modelDirtyFlags != 0) {
                ParentTownReply replyInModel;
                boolean valueInModelHasDesignation;
                if (model != null) {
                    // read viewModel.designation
                    designationInModelGetDesignation = model.getDesignation();
                    // read viewModel.reply
                    replyInModel = model.getReply();
                    // read viewModel.hasDesignation
                    valueInModelHasDesignation = model.getHasDesignation();

                    // setViewModel returns the listener only for a non-null model, and this branch
                    // runs only when the model is non-null, so a view never receives a listener
                    // whose model is null.
                    ParentTownReplyItemBinding.ViewModelClickListener listener = this.listener;
                    if (listener == null) {
                        listener = new ParentTownReplyItemBinding.ViewModelClickListener();
                        this.listener = listener;
                    }
                    viewModelOnMediaClickListener = listener.setViewModel(model);
                } else {
                    viewModelOnMediaClickListener = null;
                    designationInModelGetDesignation = null;
                    replyInModel = null;
                    valueInModelHasDesignation = false;
                }

                if (modelDirtyFlags != 0) {
                    if (valueInModelHasDesignation) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                ParentTownUser userModelGetParentTownUser;
                // Without a reply, the sticker value stays at its initial 0, so the card falls
                // back to showing the image view and hiding the avatar.
                if (replyInModel != null) {
                    // read viewModel.reply.parentTownUser
                    userModelGetParentTownUser = replyInModel.getParentTownUser();
                    // read viewModel.reply.isSticker
                    valueInModelIsSticker = replyInModel.isSticker();
                } else {
                    userModelGetParentTownUser = null;
                }

                titleVisibility = ((valueInModelHasDesignation) ? View.VISIBLE : View.GONE);

                if (userModelGetParentTownUser != null) {
                    // read viewModel.reply.parentTownUser.tagLine
                    valueInUserModelGetTagLine = userModelGetParentTownUser.getTagLine();
                    // read viewModel.reply.parentTownUser.image
                    valueInUserModelGetImage = userModelGetParentTownUser.getImage();
                    // read viewModel.reply.parentTownUser.fullName
                    valueInParentTownUserGetFullName = userModelGetParentTownUser.getFullName();
                } else {
                    valueInParentTownUserGetFullName = null;
                    valueInUserModelGetTagLine = null;
                    valueInUserModelGetImage = null;
                }

                // The sticker value is an int tested separately against 1 and 0. Any other value
                // makes both flags false, so both media views are hidden. For example, 2 gives
                // avatar GONE and image GONE.
                boolean isSticker = valueInModelIsSticker == 1;
                boolean isNotSticker = valueInModelIsSticker == 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (isSticker) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (isNotSticker) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // TextUtils.isEmpty is true for both null and "", so a user without a tag line, or
                // a reply with no user, hides the subtitle.
                boolean tagLineEmpty = TextUtils.isEmpty(valueInUserModelGetTagLine);
                avatarVisibility = ((isSticker) ? View.VISIBLE : View.GONE);
                imageVisibility = ((isNotSticker) ? View.VISIBLE : View.GONE);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (tagLineEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                subtitleVisibility = ((tagLineEmpty) ? View.GONE : View.VISIBLE);
            } else {
                // These defaults never reach the views, because the 0xc group below runs only when
                // this branch was not taken.
                viewModelOnMediaClickListener = null;
                imageVisibility = 0;
                subtitleVisibility = 0;
                avatarVisibility = 0;
                designationInModelGetDesignation = null;
                titleVisibility = 0;
                valueInParentTownUserGetFullName = null;
                valueInUserModelGetTagLine = null;
                valueInUserModelGetImage = null;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<SpannableString> observableOfText;
                if (model != null) {
                    // read viewModel.messageText
                    observableOfText = model.getMessageText();
                } else {
                    observableOfText = null;
                }
                // Slot 1 tracks messageText. A change there arrives as bit 0x2 and re-runs only
                // the caption group.
                updateRegistration(1, observableOfText);
                if (observableOfText != null) {
                    valueInObservableOfTextGetValue = observableOfText.get();
                } else {
                    valueInObservableOfTextGetValue = null;
                }
            } else {
                valueInObservableOfTextGetValue = null;
            }
        } else {
            valueInParentTownUserGetFullName = null;
            valueInUserModelGetImage = null;
            valueInUserModelGetTagLine = null;
            designationInModelGetDesignation = null;
            imageVisibility = 0;
            avatarVisibility = 0;
            viewModelOnMediaClickListener = null;
            subtitleVisibility = 0;
            valueInObservableOfImageUrlGetValue = null;
            valueInObservableOfTextGetValue = null;
            titleVisibility = 0;
        }
        // The image and avatar share one click listener, so either media view forwards to the
        // model's onMediaClick. With no model, both get a null listener.
        if ((dirtyFlags & 0xcL) != 0) {
            CommunityReplyViewModel2.showPreviewCard(this.recycler, model);
            this.image.setOnClickListener(viewModelOnMediaClickListener);
            this.image.setVisibility(imageVisibility);
            this.avatar.setOnClickListener(viewModelOnMediaClickListener);
            this.avatar.setVisibility(avatarVisibility);
            // countText receives the author's full name, and icon receives the author's image.
            TextBindingAdapter.setText(this.countText, valueInParentTownUserGetFullName);
            AppBindings.loadImage(this.icon, valueInUserModelGetImage);
            TextBindingAdapter.setText(this.subtitle, valueInUserModelGetTagLine);
            this.subtitle.setVisibility(subtitleVisibility);
            TextBindingAdapter.setText(this.title, designationInModelGetDesignation);
            this.title.setVisibility(titleVisibility);
            // Called after the designation text and its visibility have been applied to title.
            CommunityReplyViewModel2.bindDesignationBadge(this.title, model);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both media views are given the same url on each imageUrl, model or full change.
            // Which of the two is visible was already decided in the 0xc group.
            CommunityReplyViewModel2.loadImage(this.image, model, valueInObservableOfImageUrlGetValue);
            CommunityReplyViewModel2.loadStickerImage(this.avatar, model, valueInObservableOfImageUrlGetValue);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.caption, valueInObservableOfTextGetValue);
            // The caption text is set first, and enableLinks is then called with the same
            // SpannableString.
            AppBindings.enableLinks(this.caption, valueInObservableOfTextGetValue);
        }
    }

    // Forwards media clicks to the view model
    public static class ViewModelClickListener implements View.OnClickListener {
        public CommunityReplyViewModel2 viewModel;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener and
         * clear the listener.
         */
        public ViewModelClickListener setViewModel(CommunityReplyViewModel2 value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // executeBindings only calls setViewModel with a non-null model, so this field is set
            // whenever a view holds this listener.
            this.viewModel.onMediaClick(view);
        }
    }
}
