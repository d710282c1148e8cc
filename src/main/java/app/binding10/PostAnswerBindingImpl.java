/*
 * Shows one recommended post on a MaterialCardView. The title and answer come from the view
 * model's post, the card gets a click listener and is styled by
 * RecommendedQuestionViewModel.bindCard, and the answer view is hidden when there is no answer. No
 * observables are tracked, so the card refreshes only after setViewModel or invalidateAll. Each of
 * these sets a dirty bit and requests a rebind that executeBindings later runs.
 */
package app.binding10;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.resources18.PagingLimits;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.trackerx.data.models.RecommendedPosts;
import tracker.cards.RecommendedQuestionViewModel;

public class PostAnswerBindingImpl extends PostAnswerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public PostClickListener mViewModelOnClickListener;

    /**
     * Bit 0 marks a new view model and bit 1 a full rebind; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final MaterialCardView cardView;

    public PostAnswerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the card root at index 0, the title at 1 and the answer at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PostAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, so onFieldChange has nothing to handle and always
        // returns false.
        super(bindingComponent, root, 0, (EmojiAppCompatTextView) bindings[2], (EmojiAppCompatTextView) bindings[1]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.answerText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id PagingLimits.MIDDLE is accepted; other ids leave the binding untouched and
        // return false.
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((RecommendedQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RecommendedQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setViewModel call made during this
        // pass schedule its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String answer = null;
        // Starts at 0, which is View.VISIBLE, and is changed only to View.GONE. A post with answer
        // text, even a single space, stays visible, while a null or empty answer is hidden.
        int answerVisibility = 0;
        String title = null;
        PostClickListener clickListener = null;
        RecommendedQuestionViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            RecommendedPosts posts = null;
            if (ViewModel != null) {
                posts = ViewModel.getPost();
                if (mViewModelOnClickListener == null) {
                    mViewModelOnClickListener = new PostClickListener();
                }
                clickListener = mViewModelOnClickListener.withViewModel(ViewModel);
            }
            if (posts != null) {
                answer = posts.getAnswer();
                title = posts.getTitle();
            }
            boolean answerEmpty = TextUtils.isEmpty(answer);
            if ((dirtyFlags & 0x3L) != 0) {
                if(answerEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (answerEmpty) {
                answerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(clickListener);
            // bindCard receives the view model even when it is null, so it runs on every refresh,
            // including one that clears the card.
            RecommendedQuestionViewModel.bindCard(this.cardView, ViewModel);
            TextViewBindingAdapter.setText(this.answerText, answer);
            this.answerText.setVisibility(answerVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    public static class PostClickListener implements android.view.View.OnClickListener{
        public RecommendedQuestionViewModel value;
        public PostClickListener withViewModel(RecommendedQuestionViewModel Post) {
            this.value = Post;
            // A null view model yields a null listener, so the card stops handling clicks instead
            // of calling onCardClick on null.
            return (Post == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCardClick(arg0);
        }
    }
}
