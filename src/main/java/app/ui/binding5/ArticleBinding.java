/*
 * Binds a RecommendedArticleRow to an article card: it fills the title, description and read-time
 * texts, shows or hides the description, loads the image through RecommendedArticleRow.bindImage
 * and sends card clicks back to the row. setViewModel and changes to the row's read-time
 * ObservableField set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits and rewrites only the views whose inputs changed. One reusable
 * ArticleClickListener is kept in mCallback1 and pointed at each new row.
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

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.RecommendedArticle;

import adapters.TextBindingAdapter;
import app.community.rows.RecommendedArticleRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class ArticleBinding extends LayoutArticleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below and shared by every instance; with sIncludes null,
     * mapBindings resolves no included layouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that has a non-null row and reused afterwards, so a rebind does
     * not allocate a new listener.
     */
    public ArticleClickListener mCallback1;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;

    static {
        // The two IDs land at slots 5 and 6 of the bindings array, which the second constructor
        // passes to the superclass as its MaterialCardView and AppCompatImageView.
        sViewsWithIds.put(ViewIds.img_history_indicator, 5);
        sViewsWithIds.put(ViewIds.img_timer, 6);
    }

    public ArticleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 7-slot array: slots 0 and 1 are read below as the root layout and
        // image, slots 2 to 4 as three text views, and slots 5 and 6 come from the ID map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, matching the single registration slot 0
        // that executeBindings uses for the read-time ObservableField.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapping is done, and setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before any
        // row is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit; it lies inside both the 0x6 and 0x7 masks of
            // executeBindings, so every view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // layout does not use it, and a value of the wrong type under that id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RecommendedArticleRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RecommendedArticleRow viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 means the row itself changed, which makes executeBindings recompute texts,
            // visibility, image and click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whichever ObservableField executeBindings last registered, namely the
        // row's read-time text.
        switch (localFieldId) {
            case 0:
                return onChangeTitleObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleObservable(ObservableField<String> readTimeText, int fieldId) {
        // Only a change reported with BindingVariables.title sets bit 0x1 and returns true; any
        // other field id returns false and causes no rebind.
        if (fieldId == BindingVariables.title) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a change that lands while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendedArticleRow viewModel = this.viewModel;
        int viewModelRecommendedArticleDescVisibility = 0;
        String viewModelRecommendedArticleTitle;
        String viewModelRecommendedArticleDesc;
        ArticleClickListener viewModelOnArticleClick;
        String viewModelReadTimeTextGet;

        // Example: if only the read-time field fired, dirtyFlags is 0x1, so this block runs but
        // viewModelDirty is 0; the row-derived locals are nulled yet never applied because the 0x6
        // check below is false, and only timeText is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            long viewModelDirty = dirtyFlags & 0x6L;
            if (viewModelDirty != 0) {
                RecommendedArticle viewModelRecommendedArticle;
                if (viewModel != null) {
                    ArticleClickListener callback = mCallback1;
                    if (callback == null) {
                        callback = new ArticleClickListener();
                        mCallback1 = callback;
                    }
                    // With a non-null row this repoints the shared listener and returns the
                    // listener itself.
                    viewModelOnArticleClick = callback.setViewModel(viewModel);
                    viewModelRecommendedArticle = viewModel.getRecommendedArticle();
                } else {
                    viewModelOnArticleClick = null;
                    viewModelRecommendedArticle = null;
                }

                if (viewModelRecommendedArticle != null) {
                    viewModelRecommendedArticleTitle = viewModelRecommendedArticle.getTitle();
                    viewModelRecommendedArticleDesc = viewModelRecommendedArticle.getDesc();
                } else {
                    viewModelRecommendedArticleDesc = null;
                    viewModelRecommendedArticleTitle = null;
                }

                // TextUtils.isEmpty is true for both null and an empty string, so a null row, a
                // null article or an empty description all hide the description.
                boolean viewModelRecommendedArticleDescIsEmpty = TextUtils.isEmpty(viewModelRecommendedArticleDesc);
                if (viewModelDirty != 0) {
                    if (viewModelRecommendedArticleDescIsEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // the description is hidden when the article has none
                if (viewModelRecommendedArticleDescIsEmpty) {
                    viewModelRecommendedArticleDescVisibility = View.GONE;
                } else {
                    viewModelRecommendedArticleDescVisibility = View.VISIBLE;
                }
            } else {
                viewModelOnArticleClick = null;
                viewModelRecommendedArticleDesc = null;
                viewModelRecommendedArticleDescVisibility = 0;
                viewModelRecommendedArticleTitle = null;
            }

            ObservableField<String> viewModelReadTimeText;
            if (viewModel != null) {
                viewModelReadTimeText = viewModel.getReadTimeText();
            } else {
                viewModelReadTimeText = null;
            }
            // Moving registration slot 0 to the current row's field stops updates from a previous
            // row's field; passing null just drops the old registration.
            updateRegistration(0, viewModelReadTimeText);

            if (viewModelReadTimeText != null) {
                viewModelReadTimeTextGet = viewModelReadTimeText.get();
            } else {
                viewModelReadTimeTextGet = null;
            }
        } else {
            viewModelReadTimeTextGet = null;
            viewModelRecommendedArticleDesc = null;
            viewModelOnArticleClick = null;
            viewModelRecommendedArticleTitle = null;
        }

        // Row-derived views change only when the row changed or everything was invalidated; after
        // setViewModel(null) this clears the listener and both texts and sets the description to
        // View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(viewModelOnArticleClick);
            // The row is passed as is, null included.
            RecommendedArticleRow.bindImage(this.imageView, viewModel);
            TextBindingAdapter.setText(this.subtitleText, viewModelRecommendedArticleDesc);
            this.subtitleText.setVisibility(viewModelRecommendedArticleDescVisibility);
            TextBindingAdapter.setText(this.titleText, viewModelRecommendedArticleTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // timeText follows any of bits 0x1, 0x2 or 0x4, so it refreshes on a read-time change
            // alone.
            TextBindingAdapter.setText(this.timeText, viewModelReadTimeTextGet);
        }
    }

    /**
     * Forwards clicks to the row it was last pointed at; value is never null while attached,
     * because executeBindings only repoints it with a non-null row.
     */
    public static class ArticleClickListener implements View.OnClickListener {
        public RecommendedArticleRow value;

        public ArticleClickListener setViewModel(RecommendedArticleRow viewModel) {
            this.value = viewModel;
            // Returning null for a null row lets the caller hand the result straight to
            // setOnClickListener and clear the listener.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onArticleClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.readTimeText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.recommendedArticle.desc) is false
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.recommendedArticle.desc) is true
    flag mapping end*/
}
