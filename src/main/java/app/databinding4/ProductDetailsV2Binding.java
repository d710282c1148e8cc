/*
 * Binds a ProductShortInfo model to the product-details views. Four observable strings (title,
 * starting price, rating, quantity) feed text and visibility, while the model itself supplies
 * three click listeners, a reviews label and the arguments for ProductShortInfo's static view
 * helpers. Field changes and setViewModel set bits in mDirtyFlags and request a rebind: 0x1 title,
 * 0x2 price, 0x4 rating, 0x8 quantity, 0x10 model, 0x20 full invalidation. executeBindings takes
 * and clears the flags, recomputes only the groups whose bits are set, then writes those groups to
 * the views.
 */
package app.databinding4;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.productdetails.ProductShortInfo;
import adapters.TextBindingAdapter;
import app.resources19.IdIds;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2;

public class ProductDetailsV2Binding extends LayoutProductDetailShortInfosBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views have ids but no binding expressions. The not-available text fills slot 18
        // and the separator slot 19, and the array constructor reads both back.
        sViewsWithIds.put(ViewIds.txt_product_not_available, 18);
        sViewsWithIds.put(ViewIds.separator, 19);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x20.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatButton tertiaryButton;

    /**
     * Each listener is created on the first bind that has a model and then reused; setValue only
     * swaps the model it forwards to.
     */
    public PrimaryClickListener primaryListener;

    public SecondaryClickListener secondaryListener;

    public TertiaryClickListener tertiaryListener;


    public ProductDetailsV2Binding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, one per mapped view, and the array constructor reads slots 0 to
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, the title. Only a change reported with ViewTypes.DEFAULT_VIEW_TYPE
     * sets bit 0x1 and returns true, which asks the base class for a rebind; any other id is
     * ignored.
     */
    private boolean onPrimaryTextChanged(@NonNull androidx.databinding.ObservableField<String> PrimaryText, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, the string registered from getQuantity, and sets bit 0x8.
     */
    private boolean onActionTextChanged(@NonNull androidx.databinding.ObservableField<String> FooterText, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the rating, and sets bit 0x4.
     */
    private boolean onTertiaryTextChanged(@NonNull androidx.databinding.ObservableField<String> TertiaryText, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the starting price, and sets bit 0x2.
     */
    public final boolean onSecondaryTextChanged(@NonNull androidx.databinding.ObservableField<String> SecondaryText, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int category, Object object, int fieldId) {
        // category is the local field index given to updateRegistration in executeBindings, so
        // case n must match the field registered as n. Every registered field is an
        // ObservableField, which is what the casts rely on.
        switch (category) {
            case 0:
                return onPrimaryTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onSecondaryTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onTertiaryTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onActionTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x10, so the rebind that follows reads the new value.
     * notifyPropertyChanged informs listeners on this binding. A null model is accepted and blanks
     * every model-derived value on the next bind.
     */
    public void setViewModel(ProductShortInfo View) {
        this.viewModel = View;
        synchronized (this) {
            mDirtyFlags |= 0x10L;

        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the same lock the change handlers use. A change
        // that arrives during this pass sets its bit again and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductShortInfo viewModel = this.viewModel;
        ObservableField<String> title = null;
        ObservableField<String> price = null;
        ObservableField<String> rating = null;
        ObservableField<String> description = null;
        String reviewsLabel = null;
        String titleValue = null;
        String priceValue = null;
        String ratingValue = null;
        String descriptionValue = null;
        int ratingVisibility = 0;
        PrimaryClickListener anotherClickListener = null;
        SecondaryClickListener anotherClickListener_2 = null;
        TertiaryClickListener anotherClickListener_3 = null;
        ProductDetailsEntityV2.TapProductReviews viewModelReviews = null;

        // 0x3f covers every bit. Each write below is guarded by a subset of it, so with no bits
        // set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on a model change or a full invalidation. With a null model all three listeners
            // stay null, which clears the click handlers.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    PrimaryClickListener temp = this.primaryListener;
                    if (temp == null) {
                        temp = new PrimaryClickListener();
                        this.primaryListener = temp;
                    }
                    // For a non-null model, setValue returns the listener itself; this block only
                    // runs with a model, so the view always gets a listener here.
                    anotherClickListener = temp.setValue(viewModel);
                    SecondaryClickListener temp_2 = this.secondaryListener;
                    if (temp_2 == null) {
                        temp_2 = new SecondaryClickListener();
                        this.secondaryListener = temp_2;
                    }
                    anotherClickListener_2 = temp_2.setValue(viewModel);
                    // read viewModel.reviews
                    viewModelReviews = viewModel.getTapProductReviews();
                    TertiaryClickListener temp_3 = this.tertiaryListener;
                    if (temp_3 == null) {
                        temp_3 = new TertiaryClickListener();
                        this.tertiaryListener = temp_3;
                    }
                    anotherClickListener_3 = temp_3.setValue(viewModel);
                }

                // A missing reviews object counts as zero. For 12 reviews the label becomes "12 "
                // followed by the products_lbl_reviews string.
                String reviewCount = (viewModelReviews != null ? viewModelReviews.getReviewCount() : 0) + " ";
                reviewsLabel = reviewCount + actionLabel.getResources().getString(IdIds.products_lbl_reviews);
            }
            // Runs on a title change (0x1) or any model-level change, because a new model can
            // carry a different title field.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitle();
                }
                // Moves the listener in slot 0 to the current field, or drops it when the field is
                // null, so edits to a previous model's title stop triggering binds.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleValue = title.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.price
                    price = viewModel.getStartingPrice();
                }
                updateRegistration(1, price);


                if (price != null) {
                    // read viewModel.price.get()
                    priceValue = price.get();
                }
            }
            // Besides the rating text, this group sets visibility for three views. A null or empty
            // rating gives GONE and any other text VISIBLE: "4.5" shows actionLabel, titleText and
            // headerText, while "" hides all three.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rating
                    rating = viewModel.getTapRating();
                }
                updateRegistration(2, rating);


                if (rating != null) {
                    // read viewModel.rating.get()
                    ratingValue = rating.get();
                }
                // read TextUtils.isEmpty(viewModel.rating.get())
                boolean ratingEmpty = TextUtils.isEmpty(ratingValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (ratingEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read (TextUtils.isEmpty(viewModel.rating.get()))? View.GONE : View.VISIBLE
                ratingVisibility = ratingEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Quantity group: the field from getQuantity is registered in slot 3, and its text is
            // later written to secondaryButton.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    description = viewModel.getQuantity();
                }
                updateRegistration(3, description);


                if (description != null) {
                    // read viewModel.description.get()
                    descriptionValue = description.get();
                }
            }
        }
        // Writes are grouped by the same masks as the reads above, so a view is touched only when
        // a value it depends on was recomputed.
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionLabel.setOnClickListener(anotherClickListener);
            TextBindingAdapter.setText(this.actionLabel, reviewsLabel);
            ProductShortInfo.showAffiliateLink(this.reviewsText, viewModel);
            ProductShortInfo.showIfVariableOutOfStock(this.ratingContainer, viewModel);
            ProductShortInfo.showIfDirectCommerce(this.mediaContainer, viewModel);
            // primaryButton gets the listener whose onClick calls incrementQuantity, and
            // tertiaryButton the one that calls decrementQuantity.
            this.primaryButton.setOnClickListener(anotherClickListener_3);
            this.tertiaryButton.setOnClickListener(anotherClickListener_2);
            ProductShortInfo.showAffiliateLink(descriptionLabel, viewModel);
            ProductShortInfo.showShortDescription(subtitleText, viewModel);
            // noteText, specsText and badgeText each receive a visibility helper followed by
            // content helpers, called in this order on the same view.
            ProductShortInfo.showIfDirectCommerce(noteText, viewModel);
            ProductShortInfo.showSalePrice(noteText, viewModel);
            ProductShortInfo.showIfDirectCommerce(specsText, viewModel);
            ProductShortInfo.showDiscount(specsText, viewModel);
            ProductShortInfo.showIfDirectCommerce(valueText, viewModel);
            ProductShortInfo.showIfDirectCommerce(badgeText, viewModel);
            ProductShortInfo.showRegularPrice(badgeText, viewModel);
            ProductShortInfo.strikeThroughPrice(badgeText, viewModel);
            ProductShortInfo.showIfOutOfStock(footerText, viewModel);
        }
        // Rating bits also set actionLabel's visibility, so actionLabel is written both by this
        // block and by the model block above.
        if ((dirtyFlags & 0x34L) != 0) {
            this.actionLabel.setVisibility(ratingVisibility);
            this.titleText.setVisibility(ratingVisibility);
            TextBindingAdapter.setText(this.headerText, ratingValue);
            this.headerText.setVisibility(ratingVisibility);
        }
        // The starting-price text goes to descriptionLabel; a null field or value is passed
        // straight to TextBindingAdapter.setText.
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.descriptionLabel, priceValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindingAdapter.setText(this.secondaryButton, descriptionValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.setText(this.detailText, titleValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, which every group's mask includes, so the next bind recomputes
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial all-ones value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ViewTypes.LIST_VIEW_TYPE is stored, and the cast requires a ProductShortInfo or
        // null. Any other id returns false and stores nothing.
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((ProductShortInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks on actionLabel to the model's notifyRatingsClicked.
     */
    public static class PrimaryClickListener implements View.OnClickListener{
        public ProductShortInfo viewModel;

/**
 * Returning null for a null model lets the caller clear a view's listener with the same call that
 * would set it.
 */
public PrimaryClickListener setValue(ProductShortInfo value){
    this.viewModel=value;
    return value==null?null:this;
}
    @Override
    public void onClick(View view) {
        this.viewModel.notifyRatingsClicked(view);

    }
}
    /**
     * Calls decrementQuantity on the stored model; it is attached to tertiaryButton.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        public ProductShortInfo viewModel;

public SecondaryClickListener setValue(ProductShortInfo value){
    this.viewModel=value;
    return value==null?null:this;
}
    @Override
    public void onClick(View view) {
        this.viewModel.decrementQuantity(view);

    }
}
    /**
     * Calls incrementQuantity on the stored model; it is attached to primaryButton.
     */
    public static class TertiaryClickListener implements View.OnClickListener{
        public ProductShortInfo viewModel;

public TertiaryClickListener setValue(ProductShortInfo value){
    this.viewModel=value;
    return value==null?null:this;
}
    @Override
    public void onClick(View view) {
        this.viewModel.incrementQuantity(view);

    }
}
    public ProductDetailsV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 4 observed local fields, matching slots 0 to 3 used by updateRegistration.
        // Array slots are passed in the superclass's parameter order, so slot 5 becomes
        // actionLabel and slot 18 becomes priceText.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        // Clears the tags of the views this binding writes to, now that mapping has placed them in
        // the array.
        this.actionLabel.setTag(null);
        this.reviewsText.setTag(null);
        this.titleText.setTag(null);
        this.ratingContainer.setTag(null);
        this.mediaContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.primaryButton.setTag(null);
        this.secondaryButton = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.secondaryButton.setTag(null);
        this.tertiaryButton = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.tertiaryButton.setTag(null);
        this.descriptionLabel.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.headerText.setTag(null);
        this.noteText.setTag(null);
        this.specsText.setTag(null);
        this.valueText.setTag(null);
        this.badgeText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll schedules the first
        // full bind. Both come after every field is assigned, because the bind reads those fields.
        setRootTag(root);
        invalidateAll();
    }

}
