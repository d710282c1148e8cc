/*
 * Binds the review summary bar. setReviewItem stores a ProductReviewsModel and marks it dirty;
 * executeBindings then sets the primary button's label, state and click action, the review list
 * container, the review-count and tap-rating labels, and labelOne's click action. Two small
 * listener classes are created once and reused, each holding the current model and forwarding
 * clicks to it. The separator is found by id, and the other views come from binding tags and are
 * passed to the superclass in the order its constructor expects.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2;

import adapters.TextBindingAdapter;
import app.productdetails.ProductReviewsModel;
import app.resources19.IdIds;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class ReviewButtonBinding extends ButtonBarBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sep fills slot 6 and is the only view found by id rather than by a binding tag.
        sViewsWithIds.put(ViewIds.sep, 6);
    }

    /**
     * Created on the first bind with a non-null model and reused after that, so a rebind only
     * swaps the model it holds.
     */
    public ReviewClickListener reviewClickListener;

    // Bit 0x1: item changed; 0x2: full rebind pending.
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    public DetailClickListener detailClickListener;

    public ReviewButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public void setReviewItem(ProductReviewsModel pageState) {
        this.pageState = pageState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ProductReviewsModel root = pageState;
        String buttonText = null;
        // The listener locals stay null when the model is null, which removes click handling from
        // the views.
        ReviewClickListener onWriteReviewClickInstance = null;
        String labelTwoText = null;
        String labelThreeText = null;
        DetailClickListener onWriteReviewClickInstance1 = null;
        // Mask 3 covers the item bit and the full-rebind bit, so either one runs the whole block.
        long dirtyFlagsOr0 = 3L & dirtyFlags;
        if (dirtyFlagsOr0 != 0L) {
            final ProductDetailsEntityV2.WriteReview writeReview;
            final ProductDetailsEntityV2.ProductDetail productDetail;
            final String reviewCount;
            if (root != null) {
                writeReview = root.getWriteReview();
                if (reviewClickListener == null) {
                    reviewClickListener = new ReviewClickListener();
                }
                // bind returns null for a null model; here the model is non-null, so the listener
                // itself comes back.
                onWriteReviewClickInstance = reviewClickListener.bind(root);
                productDetail = root.getProductDetail();
                reviewCount = root.getReviewCount();
                if (detailClickListener == null) {
                    detailClickListener = new DetailClickListener();
                }
                onWriteReviewClickInstance1 = detailClickListener.bind(root);
            } else {
                writeReview = null;
                productDetail = null;
                reviewCount = null;
            }
            if (writeReview != null) {
                buttonText = writeReview.getButtonLabel();
            }
            if (productDetail != null) {
                labelThreeText = productDetail.getTapRating();
            }
            // The label is the count, a space, then the "reviews" string read from labelTwo's
            // resources. Example: a count of "12" gives "12 " with the resource text appended. A
            // null count is turned into the text "null" by string concatenation.
            labelTwoText = reviewCount + " ";
            labelTwoText = labelTwoText + labelTwo.getResources().getString(IdIds.products_lbl_reviews);
        }
        if (dirtyFlagsOr0 != 0L) {
            // Passing a null listener clears any click handler set on an earlier pass.
            this.primaryButton.setOnClickListener(onWriteReviewClickInstance);
            TextBindingAdapter.setText(this.primaryButton, buttonText);
            // bindButtonState and bindReviewList receive the whole model, even when it is null.
            ProductReviewsModel.bindButtonState(this.primaryButton, root);
            ProductReviewsModel.bindReviewList(this.buttonContainer, root);
            this.labelOne.setOnClickListener(onWriteReviewClickInstance1);
            TextBindingAdapter.setText(this.labelTwo, labelTwoText);
            TextBindingAdapter.setText(this.labelThree, labelThreeText);
        }
    }
    public static class ReviewClickListener implements View.OnClickListener {
        public ProductReviewsModel item;
        public ReviewClickListener bind(ProductReviewsModel value) {
            this.item = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Clicks on the primary button reach onSeeAllClick. item is non-null whenever this
            // listener is attached, because bind returns null otherwise.
            this.item.onSeeAllClick(view);
        }
    }
    public static class DetailClickListener implements View.OnClickListener {
        public ProductReviewsModel item;
        public DetailClickListener bind(ProductReviewsModel value) {
            this.item = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Clicks on labelOne reach onWriteReviewClick of the current model.
            this.item.onWriteReviewClick(view);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, and it falls inside the mask that executeBindings checks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setReviewItem((ProductReviewsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ReviewButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots 3 (button), 4 (container), 6 (separator), then 5, 2 and 1 for the
        // three text views, in the order of the superclass parameters.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (View) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // The binding tags are cleared once mapBindings has read them.
        this.primaryButton.setTag(null);
        this.buttonContainer.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
