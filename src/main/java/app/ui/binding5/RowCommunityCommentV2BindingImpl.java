package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallenia.community.data.dtos.ParentTownActions;
import com.dallenia.community.data.dtos.ParentTownReply;
import com.dallenia.profile.data.dtos.ParentTownUser;

import java.util.List;

import app.resources12.BindingVariables;
import app.resources12.ViewIds;

/**
 * Binds a CommunityReplyViewModel to a reply row. Dirty bits: 0x1 imageUrlField, 0x2
 * spannableMessageField, 0x4 niceTimeField, 0x8 bodyField, 0x10 view model replaced and 0x20 full
 * rebind. Each group mask is its field bit plus 0x30. For example, 0x31 drives the sticker image,
 * so it refreshes on its own field, a new view model or a full rebind.
 */
public class RowCommunityCommentV2BindingImpl extends ProfileDetailsBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // img_container is found by id, not by tag, and goes to slot 11.
        viewsWithIds.put(ViewIds.img_container, 11);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView infoText;
    public RowCommunityCommentV2BindingImpl.ActionsClickHandler actionsClickListener;
    public long dirtyFlags = -1;
    public RowCommunityCommentV2BindingImpl.UserClickHandler userClickListener;
    public RowCommunityCommentV2BindingImpl.ReplyClickHandler replyClickListener;

    public RowCommunityCommentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root at 0, tagged views at 1 to 10 and the id-mapped
        // container at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public RowCommunityCommentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are tracked. They must match the updateRegistration indexes
        // 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
                , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[6]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[8]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[7]
        );
        this.recyclerView.setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.labelText.setTag(null);
        this.iconFour.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.infoText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set. Every group mask in executeBindings includes it, so every view
                // is rewritten.
                dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.community.rows.CommunityReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.community.rows.CommunityReplyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot-to-field map: 0 imageUrlField, 1 spannableMessageField, 2 niceTimeField, 3
        // bodyField. The handler method names do not follow the field names, so keep this mapping
        // in step with the registrations.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onStickerChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onBodyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name1, int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<android.text.SpannableString> Text3, int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStickerChanged(androidx.databinding.ObservableField<java.lang.Integer> Sticker1, int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBodyChanged(androidx.databinding.ObservableField<java.lang.String> Body1, int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a field change made while binding schedules another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.text.SpannableString> TextGet = null;
        android.text.SpannableString TextGetTextBound = null;
        boolean TextGetBindJavaLangCharSequence1 = false;
        int TextGetBindJavaLangCharSequence = 0;
        boolean BodyGetIntValue = false;
        int BodyGetIntValue1 = 0;
        int sticker = 0;
        app.community.rows.CommunityReplyViewModel ViewModel = this.viewModel;
        int iconThreeVisibility = 0;
        int BodyLength = 0;
        java.lang.String OtherUserImage = null;
        java.lang.String OtherUserFullName = null;
        RowCommunityCommentV2BindingImpl.ReplyClickHandler ViewModelOnImageClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> Body = null;
        java.lang.String BodyGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrlField = null;
        java.lang.String ViewModelStickerImage = null;
        RowCommunityCommentV2BindingImpl.ActionsClickHandler ViewModelShowActionSheetAndroidViewViewOnClickListener = null;
        RowCommunityCommentV2BindingImpl.UserClickHandler ViewModelOnProfileClickAndroidViewViewOnClickListener = null;
        ParentTownReply User = null;
        ParentTownUser User1 = null;
        ParentTownActions ActionAction = null;
        List<java.lang.String> ActionActionTypes = null;
        boolean ActionActionTypesIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelNiceTimeField = null;
        int ViewModelNiceTimeFieldGet = 0;

        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.imageUrlField
                            ViewModelImageUrlField = ViewModel.getImageUrlField();
                        }
                        // Registering even a null field releases the listener on the previous view
                        // model's field.
                        updateRegistration(0, ViewModelImageUrlField);


                        if (ViewModelImageUrlField != null) {
                            // read ViewModel.imageUrlField.get()
                            ViewModelStickerImage = ViewModelImageUrlField.get();
                        }
                }

                // The reply, its user and its actions are plain reads with no observer. They
                // refresh only when the view model is replaced or on a full rebind.
                if ((dirtyFlags & 0x30L) != 0) {


                        // Handlers are created once and reused. setModel returns null for a null
                        // model, so the click listeners are cleared rather than left pointing at
                        // nothing.
                        if (ViewModel != null) {
                            // read ViewModel.reply
                            User = ViewModel.getReply();
                            // read ViewModel::onImageClick
                            ViewModelOnImageClickAndroidViewViewOnClickListener = (((replyClickListener == null) ? (replyClickListener = new RowCommunityCommentV2BindingImpl.ReplyClickHandler()) : replyClickListener).setModel(ViewModel));
                            // read ViewModel::showActionSheet
                            ViewModelShowActionSheetAndroidViewViewOnClickListener = (((actionsClickListener == null) ? (actionsClickListener = new RowCommunityCommentV2BindingImpl.ActionsClickHandler()) : actionsClickListener).setModel(ViewModel));
                            // read ViewModel::onProfileClick
                            ViewModelOnProfileClickAndroidViewViewOnClickListener = (((userClickListener == null) ? (userClickListener = new RowCommunityCommentV2BindingImpl.UserClickHandler()) : userClickListener).setModel(ViewModel));
                        }


                        // If the reply, its user or its action is missing, the name and image stay
                        // null and sticker stays 0.
                        if (User != null) {
                            // read User.isSticker()
                            sticker = User.isSticker();
                            // read User.parentTownUser
                            User1 = User.getParentTownUser();
                            // read User.action()
                            ActionAction = User.action();
                        }


                        if (User1 != null) {
                            // read User.parentTownUser.image
                            OtherUserImage = User1.getImage();
                            // read User.parentTownUser.fullName
                            OtherUserFullName = User1.getFullName();
                        }


                        if (ActionAction != null) {
                            // read User.action().actionTypes
                            ActionActionTypes = ActionAction.actionTypes;
                        }


                        // Null actionTypes leaves the flag false, so iconThree and infoText stay
                        // VISIBLE. They become GONE only for a present, empty list.
                        if (ActionActionTypes != null) {
                            // read Action.actionTypes.isEmpty()
                            ActionActionTypesIsEmpty = ActionActionTypes.isEmpty();
                        }
                    if((dirtyFlags & 0x30L) != 0) {
                        if(ActionActionTypesIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read Action.actionTypes.isEmpty() ? View.GONE : View.VISIBLE
                        iconThreeVisibility = ((ActionActionTypesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // A null or empty spannable message hides footerText.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (ViewModel != null) {
                            // read ViewModel.spannableMessageField
                            TextGet = ViewModel.getSpannableMessageField();
                        }
                        updateRegistration(1, TextGet);


                        if (TextGet != null) {
                            // read ViewModel.spannableMessageField.get()
                            TextGetTextBound = TextGet.get();
                        }


                        // read ViewModel.spannableMessageField.get().isEmpty()
                        TextGetBindJavaLangCharSequence1 = TextUtils.isEmpty(TextGetTextBound);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(TextGetBindJavaLangCharSequence1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read ViewModel.spannableMessageField.get().isEmpty() ? View.GONE : View.VISIBLE
                        TextGetBindJavaLangCharSequence = ((TextGetBindJavaLangCharSequence1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x34L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.niceTimeField
                            ViewModelNiceTimeField = ViewModel.getVisibilityField();
                        }
                        // Registering even when null drops the old field. safeUnbox turns a null
                        // field or null Integer into 0, and 0 is View.VISIBLE when applied to
                        // iconTwo.
                        updateRegistration(2, ViewModelNiceTimeField);


                        // read ViewModel.niceTimeField.get()
                        ViewModelNiceTimeFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNiceTimeField!=null?ViewModelNiceTimeField.get():null);
                }

                if ((dirtyFlags & 0x38L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.bodyField
                            Body = ViewModel.getNiceTimeField();
                        }
                        updateRegistration(3, Body);


                        if (Body != null) {
                            // read ViewModel.bodyField.get()
                            BodyGet = Body.get();
                        }

                    // A null body counts as length 0, so nameText is GONE. For example, "hi" has
                    // length 2 and is VISIBLE.
                    if(BodyGet != null) {
                            // read ViewModel.bodyField.get().length()
                            BodyLength = BodyGet.length();
                    }


                        // read ViewModel.bodyField.get().length() > 0
                        BodyGetIntValue = BodyLength > 0;
                    if((dirtyFlags & 0x38L) != 0) {
                        if(BodyGetIntValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read ViewModel.bodyField.get().length() > 0 ? View.VISIBLE : View.GONE
                        BodyGetIntValue1 = ((BodyGetIntValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            app.community.rows.CommunityReplyViewModel.bindGenericPreviews(this.recyclerView, ViewModel);
            this.avatar.setOnClickListener(ViewModelOnImageClickAndroidViewViewOnClickListener);
            this.iconOne.setOnClickListener(ViewModelOnImageClickAndroidViewViewOnClickListener);
            // The sticker value passed here is read from the reply, so it is 0 when the reply is
            // null.
            app.community.rows.CommunityReplyViewModel.bindStickerBadge(this.iconOne, sticker, ViewModel);
            this.iconTwo.setOnClickListener(ViewModelOnImageClickAndroidViewViewOnClickListener);
            this.iconThree.setOnClickListener(ViewModelShowActionSheetAndroidViewViewOnClickListener);
            this.iconThree.setVisibility(iconThreeVisibility);
            this.labelText.setOnClickListener(ViewModelOnProfileClickAndroidViewViewOnClickListener);
            adapters.TextBindingAdapter.setText(this.labelText, OtherUserFullName);
            analytics.events.AppBindings.loadImage(this.iconFour, OtherUserImage);
            this.iconFour.setOnClickListener(ViewModelOnProfileClickAndroidViewViewOnClickListener);
            // infoText uses the same action-types visibility as iconThree.
            this.infoText.setVisibility(iconThreeVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            adapters.TextBindingAdapter.setText(this.nameText, BodyGet);
            this.nameText.setVisibility(BodyGetIntValue1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            app.community.rows.CommunityReplyViewModel.bindStickerImage(this.avatar, ViewModel, ViewModelStickerImage);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The raw niceTimeField value is used as a visibility, so the field must hold a View
            // visibility constant.
            this.iconTwo.setVisibility(ViewModelNiceTimeFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            adapters.TextBindingAdapter.setText(this.footerText, TextGetTextBound);
            this.footerText.setVisibility(TextGetBindJavaLangCharSequence);
            analytics.events.AppBindings.enableLinks(this.footerText, TextGetTextBound);
        }
    }
    /**
     * Each handler forwards clicks to the current model. It is installed only when setModel
     * returned this, which happens only for a non-null model.
     */
    public static class ReplyClickHandler implements android.view.View.OnClickListener{
        public app.community.rows.CommunityReplyViewModel model;
        public ReplyClickHandler setModel(app.community.rows.CommunityReplyViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.onImageClick(arg0); 
        }
    }
    public static class ActionsClickHandler implements android.view.View.OnClickListener{
        public app.community.rows.CommunityReplyViewModel model;
        public ActionsClickHandler setModel(app.community.rows.CommunityReplyViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.showActionSheet(arg0); 
        }
    }
    public static class UserClickHandler implements android.view.View.OnClickListener{
        public app.community.rows.CommunityReplyViewModel model;
        public UserClickHandler setModel(app.community.rows.CommunityReplyViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.model.onProfileClick(arg0); 
        }
    }
}
