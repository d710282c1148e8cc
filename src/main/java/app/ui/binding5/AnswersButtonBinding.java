/*
 * Binds a LoadMoreBoothCommentsModel to one MaterialButton inside a ConstraintLayout. The button's
 * text is a plural string built from the model's comment count, its clicks go to the model's
 * onLoadMoreClick, and the model's static bindButton also receives the button. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the same lock, then updates only the parts whose bits are set.
 */
package app.ui.binding5;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.BR;
import app.R;
import app.community.rows.LoadMoreBoothCommentsModel;

import com.google.android.material.button.MaterialButton;

public class AnswersButtonBinding extends EmptyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final MaterialButton button;
    // listeners
    public AnswersClickListener listener;

    public AnswersButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the root: index 0 is the ConstraintLayout and index 1 the
        // MaterialButton, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AnswersButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable slot: the comment count, registered
        // as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.button = (MaterialButton) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings set the text, click listener
        // and button state even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation and is covered by both masks in executeBindings,
                // so everything rebinds; it also replaces the all-ones value the field starts
                // with.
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
        if (BR.viewModel == variableId) {
            setViewModel((LoadMoreBoothCommentsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoadMoreBoothCommentsModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, which rebinds both the text and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, the comment count observable registered during
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnswerCount(ObservableInt AnswerCount, int fieldId) {
        // Only a whole-object notification marks the text dirty; any other field id is reported as
        // not handled.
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
            // Copying and zeroing the flags inside the lock means bits set while binding runs stay
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int answersCountCommentCount = 0;
        ObservableInt answerCount = null;
        String countString = null;
        Resources countStringResources = null;
        LoadMoreBoothCommentsModel viewModel = this.model;
        AnswersButtonBinding.AnswersClickListener answersClickListenerObjectInViewModelnull = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    answerCount = viewModel.getCommentCount();
                }
                // Registering on every pass, even with null, attaches the listener to the current
                // model's count and drops any earlier model's observable, so count changes come
                // back through onFieldChange as field 0.
                updateRegistration(0, answerCount);

                if (answerCount != null) {
                    answersCountCommentCount = answerCount.get();
                }
                countStringResources = button.getResources();
                countStringResources.getQuantityString(R.plurals.community_answers_title, answersCountCommentCount, answersCountCommentCount);
                // For example, a count of 3 picks the plural form for 3 and formats 3 into it; a
                // null model or count leaves the count at 0.
                countString = button.getResources().getQuantityString(R.plurals.community_answers_title, answersCountCommentCount, answersCountCommentCount);
        }
        // Mask 0x6 leaves out the count bit, so a count change alone refreshes only the text and
        // keeps the listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // One listener is created on first use and then reused, with its model
                    // replaced on each rebind.
                    answersClickListenerObjectInViewModelnull = (((listener == null) ? (listener = new AnswersClickListener()) : listener).setViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(answersClickListenerObjectInViewModelnull);
            // bindButton is also called with a null model when none has been set.
            LoadMoreBoothCommentsModel.bindButton(this.button, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.button, countString);
        }
    }

    public static class AnswersClickListener implements View.OnClickListener{
        public LoadMoreBoothCommentsModel value;
        public AnswersClickListener setViewModel(LoadMoreBoothCommentsModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and remove the handler.
            return  (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onLoadMoreClick(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
