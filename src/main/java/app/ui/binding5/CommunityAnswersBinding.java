/*
 * Binds a row model's reply count and click handling onto one MaterialButton inside a
 * ConstraintLayout. Setting the model, or a change in the model's observable reply count, sets
 * bits in mDirtyFlags. executeBindings takes and clears those bits, formats a plural string from
 * the count for the button text and, when the model changed, installs a reused listener that
 * forwards clicks to the model.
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

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.community.rows.LoadMoreAnswerRow;
import app.resources12.BindingVariables;
import app.resources12.StringRes;

public class CommunityAnswersBinding extends SingleViewModelBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton answersButton;
    /**
     * Created on the first bind with a non-null model and then reused; each later bind only
     * repoints it at the current model.
     */
    public AnswersClickListener mAppCommunityRowsLoadMoreAnswerRowOnMoreClickedAndroidViewViewAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a reply-count change, 0x2 a new model and 0x4 a full invalidation; starting at
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public CommunityAnswersBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public CommunityAnswersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings uses for the
        // reply count.
        super(bindingComponent, root, 1);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.answersButton = (MaterialButton) bindings[1];
        this.answersButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already passes both masks tested
                // in executeBindings, 0x7 and 0x6.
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
            if (BindingVariables.model == variableId) {
                setAnswersModel((LoadMoreAnswerRow) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAnswersModel(LoadMoreAnswerRow AnswersModel) {
        this.viewModel = AnswersModel;
        synchronized(this) {
            // 0x2 makes executeBindings refresh the listener and bindButton as well as the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateModel(ObservableInt StateModel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    // Sets only 0x1, so the next bind refreshes the text but skips the listener
                    // and bindButton, because 0x1 & 0x6 is 0.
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
            // Copying and clearing the flags in one locked step lets changes that arrive during
            // the bind set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadMoreAnswerRow answersModel = viewModel;
        String stringResourceValue = null;
        ObservableInt stateModel = null;
        int stateModelInt0 = 0;
        AnswersClickListener answersModelOnMoreClickedAndroidViewViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (answersModel != null) {
                    // read answersModel.replyCount
                    stateModel = answersModel.getReplyCount();
                }
                // Observing the current count makes its later changes reach onFieldChange with
                // local id 0; with no model, stateModel is null.
                updateRegistration(0, stateModel);


                if (stateModel != null) {
                    // read ViewModel.replyCount.get()
                    stateModelInt0 = stateModel.get();
                }
                Resources buttonResources = this.answersButton.getResources();
                buttonResources.getQuantityString(StringRes.community_answers_title, stateModelInt0, Integer.valueOf(stateModelInt0));
                // With no model the count stays 0 and the zero-quantity form is picked; a count of
                // 3 picks the matching plural form and formats 3 into it.
                stringResourceValue = this.answersButton.getResources().getQuantityString(StringRes.community_answers_title, stateModelInt0, Integer.valueOf(stateModelInt0));

            if ((dirtyFlags & 0x6L) != 0) {
                    // A null model yields a null listener without touching the cached one;
                    // otherwise the cached listener is created if needed and pointed at the
                    // current model.
                    answersModelOnMoreClickedAndroidViewViewAndroidViewViewOnClickListener = (answersModel == null) ? null : ((mAppCommunityRowsLoadMoreAnswerRowOnMoreClickedAndroidViewViewAndroidViewViewOnClickListener == null) ? (mAppCommunityRowsLoadMoreAnswerRowOnMoreClickedAndroidViewViewAndroidViewViewOnClickListener = new AnswersClickListener()) : mAppCommunityRowsLoadMoreAnswerRowOnMoreClickedAndroidViewViewAndroidViewViewOnClickListener).setValue(answersModel);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                this.answersButton.setOnClickListener(answersModelOnMoreClickedAndroidViewViewAndroidViewViewOnClickListener);
                LoadMoreAnswerRow.bindButton(this.answersButton, answersModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Runs for any dirty bit, so the text follows count changes even without a new
                // model.
                TextBindingAdapter.setText(this.answersButton, stringResourceValue);
        }
    }
    public static class AnswersClickListener implements View.OnClickListener{
        public LoadMoreAnswerRow value;
        public AnswersClickListener setValue(LoadMoreAnswerRow value) {
            this.value = value;
            // Returning null for a null model means no listener that would call into null gets
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMoreClicked(arg0);
        }
    }
}
