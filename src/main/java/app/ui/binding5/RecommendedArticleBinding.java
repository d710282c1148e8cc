/*
 * Binds a recommended-article row to a SearchArticleViewModel. Title, description and image go
 * through static helpers on that view model, the read-time icon and text appear only for a
 * positive read time, and a click on the inner layout opens the article. Setting the view model or
 * invalidating raises dirty bits that executeBindings consumes under the instance lock. The
 * model's readTimeText observable is watched as local field 0, so a new value reruns only the text
 * update.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallenia.community.data.dtos.RecommendedArticle;

import adapters.TextBindingAdapter;
import app.community.rows.SearchArticleViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class RecommendedArticleBinding extends CardTextBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Indexes 7 and 8 are found by view id while indexes 0 to 6 come from the layout's own tags,
     * for 9 mapped views in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.imgArticle, 7);
        sViewsWithIds.put(ViewIds.view_sep, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView articleIcon;
    public ArticleClickListener articleClickListener;
    public long mDirtyFlags = -1L;

    public RecommendedArticleBinding(DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RecommendedArticleBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.icon.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.articleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.articleIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; 0x2 marks a new view model and 0x1 a changed
                // readTimeText value.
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
            setViewModel((app.community.rows.SearchArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.community.rows.SearchArticleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelReadTimeText, int fieldId) {
        // Only a whole-field change (BindingVariables.all) is recognised; returning true lets the
        // caller schedule a rebind.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means changes arriving during the
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReadTimeTextGet = null;
        SearchArticleViewModel viewModel = this.viewModel;
        int viewModelArticleBooleanIsVisibleIntInt = 0;
        ArticleClickListener viewModelOnClickListener = null;

        // Mask 0x7 means any change at all, while 0x6 means the view model was set or everything
        // was invalidated. For example, if only readTimeText fires, the flags are 0x1, so the text
        // is re-read and set but visibility, title, image and listener are left as they were.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                RecommendedArticle viewModelArticle = null;
                if (viewModel != null) {
                    if (articleClickListener == null) {
                        articleClickListener = new ArticleClickListener();
                    }
                    // setValue returns this listener for a non-null view model, so one instance is
                    // reused across rebinds.
                    viewModelOnClickListener = articleClickListener.setValue(viewModel);
                    viewModelArticle = viewModel.getMArticle();
                }

                // the read time is only shown when it is positive
                boolean readTimeVisible = ViewDataBinding.safeUnbox(viewModelArticle != null ? viewModelArticle.getReadTime() : null) > 0;
                // safeUnbox turns a null article or null read time into 0, so both hide the icon
                // and text; a read time of 5 gives VISIBLE, while 0 gives GONE.
                if (readTimeVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                viewModelArticleBooleanIsVisibleIntInt = readTimeVisible ? View.VISIBLE : View.GONE;
            }

            ObservableField<String> viewModelReadTimeText = null;
            if (viewModel != null) {
                // read viewModel.readTimeText
                viewModelReadTimeText = viewModel.getReadTimeText();
            }
            // Registering even a null field drops the previous observable, so a replaced view
            // model stops triggering updates for its old readTimeText.
            updateRegistration(0, viewModelReadTimeText);

            if (viewModelReadTimeText != null) {
                // read viewModel.readTimeText.get()
                viewModelReadTimeTextGet = viewModelReadTimeText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setVisibility(viewModelArticleBooleanIsVisibleIntInt);
            this.textOne.setVisibility(viewModelArticleBooleanIsVisibleIntInt);
            SearchArticleViewModel.bindTitle(this.textTwo, viewModel);
            SearchArticleViewModel.bindDescription(this.textThree, viewModel);
            // With a null view model the listener variable stays null, which clears any earlier
            // click handler.
            this.mboundView1.setOnClickListener(viewModelOnClickListener);
            SearchArticleViewModel.bindImage(this.articleIcon, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, so a null view model or null field passes null text to the
            // adapter.
            TextBindingAdapter.setText(this.textOne, viewModelReadTimeTextGet);
        }
    }
    // Listener Stub Implementations
    public static class ArticleClickListener implements android.view.View.OnClickListener{
        public app.community.rows.SearchArticleViewModel value;
        public ArticleClickListener setValue(app.community.rows.SearchArticleViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click handler instead of
            // installing one with no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model stored by the most recent setValue.
            value.openArticle(arg0);
        }
    }
}
