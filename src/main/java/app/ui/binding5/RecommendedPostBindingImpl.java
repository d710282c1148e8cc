/*
 * Concrete binding for a recommended post card that turns a RecommendedPostRow2 and its post into
 * text, images, visibility and click listeners. setViewModel marks bit 0x2 and requests a rebind.
 * A change on the row's observable answers title reaches onFieldChange and marks bit 0x1, and
 * invalidateAll sets 0x4. executeBindings snapshots and clears mDirtyFlags under the lock, then
 * recomputes only what the set bits need: post fields and listeners for 0x2 or 0x4, and the title
 * text for any of the three. Two reusable listener objects forward clicks back to the row.
 */
package app.ui.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class RecommendedPostBindingImpl extends PostCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 are found by view id; in all, the constructor reads slots 0 to 13.
        sViewsWithIds.put(ViewIds.lyt_top, 10);
        sViewsWithIds.put(ViewIds.lytComment, 11);
        sViewsWithIds.put(ViewIds.ic_comment, 12);
        sViewsWithIds.put(ViewIds.lytProfile, 13);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    public app.ui.binding5.RecommendedPostBindingImpl.ProfileClickListener profileListener;
    /**
     * Created lazily in executeBindings and kept for the life of the binding; each rebind only
     * swaps the row they forward to.
     */
    public app.ui.binding5.RecommendedPostBindingImpl.CommentClickListener commentListener;

    public RecommendedPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RecommendedPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, registration slot 0, which tracks the row's answers
        // title.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.card.setTag(null);
        this.photoCard.setTag(null);
        this.photo.setTag(null);
        // Slot 5 has no superclass field, so this class keeps its own reference for the bindImage
        // call in executeBindings.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.likeCount.setTag(null);
        this.commentCount.setTag(null);
        this.shareCount.setTag(null);
        this.timestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x6 and 0x7, so the next executeBindings
                // refreshes every view.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.community.rows.RecommendedPostRow2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.community.rows.RecommendedPostRow2 ViewModel) {
        // Stored in viewState, the field that executeBindings reads. The cast in setVariable
        // throws ClassCastException if given any other type.
        this.viewState = ViewModel;
        synchronized(this) {
            // ORed so that a pending title bit is kept; notifyPropertyChanged then informs
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (_all) marks bit 0x1; any other field id returns false, so no
        // rebind follows.
        if (fieldId == BindingVariables._all) {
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
            // Snapshot and clear under the lock, so bits set by another thread during binding stay
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.community.rows.RecommendedPostRow2 viewModel = this.viewState;
        java.lang.String viewModelPostImage = null;
        app.ui.binding5.RecommendedPostBindingImpl.ProfileClickListener viewModelOpenPostListener = null;
        app.ui.binding5.RecommendedPostBindingImpl.CommentClickListener viewModelSharePostListener = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelPostAnswer = null;
        java.lang.String viewModelPostGroup = null;
        java.lang.String viewModelPostFullname = null;
        java.lang.String viewModelPostTitle = null;
        java.lang.String viewModelPostUserImage = null;
        int viewModelPostAnswerIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelPostImageIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x7 covers title, row and invalidateAll. A title-only change (0x1) reads the title
        // here and skips the post block below.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getAnswersTitle();
            }
            // Re-registers slot 0 on every pass, so the binding follows whichever title field the
            // current row returns.
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                com.dallenia.trackerx.data.models.RecommendedPosts viewModelPost = null;
                if (viewModel != null) {
                    // Listeners are wired only when a row exists. With a null row both locals stay
                    // null, and the setOnClickListener calls below remove the click handlers.
                    viewModelPost = viewModel.getPost();
                    // listeners are created once and reused
                    if (commentListener == null) {
                        commentListener = new app.ui.binding5.RecommendedPostBindingImpl.CommentClickListener();
                    }
                    // For a non-null row, setViewModel returns the listener itself, so the local
                    // holds the shared instance.
                    viewModelSharePostListener = commentListener.setViewModel(viewModel);
                    if (profileListener == null) {
                        profileListener = new app.ui.binding5.RecommendedPostBindingImpl.ProfileClickListener();
                    }
                    viewModelOpenPostListener = profileListener.setViewModel(viewModel);
                }

                // A null post leaves every string null, so both isEmpty checks below are true and
                // the photo card and likeCount are hidden.
                if (viewModelPost != null) {
                    viewModelPostGroup = viewModelPost.getGroup();
                    viewModelPostFullname = viewModelPost.getFullname();
                    viewModelPostTitle = viewModelPost.getTitle();
                    viewModelPostImage = viewModelPost.getImage();
                    viewModelPostUserImage = viewModelPost.getUserImage();
                    viewModelPostAnswer = viewModelPost.getAnswer();
                }

                boolean viewModelPostImageIsEmpty = TextUtils.isEmpty(viewModelPostImage);
                boolean viewModelPostAnswerIsEmpty = TextUtils.isEmpty(viewModelPostAnswer);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelPostImageIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelPostAnswerIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // For example, an answer of "" gives GONE for likeCount, while "3" gives VISIBLE.
                viewModelPostAnswerIsEmptyViewGONEViewVISIBLE = ((viewModelPostAnswerIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelPostImageIsEmptyViewGONEViewVISIBLE = ((viewModelPostImageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs for a row change or invalidateAll (0x2 or 0x4) but not for a title-only change, so
        // post-fed views are not reset when only the title updates.
        if ((dirtyFlags & 0x6L) != 0) {
            this.card.setOnClickListener(viewModelOpenPostListener);
            this.photoCard.setVisibility(viewModelPostImageIsEmptyViewGONEViewVISIBLE);
            this.photo.setOnClickListener(viewModelSharePostListener);
            app.community.rows.RecommendedPostRow2.bindImage(this.mboundView5, viewModel);
            // Each view gets the post field chosen here; for example, commentCount shows the post
            // title and shareCount shows the group.
            adapters.TextBindingAdapter.setText(this.title, viewModelPostFullname);
            analytics.events.AppBindings.loadImage(this.icon, viewModelPostUserImage);
            adapters.TextBindingAdapter.setText(this.likeCount, viewModelPostAnswer);
            this.likeCount.setVisibility(viewModelPostAnswerIsEmptyViewGONEViewVISIBLE);
            adapters.TextBindingAdapter.setText(this.commentCount, viewModelPostTitle);
            adapters.TextBindingAdapter.setText(this.shareCount, viewModelPostGroup);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The timestamp view shows the observable answers title and is refreshed for any of
            // the three bits, including a title-only change.
            adapters.TextBindingAdapter.setText(this.timestamp, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class CommentClickListener implements android.view.View.OnClickListener{
        public app.community.rows.RecommendedPostRow2 value;
        /**
         * Returns null for a null row, so the photo gets no click listener in that case.
         */
        public CommentClickListener setViewModel( app.community.rows.RecommendedPostRow2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to photo, so tapping the photo calls sharePost on the row last set.
            this.value.sharePost(arg0); 
        }
    }
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        public app.community.rows.RecommendedPostRow2 value;
        public ProfileClickListener setViewModel( app.community.rows.RecommendedPostRow2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to card, so tapping the card calls openPost on the row last set.
            this.value.openPost(arg0); 
        }
    }
    /* dirty flags
        0x1L: viewModel.title
        0x2L: viewModel
        0x4L: set by invalidateAll
        0x8L / 0x10L: answer not empty / empty
        0x20L / 0x40L: image not empty / empty
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
