/*
 * Binds a recommended-article view model onto a card layout. The views are found once at
 * construction, and each rebind copies the article's texts, visibilities and click handlers onto
 * them. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bits are set. The view model's observable text is the one watched value, registered
 * as local slot 0, so a change to it refreshes only the text it feeds. Two click listener objects
 * are created on first use and reused across rebinds.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class ArticleCardBinding extends VoteCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only this view is looked up by id, into slot 9. The other slots are tagged views, and
        // slot 9 is passed to the superclass but never tagged or bound here.
        sViewsWithIds.put(ViewIds.imgArticle, 9);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView card2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    // listeners
    @Nullable
    public ArticleActionClickListener mActionClickListener;
    @Nullable
    public ArticleCardClickListener mCardClickListener;

    public ArticleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one entry per view index used below, and hands it to
        // the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ArticleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local slots, matching the single registration in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags were only needed to find the views in mapBindings, so they are cleared once the
        // views are held in fields.
        this.voteUpIcon.setTag(null);
        this.voteDownIcon.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.authorText.setTag(null);
        this.bodyText.setTag(null);
        this.card2 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card2.setTag(null);
        this.thumbnail = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show model data without any setter having
        // marked them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing: bit 0x4 falls inside every mask in
                // executeBindings, so it covers any pending text or view-model bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so work is reported as pending until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows
        // nothing was set. A value of another type fails the cast with ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setArticle((app.community.rows.RecommendedArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable app.community.rows.RecommendedArticleViewModel Article) {
        this.viewModel = Article;
        synchronized(this) {
            // Bit 0x2 marks the view model. notifyPropertyChanged tells this binding's observers,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable text registered in executeBindings. No other slot is
                // used, so any other slot returns false.
                return onArticleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onArticleTextChanged(androidx.databinding.ObservableField<java.lang.String> ArticleText, int fieldId) {
        // Only a whole-object change (_all) counts. Returning true tells the base class a rebind
        // is needed; false ignores the notification.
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
            // Reading and clearing the flags in one locked step means a change arriving during the
            // bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> articleText = null;
        int articleBadgeChannelRowsVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String viewModelArticleIsRead = null;
        java.lang.String viewModelArticleExcerpt = null;
        app.community.rows.RecommendedArticleViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelArticleReadTime = null;
        java.lang.String viewModelArticleTitle = null;
        java.lang.String viewModelArticleCategory = null;
        ArticleCardClickListener articleCardClickListenerJavaLangObjectNull = null;
        ArticleActionClickListener articleActionClickListenerJavaLangObjectNull = null;
        java.lang.String articleTextGet = null;

        // 0x7 matches any bit, and 0x6 matches view model or full rebind. Example: when only the
        // observed text changed, the flags are 0x1. This block then runs but the inner view-model
        // block is skipped, so only timeText is refreshed below.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    com.dallenia.community.data.dtos.RecommendedArticle viewModelArticle1 = null;
                    // With a null view model, both listener locals and all article fields stay
                    // null. The click handlers on voteDownIcon and card2 are then cleared, and
                    // null texts are passed below.
                    if (viewModel != null) {
                        ArticleCardClickListener articleCardClickListenerJavaLangObjectNull2 = this.mCardClickListener;
                        // Created on first use and kept in the field, so later rebinds reuse one
                        // instance and only swap its target view model.
                        if ((articleCardClickListenerJavaLangObjectNull2) == (null)) {
                            articleCardClickListenerJavaLangObjectNull2 = (new ArticleCardClickListener());
                            this.mCardClickListener = articleCardClickListenerJavaLangObjectNull2;
                        }
                        articleCardClickListenerJavaLangObjectNull = articleCardClickListenerJavaLangObjectNull2.setArticle(viewModel);

                        // read viewModel.getArticle()
                        viewModelArticle1 = viewModel.getArticle();

                        ArticleActionClickListener articleActionClickListenerJavaLangObjectNull2 = this.mActionClickListener;
                        if ((articleActionClickListenerJavaLangObjectNull2) == (null)) {
                            articleActionClickListenerJavaLangObjectNull2 = (new ArticleActionClickListener());
                            this.mActionClickListener = articleActionClickListenerJavaLangObjectNull2;
                        }
                        articleActionClickListenerJavaLangObjectNull = articleActionClickListenerJavaLangObjectNull2.setArticle(viewModel);
                    }
                    // If getArticle returns null, the five article values stay null and reach the
                    // bind calls below as null.
                    if (viewModelArticle1 != null) {
                        viewModelArticleIsRead = viewModelArticle1.isRead();
                        viewModelArticleExcerpt = viewModelArticle1.getExcerpt();
                        viewModelArticleReadTime = viewModelArticle1.getReadTime();
                        viewModelArticleTitle = viewModelArticle1.getTitle();
                        viewModelArticleCategory = viewModelArticle1.getCategory();
                    }

                    // read ViewDataBinding.safeUnbox(viewModelArticleReadTime) > 0
                    boolean viewModelArticleReadTimeSafeUnboxViewModelArticleReadTimeGt0 = ViewDataBinding.safeUnbox(viewModelArticleReadTime) > 0;
                    if ((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= viewModelArticleReadTimeSafeUnboxViewModelArticleReadTimeGt0 ? 0x10L : 0x8L;
                    }
                    // A read time of 3 gives VISIBLE; 0 or null gives GONE, which frees the
                    // views' space in the layout.
                    articleBadgeChannelRowsVISIBLEViewVISIBLEViewGONE = viewModelArticleReadTimeSafeUnboxViewModelArticleReadTimeGt0 ? View.VISIBLE : View.GONE;
                }
                // read viewModel.getObservableText()
                articleText = (viewModel != null) ? viewModel.getObservableText() : null;
                // Registering slot 0 moves observation to the current view model's text. A null
                // argument drops any earlier registration, so an old model's text stops triggering
                // rebinds.
                updateRegistration(0, articleText);
            // read articleText.get()
            articleTextGet = (articleText != null) ? articleText.get() : null;
        }
        // These views depend only on the view model, so they are skipped when just the observed
        // text (0x1) changed.
        if ((dirtyFlags & 0x6L) != 0) {
            voteUpIcon.setVisibility(articleBadgeChannelRowsVISIBLEViewVISIBLEViewGONE);
            voteDownIcon.setOnClickListener(articleActionClickListenerJavaLangObjectNull);
            TextBindingAdapter.setText(this.scoreText, viewModelArticleCategory);
            timeText.setVisibility(articleBadgeChannelRowsVISIBLEViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.authorText, viewModelArticleExcerpt);
            TextBindingAdapter.setText(this.bodyText, viewModelArticleTitle);
            this.card2.setOnClickListener(articleCardClickListenerJavaLangObjectNull);
            // loadImage and bindReadStatus receive the view model and read-status value as they
            // are, including null.
            app.community.rows.RecommendedArticleViewModel.loadImage(this.thumbnail, viewModel);
            app.community.rows.RecommendedArticleViewModel.bindReadStatus(this.container, viewModelArticleIsRead);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // timeText is refreshed on any dirty bit, because the observed text can change without
            // the view model changing.
            TextBindingAdapter.setText(this.timeText, articleTextGet);
        }
    }

    /**
     * Click listener for the whole card; onClick forwards the view to openArticle on the stored
     * view model. executeBindings attaches it only after setArticle has stored a non-null view
     * model, since setArticle returns null otherwise.
     */
    public static class ArticleCardClickListener implements android.view.View.OnClickListener{
        public app.community.rows.RecommendedArticleViewModel article;

        public ArticleCardClickListener setArticle(app.community.rows.RecommendedArticleViewModel value) {
            this.article = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.article.openArticle(view);
        }
    }
    /**
     * Attached to voteDownIcon; onClick forwards to shareArticle on the stored view model. As with
     * the card listener, setArticle returns null for a null value, and that null clears the
     * handler.
     */
    public static class ArticleActionClickListener implements android.view.View.OnClickListener{
        public app.community.rows.RecommendedArticleViewModel article;

        public ArticleActionClickListener setArticle(app.community.rows.RecommendedArticleViewModel value) {
            this.article = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.article.shareArticle(view);
        }
    }
    // dirty flag: bit 0 observable text, bit 1 view model, bit 2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
