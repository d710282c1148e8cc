package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.community.rows.PrivaRioReplyRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

/**
 * Binds a PrivaRioReplyRow to a reply card: avatar, name, tag line, time, message text, images
 * and an action button. Bit meanings are in the flag mapping at the bottom.
 */
public class RowCommunityCommentPrivarioListBindingImpl extends ToolbarItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // img_container carries no expressions but is still collected into slot 9, which the
        // constructor passes on as a FrameLayout.
        sViewsWithIds.put(ViewIds.img_container, 9);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    public app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl.ReplyLikeClickListener adapterBindingReplyLikeListener;
    public app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl.ReplyShareClickListener adapterWrapperBindingReplyShareListener;
    public app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl.ReplyReportClickListener adapterBindingReplyReportListener;

    public RowCommunityCommentPrivarioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots (0..9): the root card, eight bound views and img_container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowCommunityCommentPrivarioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field, messageText in slot 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[6]
            );
        this.imgLeftIcon.setTag(null);
        this.imgRightIcon.setTag(null);
        this.menuActionButton.setTag(null);
        this.partialNotiText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.selectIcon.setTag(null);
        this.statusText.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTitleHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2. It is in both masks 0x6 and 0x7, so every view rebinds.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PrivaRioReplyRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PrivaRioReplyRow ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            // 0x2 is flag 1. It is also in both masks, so a new model refreshes everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextString((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextString(androidx.databinding.ObservableField<android.text.SpannableString> TextString, int fieldId) {
        // Only a text property change on messageText sets flag 0. Other ids are ignored.
        if (fieldId == BindingVariables.text) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelTextStringEmptyViewGONEViewVISIBLE = 0;
        app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl.ReplyLikeClickListener adapterBindingReplyLikeListener = null;
        java.lang.String adapterWrapperBindingReplyTag = null;
        PrivaRioReplyRow viewModelRef1 = null;
        boolean adapterWrapperBindingReplyShare = false;
        boolean TextStringEmpty = false;
        app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl.ReplyShareClickListener adapterWrapperBindingReplyShareListener = null;

        app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl.ReplyReportClickListener adapterBindingReplyReportListener = null;
        java.lang.String replyParentTownUserImage = null;
        java.lang.String replyParentTownUserFullName = null;

        int replyAnonStatus = 0;
        boolean adapterWrapperBindingReplyShareReplyAnonStatusViewModelRef17 = false;
        int adapterWrapperBindingReplyShareReplyAnonStatusAdapterWrapperBindingReplyShareViewGONEViewVISIBLE = 0;
        java.util.List<java.lang.String> actionsActionTypes = null;
        android.text.SpannableString TextString = null;
        com.dallenia.community.data.dtos.ParentTownReply viewModelRefReply1 = null;
        java.lang.String replyVisibleTime = null;
        boolean actionsActionTypesEmpty = false;
        com.dallenia.community.data.dtos.ParentTownActions viewModelRefActions1 = null;
        com.dallenia.profile.data.dtos.ParentTownUser replyParentTownUser = null;

        viewModelRef1 = model;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 = model | all. A messageText-only change (0x1) skips this block and leaves
            // listeners, names and images untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModelRef1 != null) {
                        // read viewModel.reply
                        viewModelRefReply1 = viewModelRef1.getReply();
                        // read viewModel.actions
                        viewModelRefActions1 = viewModelRef1.getActions();
                    }
                    // With no reply, time and user stay null and anonStatus stays 0, which counts
                    // as not anonymous below.
                    if (viewModelRefReply1 != null) {
                        // read viewModel.reply.visibleTime
                        replyVisibleTime = viewModelRefReply1.getVisibleTime();
                        // read viewModel.reply.anonStatus
                        replyAnonStatus = viewModelRefReply1.getAnonStatus();
                        // read viewModel.reply.parentTownUser
                        replyParentTownUser = viewModelRefReply1.getParentTownUser();
                    }



                // One listener instance per kind is reused and repointed at the current model, so
                // rebinding allocates nothing. Each listener is produced only for a non-null
                // model.
                if (viewModelRef1 != null) {
                    // read viewModel::openImageGallery
                    adapterBindingReplyLikeListener = (((this.adapterBindingReplyLikeListener == null) ? (this.adapterBindingReplyLikeListener = new app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl.ReplyLikeClickListener()) : this.adapterBindingReplyLikeListener).setValue(viewModelRef1));
                    // read viewModel::openUserProfile
                    adapterWrapperBindingReplyShareListener = (((this.adapterWrapperBindingReplyShareListener == null) ? (this.adapterWrapperBindingReplyShareListener = new app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl.ReplyShareClickListener()) : this.adapterWrapperBindingReplyShareListener).setValue(viewModelRef1));
                    // read viewModel::openComments
                    adapterBindingReplyReportListener = (((this.adapterBindingReplyReportListener == null) ? (this.adapterBindingReplyReportListener = new app.ui.binding5.RowCommunityCommentPrivarioListBindingImpl.ReplyReportClickListener()) : this.adapterBindingReplyReportListener).setValue(viewModelRef1));
                }


                if (replyParentTownUser != null) {
                    // read viewModel.reply.parentTownUser.tagLine
                    adapterWrapperBindingReplyTag = replyParentTownUser.getTagLine();
                    // read viewModel.reply.parentTownUser.image
                    replyParentTownUserImage = replyParentTownUser.getImage();
                    // read viewModel.reply.parentTownUser.fullName
                    replyParentTownUserFullName = replyParentTownUser.getFullName();
                }


                // read (viewModel.reply.anonStatus) == (1)
                adapterWrapperBindingReplyShareReplyAnonStatusViewModelRef17 = (replyAnonStatus) == (1);
                // read !((viewModel.reply.anonStatus) == (1))
                adapterWrapperBindingReplyShareReplyAnonStatusViewModelRef17 = !adapterWrapperBindingReplyShareReplyAnonStatusViewModelRef17;


                if (viewModelRefActions1 != null) {
                    // read viewModel.actions.actionTypes
                    actionsActionTypes = viewModelRefActions1.actionTypes;
                }


                // Only a non-null empty list hides the action button. A null list, or null
                // actions, leaves actionsActionTypesEmpty false, so the button is VISIBLE.
                if (actionsActionTypes != null) {
                    // read viewModel.actions.actionTypes.isEmpty()
                    actionsActionTypesEmpty = actionsActionTypes.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionsActionTypesEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !(viewModel.actions.actionTypes.isEmpty())
                adapterWrapperBindingReplyShare = !actionsActionTypesEmpty;


                // read !(viewModel.actions.actionTypes.isEmpty()) ? View.VISIBLE : View.GONE
                adapterWrapperBindingReplyShareReplyAnonStatusAdapterWrapperBindingReplyShareViewGONEViewVISIBLE = ((adapterWrapperBindingReplyShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

                    // Runs under mask 0x7, so a messageText change alone still re-reads the text
                    // and its visibility.
                    androidx.databinding.ObservableField<android.text.SpannableString> TextString1 = null;
                    if (viewModelRef1 != null) {
                        // read viewModel.messageText
                        TextString1 = viewModelRef1.getMessageText();
                    }
                    // Re-points slot 0 at the model's current messageText. A null model registers
                    // null and ends observation of the old field.
                    updateRegistration(0, TextString1);


                    if (TextString1 != null) {
                        // read viewModel.messageText.get()
                        TextString = TextString1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.messageText.get())
                    TextStringEmpty = android.text.TextUtils.isEmpty(TextString);
                if((dirtyFlags & 0x7L) != 0) {
                    if(TextStringEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.messageText.get()) ? View.GONE : View.VISIBLE
                    ModelTextStringEmptyViewGONEViewVISIBLE = ((TextStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Both image views open the gallery.
            this.imgLeftIcon.setOnClickListener(adapterBindingReplyLikeListener);
            app.community.rows.PrivaRioReplyRow.bindReplyImage(this.imgLeftIcon, viewModelRef1);
            this.imgRightIcon.setOnClickListener(adapterBindingReplyLikeListener);
            app.community.rows.PrivaRioReplyRow.bindStickerImage(this.imgRightIcon, viewModelRef1);
            this.menuActionButton.setOnClickListener(adapterBindingReplyReportListener);
            // Example: actionTypes = [] gives GONE; actionTypes = null gives VISIBLE.
            this.menuActionButton.setVisibility(adapterWrapperBindingReplyShareReplyAnonStatusAdapterWrapperBindingReplyShareViewGONEViewVISIBLE);
            this.partialNotiText.setOnClickListener(adapterWrapperBindingReplyShareListener);
            adapters.TextBindingAdapter.setText(this.partialNotiText, adapterWrapperBindingReplyTag);
            analytics.events.AppBindings.loadImage(this.selectIcon, replyParentTownUserImage);
            // The badge click is enabled only when anonStatus is not 1. A reply with anonStatus 1
            // shows the image but does not open the profile.
            adapters.ViewBindingAdapter.bindClick(this.selectIcon, adapterWrapperBindingReplyShareListener, adapterWrapperBindingReplyShareReplyAnonStatusViewModelRef17);
            this.statusText.setOnClickListener(adapterWrapperBindingReplyShareListener);
            adapters.TextBindingAdapter.setText(this.statusText, replyParentTownUserFullName);
            adapters.TextBindingAdapter.setText(this.txtTitle, replyVisibleTime);
            // bindReplyText runs only on model or full rebinds, not when messageText alone
            // changes.
            app.community.rows.PrivaRioReplyRow.bindReplyText(this.txtTitleHeading, viewModelRef1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null or empty message hides emojiSubtitle. TextUtils.isEmpty treats null as empty.
            this.txtTitleHeading.setVisibility(ModelTextStringEmptyViewGONEViewVISIBLE);
            analytics.events.AppBindings.enableLinks(this.txtTitleHeading, TextString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class ReplyLikeClickListener implements android.view.View.OnClickListener{
        public PrivaRioReplyRow value;
        /**
         * Returns null for a null model, so no listener is attached that could dereference null.
         */
        public ReplyLikeClickListener setValue(PrivaRioReplyRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only when setValue returned
            // it.
            this.value.openImageGallery(arg0); 
        }
    }
    /**
     * Dispatches clicks on actionButton to openComments.
     */
    public static class ReplyReportClickListener implements android.view.View.OnClickListener{
        public PrivaRioReplyRow value;
        public ReplyReportClickListener setValue(PrivaRioReplyRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openComments(arg0); 
        }
    }
    /**
     * Dispatches clicks on the label, caption and badge to openUserProfile.
     */
    public static class ReplyShareClickListener implements android.view.View.OnClickListener{
        public PrivaRioReplyRow value;
        public ReplyShareClickListener setValue(PrivaRioReplyRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openUserProfile(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.actions.actionTypes.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.actions.actionTypes.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.messageText.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.messageText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
