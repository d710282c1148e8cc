/*
 * Keeps the row's views in step with a RelatedArticleViewModel by means of dirty bits.
 * setViewModel and invalidateAll set bits under the binding's lock and request a rebind.
 * executeBindings then takes and clears the bits, reads the article details once through the view
 * model, and writes the title, the excerpt and the image. The constructor calls invalidateAll
 * last, so the first pass writes every view even before any view model is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2;

import adapters.TextBindingAdapter;
import app.products.ui.RelatedArticleViewModel;
import app.resources19.BR;
import app.resources19.DrawableIds;
import core.extensions.ImageTransitionKtKt;

/**
 * Binds one related-article row: the article image, its title and its excerpt. Dirty bits: 0x1 a
 * new viewModel, 0x2 a full invalidate.
 */
public class RowLayoutRelatedProductArticlesBinding extends BaseShapeTextBinding {

    /**
     * Null: the row includes no other layouts, so mapBindings finds only the four tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the three child views come from their binding tags.
        sViewsWithIds = null;
    }

    /**
     * Slot 0 of the mapped views, the root of the row layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; it is read and
     * written only under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public RowLayoutRelatedProductArticlesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the image, 2 the title, 3 the excerpt.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RowLayoutRelatedProductArticlesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: the row's values are plain properties read on each bind.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are mapped.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
            // executeBindings treats 0x1 and 0x2 alike.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false, so the caller knows it
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((RelatedArticleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted: the next pass passes null for the title and the excerpt and
     * skips the image.
     */
    public void setViewModel(@Nullable RelatedArticleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no local fields, so there is no observed field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step; a change that lands during binding
        // sets them again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same view model even if setViewModel runs
        // meanwhile.
        RelatedArticleViewModel viewModel = this.viewModel;
        ProductSubCategoryDetailEntityV2.ProductArticleDetails articleDetails = null;
        String articleTitle = null;
        String articleSubTitle = null;
        String articleImage = null;

        // Either bit, 0x1 or 0x2, re-reads everything, since the row has no field that can change
        // on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.articleDetails
                articleDetails = viewModel.getArticleDetails();
            }
            if (articleDetails != null) {
                articleTitle = articleDetails.getProductArticleTitle();
                articleSubTitle = articleDetails.getProductArticleSubTitle();
                articleImage = articleDetails.getProductArticleImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a view model or article details, both texts get null.
            TextBindingAdapter.setText(this.titleText, articleTitle);
            TextBindingAdapter.setText(this.subtitleText, articleSubTitle);
            // The image is loaded with the row's own RequestManager; without a row the view is
            // left as it is.
            if (viewModel != null) {
                // articleImage is null here when the view model has no article details; the
                // placeholder resource is passed along with it.
                ImageTransitionKtKt.loadImageWithTransition(this.image, viewModel.getRequestManager(), articleImage, DrawableIds.placeholder_square);
            }
        }
    }
}
