/*
 * Binds a similar-question row: a thumbnail card, a stats row, three text views and a click
 * handler on the content layout, all fed from the model's similarQuestion. The card's visibility
 * comes from the model's imageVisibility ObservableInt, which is watched in observable slot 0. A
 * change to that int sets only bit 0x1, and executeBindings then updates only the card visibility.
 * A new model (bit 0x2) or invalidateAll (bit 0x4) refreshes every view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BR;
import app.resources12.ViewIds;

/**
 * The superclass receives the views at slots 3, 4, 8, 6, 7, 5 and 2, and slots 0 and 1 are held
 * here.
 */
public class SimilarQuestionBinding extends SummaryCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // img_relevant is found by id into slot 8, the last of the 9-slot array; slots 0 to 7 come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_relevant, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    public SimilarQuestionBinding.QuestionClickListener clickListener;

    /**
     * One instance is created lazily and re-pointed by withModel, which returns null for a null
     * model so the content layout's handler is cleared.
     */
    public static class QuestionClickListener implements android.view.View.OnClickListener {

        public app.community.rows.SimilarQuestionRow model;

        public  SimilarQuestionBinding.QuestionClickListener withModel(app.community.rows.SimilarQuestionRow model)
        {
            this.model = model;
            return (model == null) ? null:this;
        }
        @Override
        public void onClick( android.view.View arg0 )
        {
            this.model.onQuestionClicked(arg0);
        }
    }
    public SimilarQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SimilarQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by updateRegistration(0, ...) for imageVisibility.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.thumbnail.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statsLayout.setTag(null);
        this.questionText.setTag(null);
        this.relevanceText.setTag(null);
        this.replyCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings, 0x7 and 0x6, contain 0x4, so this rebinds all
                // views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setQuestionModel((app.community.rows.SimilarQuestionRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestionModel(@Nullable app.community.rows.SimilarQuestionRow QuestionModel) {
        this.viewModel = QuestionModel;
        synchronized(this) {
            // 0x2 matches both masks, so text, listener, image and visibility are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the imageVisibility ObservableInt; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onRepliesChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Called for slot 0, the imageVisibility int. Bit 0x1 lies only in mask 0x7, so only the card
     * visibility is reapplied.
     */
    public final boolean onRepliesChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // A notification with any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model or its similarQuestion is null, and 0 is then passed to
        // setReplyCountText.
        int viewModelReplyCount = 0;
        androidx.databinding.ObservableInt viewModelImageVisibilityObservableField = null;
        int viewModelImageVisibilityObservableFieldGet = 0;
        com.dallenia.community.data.dtos.SimilarQuestion viewModelSimilarQuestion = null;
        app.community.rows.SimilarQuestionRow viewModel = this.viewModel;
        SimilarQuestionBinding.QuestionClickListener viewModelOnQuestionClickedAndroidViewViewClickListener = null;
        java.lang.String viewModelSimilarQuestionTitle = null;
        java.lang.String viewModelSimilarQuestionMostRelevant = null;
        java.lang.String viewModelSimilarQuestionMostRelevantText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Reads tied to the model alone run only for bits 0x2 and 0x4; a visibility-only
            // change (0x1) skips them and the views they feed.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.similarQuestion
                            viewModelSimilarQuestion = viewModel.getSimilarQuestion();
                            // read viewModel.onQuestionClicked(android.view.View)
                            viewModelOnQuestionClickedAndroidViewViewClickListener = ((clickListener == null) ? (clickListener = new SimilarQuestionBinding.QuestionClickListener()) : clickListener).withModel(viewModel);
                        }

                        if (viewModelSimilarQuestion != null) {
                            // read viewModel.similarQuestion.title
                            viewModelSimilarQuestionTitle = viewModelSimilarQuestion.getTitle();
                            // read viewModel.similarQuestion.mostRelevant
                            viewModelSimilarQuestionMostRelevant = viewModelSimilarQuestion.getMostRelevant();
                            // read viewModel.similarQuestion.mostRelevantText
                            viewModelSimilarQuestionMostRelevantText = viewModelSimilarQuestion.getMostRelevantText();
                            // read viewModel.similarQuestion.replyCount
                            viewModelReplyCount = viewModelSimilarQuestion.getReplyCount();
                        }
            }

                        // The visibility field is read on every pass, since the outer mask 0x7
                        // covers all three bits.
                        if (viewModel != null) {
                            // read viewModel.imageVisibility
                            viewModelImageVisibilityObservableField = viewModel.getImageVisibility();
                        }
                    // With a null field this drops slot 0's listener, so an old model's int stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelImageVisibilityObservableField);

                    // A null model or field leaves the value at 0, which setVisibility treats as
                    // View.VISIBLE.
                    if (viewModelImageVisibilityObservableField != null) {
                        // read viewModel.imageVisibility.get()
                        viewModelImageVisibilityObservableFieldGet = viewModelImageVisibilityObservableField.get();
                    }
        }
        // Example: the int changes to View.GONE, so dirtyFlags is 0x1. This branch hides the card,
        // and the 0x6 branch below is skipped, leaving the text and listener as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardView.setVisibility(viewModelImageVisibilityObservableFieldGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // loadImage gets the model itself, even when it is null.
            app.community.rows.SimilarQuestionRow.loadImage(this.thumbnail, viewModel);
            app.community.rows.SimilarQuestionRow.setRelevanceVisibility(this.statsLayout, viewModelSimilarQuestionMostRelevant);
            this.contentLayout.setOnClickListener(viewModelOnQuestionClickedAndroidViewViewClickListener);
            // As passed here, questionText shows mostRelevantText, relevanceText gets the reply
            // count, and replyCountText shows the title.
            adapters.TextBindingAdapter.setText(this.questionText, viewModelSimilarQuestionMostRelevantText);
            app.community.rows.SimilarQuestionRow.setReplyCountText(this.relevanceText, viewModelReplyCount);
            adapters.TextBindingAdapter.setText(this.replyCountText, viewModelSimilarQuestionTitle);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
