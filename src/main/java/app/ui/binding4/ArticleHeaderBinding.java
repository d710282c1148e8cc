/*
 * Binds one article view model to a header card with one image and three texts. The bits mean the
 * same as in the other item bindings: 0x2 for a new view model, 0x1 for a change in its category
 * label field, 0x4 for invalidateAll. For 0x2 or 0x4, executeBindings fills the image, uses the
 * article's subtitle as primary text and the title text as secondary text, and sets the click
 * listener. For any bit, it sets the category label and its visibility.
 */
package app.ui.binding4;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.engine.database.article.ArticleEntity;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.TextBindingAdapter;
import app.article.ui.ArticleItemViewModel;
import resources.AppBR;

public class ArticleHeaderBinding extends ArticleHeaderBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public HeaderClickListener clickHandler;
    @NonNull
    public final MaterialCardView cardView;

    public ArticleHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are found by binding tags: 0 is the card, 1 the tertiary text, 2 the
        // secondary text, 3 the primary text and 4 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ArticleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // After mapping, the image gets a fixed string tag and the other views have their binding
        // tags cleared.
        this.image.setTag("0");
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than viewModel returns false and changes nothing.
        if (AppBR.viewModel == variableId) {
            setViewModel((ArticleItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ArticleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 drives both the view-model branch and the label branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AppBR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField reports set() under the _all id; any other id is ignored.
        if (fieldId == AppBR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a change during the rebind sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleItemViewModel viewModel = mViewModel;
        int tertiaryTextVisibility = 0;
        Spanned viewModelTitleText = null;
        HeaderClickListener listener = null;
        String viewModelArticleSubTitle = null;
        String viewModelTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // This branch runs whenever 0x2 or 0x4 is set and checks the view model inside it,
                // because the subtitle needs a second null check on the article.
                if ((dirtyFlags & 0x6L) != 0) {
                        ArticleEntity viewModelArticle = null;
                        if (viewModel != null) {
                            viewModelTitleText = viewModel.getTitleText();
                            HeaderClickListener handler = this.clickHandler;
                            if (handler == null) {
                                handler = new HeaderClickListener();
                                this.clickHandler = handler;
                            }
                            listener = handler.withViewModel(viewModel);
                            // The subtitle is read from the article entity, so a view model whose
                            // getArticle returns null leaves the primary text null.
                            viewModelArticle = viewModel.getArticle();
                        }

                        if (viewModelArticle != null) {
                            viewModelArticleSubTitle = viewModelArticle.getSubTitle();
                        }
                }

                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getCategoryLabel();
                }
                // Slot 0 now observes the label field, so its changes come back through
                // onFieldChange; a null field removes the old registration.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }

                boolean viewModelTitleTextIsEmpty = TextUtils.isEmpty(viewModelTitleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null or empty label hides the tertiary text. For example, "" gives GONE, while
                // "News" keeps the default 0, VISIBLE.
                if (viewModelTitleTextIsEmpty) {
                    tertiaryTextVisibility = View.GONE;
                }
        }

        // A label-only change (dirtyFlags 0x1) skips this block, so the image, the two upper texts
        // and the listener keep their previous values.
        if ((dirtyFlags & 0x6L) != 0) {
                ArticleItemViewModel.loadImage(this.image, viewModel);
                TextBindingAdapter.setText(this.primaryText, viewModelArticleSubTitle);
                TextBindingAdapter.setText(this.secondaryText, viewModelTitleText);
                // A null view model yields a null listener, which clears the card's click handler.
                this.cardView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextBindingAdapter.setText(this.tertiaryText, viewModelTitleGet);
                this.tertiaryText.setVisibility(tertiaryTextVisibility);
        }
    }

    public static class HeaderClickListener implements View.OnClickListener{
        public ArticleItemViewModel value;
        public HeaderClickListener withViewModel(ArticleItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so onClick is only reachable with a non-null
            // value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    // dirty flags: 0x1 title field changed, 0x2 view model set, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
