/*
 * Binds one recommended-post card to a RecommendedPostItem: several texts, three images, two click
 * targets, and the visibility of an image card and an answer text. Setting the view model marks
 * bit 0x2, a change to the observed answers-text field marks 0x1, and invalidateAll marks 0x4.
 * executeBindings takes and clears the flags, re-reads the post fields and listeners only when 0x2
 * or 0x4 is set, and refreshes the footer text whenever any of the three bits is set. Two listener
 * objects are created lazily, pointed at the current view model on each pass, and forward their
 * clicks to it.
 */
package app.ui.binding5;

import android.text.TextUtils;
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

import com.google.android.material.card.MaterialCardView;
import com.dallenia.trackerx.data.models.RecommendedPosts;

import adapters.TextBindingAdapter;
import analytics.events.AppBindings;
import app.community.rows.RecommendedPostItem;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class RecommendedPostBinding extends CardSummaryBinding {

    /**
     * With no included layouts, mapBindings uses only the id table below and the tags on views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 13 hold views known only by id. Slots 0 to 9 are tagged views with
        // expressions, and all of them are cast by index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lyt_top, 10);
        sViewsWithIds.put(ViewIds.lytComment, 11);
        sViewsWithIds.put(ViewIds.ic_comment, 12);
        sViewsWithIds.put(ViewIds.lytProfile, 13);
    }

    @NonNull
    public final AppCompatImageView avatarView;
    /**
     * Both listener fields are kept across passes so that each pass reuses one instance per row
     * instead of allocating a new one.
     */
    public ActionClickListener actionClickListener;
    public PostClickListener postClickListener;
    // Bit 0x1: answers text changed, 0x2: view model changed, 0x4: full rebind.
    public long dirtyFlags = -1;

    public RecommendedPostBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    public RecommendedPostBinding(DataBindingComponent bindingComponent, View view,
                                  Object[] bindings) {
        // The 1 is the single observed field: the answers-text observable registered as local id 0
        // in executeBindings.
        super(bindingComponent, view, 1
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (EmojiAppCompatTextView) bindings[3]
                , (EmojiAppCompatTextView) bindings[2]
                , (EmojiAppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
        );
        this.cardView.setTag(null);
        this.secondaryCard.setTag(null);
        this.secondaryIcon.setTag(null);
        // avatarView is held on this class, not passed to the superclass constructor like the
        // other views.
        this.avatarView = (AppCompatImageView) bindings[5];
        this.avatarView.setTag(null);
        this.headerText.setTag(null);
        this.arrowIcon.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setPostViewModel((RecommendedPostItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPostViewModel(RecommendedPostItem viewModel) {
        // The new model is stored before 0x2 is marked, so the rebind that follows reads the new
        // model and rebuilds the post fields and listeners.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the answers-text observable registered by updateRegistration(0,
                // ...) in executeBindings.
                return onStringFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onStringFieldChanged(ObservableField<String> ObservableString,
                                         int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RecommendedPostItem viewModel = this.mViewModel;
        String answer = null;
        String title = null;
        String group = null;
        String fullname = null;
        int secondaryViewVisibility = 0;
        int TextViewVisibility = 0;
        boolean isImageEmpty = false;
        String image = null;
        String userImage = null;
        boolean isAnswerEmpty = false;
        RecommendedPosts posts = null;
        PostClickListener postClickListenerValue = null;
        ActionClickListener actionClickListenerValue = null;
        ObservableField<String> AnswersTextGet = null;
        String AnswersTextGetb = null;


        // The mask 0x7 covers all three bits. The answers text is re-read on any of them, so
        // swapping the view model re-registers onto the new model's observable.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.answersText
                AnswersTextGet = viewModel.getAnswersText();
            }
            // Points local field 0 at the current model's observable and replaces any earlier
            // registration. A null model passes null, which leaves no field observed.
            updateRegistration(0, AnswersTextGet);


            if (AnswersTextGet != null) {
                // read viewModel.answersText.get()
                AnswersTextGetb = AnswersTextGet.get();
            }
            // The post fields and listeners are rebuilt only for a new model (0x2) or a full
            // rebind (0x4). A change to the answers text alone (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.post
                    posts = viewModel.getPost();

                    PostClickListener postClickListenerPojo = postClickListener;
                    if (postClickListener == null) {
                        postClickListenerPojo = new PostClickListener();
                        this.postClickListener = postClickListenerPojo;
                    }
                    // bindViewModel returns this same instance, now pointing at viewModel, which
                    // is non-null inside this branch.
                    postClickListenerValue = postClickListenerPojo.bindViewModel(viewModel);

                    ActionClickListener actionClickListenerPojo = actionClickListener;
                    if (actionClickListener == null) {
                        actionClickListenerPojo = new ActionClickListener();
                        this.actionClickListener = actionClickListenerPojo;
                    }
                    actionClickListenerValue = actionClickListenerPojo.bindViewModel(viewModel);
                }


                // For a null post or null model, all six strings stay null. TextUtils.isEmpty then
                // returns true for both, so the image card and the answer text end up hidden.
                if (posts != null) {
                    // read viewModel.post.group
                    group = posts.getGroup();
                    // read viewModel.post.fullname
                    fullname = posts.getFullname();
                    // read viewModel.post.title
                    title = posts.getTitle();
                    // read viewModel.post.image
                    image = posts.getImage();
                    // read viewModel.post.userImage
                    userImage = posts.getUserImage();
                    // read viewModel.post.answer
                    answer = posts.getAnswer();
                }


                // read TextUtils.isEmpty(viewModel.post.image)
                isImageEmpty = TextUtils.isEmpty(image);
                // read TextUtils.isEmpty(viewModel.post.answer)
                isAnswerEmpty = TextUtils.isEmpty(answer);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isImageEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isAnswerEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.post.image) ? View.GONE : View.VISIBLE
                secondaryViewVisibility = (isImageEmpty) ? 8 : 0;
                // read TextUtils.isEmpty(viewModel.post.answer) ? View.GONE : View.VISIBLE
                TextViewVisibility = (isAnswerEmpty) ? 8 : 0;
            }
        }
        // Example: flags of 0x1 fail this test and only footerText is updated below. Flags of 0x2
        // or 0x4 pass it, so every view in this block is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            // If the model is null, both listener values are still null here, which removes the
            // click listeners. The static bindCard and bindImage then receive null.
            this.cardView.setOnClickListener(actionClickListenerValue);
            RecommendedPostItem.bindCard(this.cardView, viewModel);
            // The 8 and 0 chosen above are View.GONE and View.VISIBLE. For example, an empty image
            // string hides secondaryCard entirely.
            this.secondaryCard.setVisibility(secondaryViewVisibility);
            this.secondaryIcon.setOnClickListener(postClickListenerValue);
            RecommendedPostItem.bindImage(this.avatarView, viewModel);
            TextBindingAdapter.setText(this.headerText, fullname);
            AppBindings.loadImage(this.arrowIcon, userImage);
            TextBindingAdapter.setText(this.firstText, answer);
            this.firstText.setVisibility(TextViewVisibility);
            TextBindingAdapter.setText(this.secondText, title);
            TextBindingAdapter.setText(this.thirdText, group);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // AnswersTextGetb is null when there is no model or no observable, so the footer is
            // set to null text in that case.
            TextBindingAdapter.setText(this.footerText, AnswersTextGetb);
        }
    }

    /**
     * Forwards a click, with the clicked view, to sharePost on whichever model was bound last. It
     * is attached to secondaryIcon.
     */
    public static class PostClickListener implements View.OnClickListener {
        public RecommendedPostItem viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.sharePost(arg0);
        }

        public PostClickListener bindViewModel(RecommendedPostItem value) {
            this.viewModel = value;
            // Returns null for a null model, so setOnClickListener removes the listener instead of
            // installing one that would call a null model.
            return (value == null) ? null : this;
        }
    }

    /**
     * Same pattern as PostClickListener, but it forwards clicks to openPost and is attached to the
     * whole cardView.
     */
    public static class ActionClickListener implements View.OnClickListener {
        public RecommendedPostItem viewModel;

        @Override
        public void onClick(View arg0) {
            this.viewModel.openPost(arg0);
        }

        public ActionClickListener bindViewModel(RecommendedPostItem value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
    }

}
