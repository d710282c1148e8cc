/*
 * Binds a ProductShortInfoModel held in mItem to a product card of nine views: a card root, an
 * image and seven text views. Three observable string fields of the model, tap rating, title and
 * starting price, are watched in slots 0 to 2. Their change callbacks and setViewModel set bits in
 * dirtyFlags, and executeBindings takes and clears those bits, recomputes only the affected values
 * and applies them. An empty or null tap rating or starting price hides the text views tied to it.
 * The image and the label view are set by the model's static binders whenever the model itself
 * changes.
 */
package app.databinding4;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.TextBindingAdapter;
import app.products.ui.ProductShortInfoModel;
import app.resources19.ViewTypes;

public class ProductCardBinding extends ProductSummaryBinding {

    /**
     * Null because the card has no included layouts and no views collected only by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    // Bits: 0x1 tap rating, 0x2 title, 0x4 starting price, 0x8 view model, 0x10 full rebind
    public long dirtyFlags = -1;
    @NonNull
    public final MaterialCardView cardView;

    public ProductCardBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects nine tagged views; slot 0 is the card root, and the other eight go
        // to the base constructor in the order it expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }

    public ProductCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 3 gives one observation slot each to the tap rating, title and
        // starting price.
        super(bindingComponent, view, 3, (ShapeableImageView) bindings[1]
                , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.commentText.setTag(null);
        this.upvoteCountText.setTag(null);
        this.downvoteCountText.setTag(null);
        this.writeReviewText.setTag(null);
        this.minText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and lies in each of the masks 0x19, 0x1a, 0x1c and 0x18,
            // so every view is updated on the next pass.
            dirtyFlags = 0x10;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the LIST_VIEW_TYPE id is accepted; any other id returns false.
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((ProductShortInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductShortInfoModel ViewModel) {
        this.mItem = ViewModel;
        synchronized (this) {
            // Bit 0x8 marks a new model and lies in every mask, so all views are recomputed.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String textViewTapRatingGet = null;
        int textViewTapRatingGetTapRatingGetLength = 0;
        String textViewTitleGet = null;
        String textViewStartingPriceGet = null;
        boolean textViewTapRatingGetIsEmpty = false;
        int textViewStartingPriceGetStartingPriceGetLength = 0;
        ObservableField<String> tapRating = null;
        ProductShortInfoModel model = this.mItem;
        ObservableField<String> title = null;
        ObservableField<String> startingPrice = null;
        boolean textViewStartingPriceGetIsEmpty = false;

        // 0x1f covers all five bits. Each inner test pairs one field bit with the model and
        // full-rebind bits; for example 0x19 is 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    tapRating = model.getTapRating();
                }
                // Called even with null, so slot 0 stops watching the previous model's field.
                updateRegistration(0, tapRating);

                if (tapRating != null) {
                    textViewTapRatingGet = tapRating.get();
                }
                textViewTapRatingGetIsEmpty = TextUtils.isEmpty(textViewTapRatingGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (textViewTapRatingGetIsEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Example: a tap rating of null or "" gives
                // 8, hiding subtitleText, downvoteCountText and writeReviewText, while "4.5" gives
                // 0 and shows them.
                textViewTapRatingGetTapRatingGetLength = (textViewTapRatingGetIsEmpty) ? 8 : 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    title = model.getTitle();
                }
                // Slot 1 watches the title field.
                updateRegistration(1, title);

                if (title != null) {
                    textViewTitleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    startingPrice = model.getStartingPrice();
                }
                // Slot 2 watches the starting price field.
                updateRegistration(2, startingPrice);

                if (startingPrice != null) {
                    textViewStartingPriceGet = startingPrice.get();
                }
                textViewStartingPriceGetIsEmpty = TextUtils.isEmpty(textViewStartingPriceGet);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (textViewStartingPriceGetIsEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // An empty or null starting price gives 8, which hides both titleText and
                // commentText.
                textViewStartingPriceGetStartingPriceGetLength = (textViewStartingPriceGetIsEmpty) ? 8 : 0;
            }
        }

        // The image and label depend only on which model is bound, so they update for 0x8 or 0x10,
        // not for field changes. They receive mItem, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {
            ProductShortInfoModel.bindImage(this.image, this.mItem);
            ProductShortInfoModel.bindLabel(this.minText, this.mItem);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // titleText follows the starting price's visibility, not the title field.
            this.titleText.setVisibility(textViewStartingPriceGetStartingPriceGetLength);
            TextBindingAdapter.setText(this.commentText, textViewStartingPriceGet);
            this.commentText.setVisibility(textViewStartingPriceGetStartingPriceGetLength);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.subtitleText.setVisibility(textViewTapRatingGetTapRatingGetLength);
            // The tap rating text goes to downvoteCountText; setText receives null when there is
            // no rating.
            TextBindingAdapter.setText(this.downvoteCountText, textViewTapRatingGet);
            this.downvoteCountText.setVisibility(textViewTapRatingGetTapRatingGetLength);
            this.writeReviewText.setVisibility(textViewTapRatingGetTapRatingGetLength);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The title field's text goes to upvoteCountText.
            TextBindingAdapter.setText(this.upvoteCountText, textViewTitleGet);
        }
    }

    /**
     * Handles slot 0, which executeBindings registers for the tap rating field; it marks bit 0x1
     * only for DEFAULT_VIEW_TYPE notifications.
     */
    private boolean onLabelChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the title field, marking bit 0x2.
     */
    private boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the starting price field, marking bit 0x4.
     */
    private boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; an unknown slot is declined.
        switch (localFieldId) {
            case 0:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
}
