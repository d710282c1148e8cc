/*
 * Binds a product card, with an image, four text views and a click handler, to a
 * ProductBrandItemViewModel. Each observable field of the model gets a local field id and a dirty
 * bit. onFieldChange sets that bit, and executeBindings rebinds only the views whose mask overlaps
 * the pending bits. Setting the model (0x10) or invalidating (0x20) overlaps every mask, so the
 * whole card is refreshed. A single ProductCardClickListener is kept per binding and re-pointed at
 * the current model on each full rebind.
 */
package app.binding10;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.trackerx.data.models.ProductBrands;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import app.resources18.ViewIds;
import tracker.cards.ProductBrandItemViewModel;

public class ProductCardBinding extends ImageTextsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // bottom_sep has an id but no binding expression, so it is mapped by id into slot 6 of the
        // seven-slot array and passed to the superclass as its plain View.
        sViewsWithIds.put(ViewIds.bottom_sep, 6);
    }
    // views
    @NonNull
    public final MaterialCardView card;
    // listeners
    public ProductCardClickListener clickListener;

    /**
     * Bits: 0x1 title field, 0x2 rating text field, 0x4 title visibility field, 0x8 rating
     * visibility field, 0x10 new model, 0x20 invalidate all.
     */
    public long mDirtyFlags = -1L;

    public ProductCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves registration slots 0 to 3, one for each observable
        // field read in executeBindings.
        super(bindingComponent, root, 4
                , (View) bindings[6]
                , (ShapeableImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        this.image.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false.
        if (BR.model == variableId) {
            setViewModel((ProductBrandItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductBrandItemViewModel ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId matches the slot passed to updateRegistration: 0 title, 1 rating text,
        // 2 title visibility, 3 rating visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBadge((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-field change (BR._all) marks the bit; returning true tells the data binding
        // runtime to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBadge(ObservableField<Integer> ViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisibility(ObservableField<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductBrandItemViewModel viewModel = mModel;
        int ratingVisibility;
        ProductCardClickListener viewModelClickListener;
        String ViewModelTitleGet;
        String ViewModelSubtitleGet;
        int titleVisibility;
        int ProductBrandStartingPriceIsEmpty0;
        String startingPrice;
        // 0x3f is every bit, so this block runs whenever anything is pending; otherwise all locals
        // fall to null or 0.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is title, model or invalidate. For example, if only the title field fires
            // (0x1), only this branch and the secondText text update run.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getTitleText();
                } else {
                    titleField = null;
                }
                // Registering under slot 0 makes later changes to this field come back through
                // onFieldChange; passing null when there is no model drops the old registration.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    ViewModelTitleGet = titleField.get();
                } else {
                    ViewModelTitleGet = null;
                }
            } else {
                ViewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> ratingField;
                if (viewModel != null) {
                    ratingField = viewModel.getRatingText();
                } else {
                    ratingField = null;
                }
                updateRegistration(1, ratingField);
                if (ratingField != null) {
                    ViewModelSubtitleGet = ratingField.get();
                } else {
                    ViewModelSubtitleGet = null;
                }
            } else {
                ViewModelSubtitleGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Integer> titleVisibilityField;
                if (viewModel != null) {
                    titleVisibilityField = viewModel.getTitleVisibility();
                } else {
                    titleVisibilityField = null;
                }
                updateRegistration(2, titleVisibilityField);
                // safeUnbox turns a null Integer into 0, so a missing field gives a visibility
                // value of 0.
                titleVisibility = ViewDataBinding.safeUnbox(titleVisibilityField != null ? titleVisibilityField.get() : null);
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> ratingVisibilityField;
                if (viewModel != null) {
                    ratingVisibilityField = viewModel.getRatingVisibility();
                } else {
                    ratingVisibilityField = null;
                }
                updateRegistration(3, ratingVisibilityField);
                ratingVisibility = ViewDataBinding.safeUnbox(ratingVisibilityField != null ? ratingVisibilityField.get() : null);
            } else {
                ratingVisibility = 0;
            }
            // 0x30 is model or invalidate, the only bits that can change the brand, price and
            // click listener.
            long priceFlags = dirtyFlags & 0x30L;
            if (priceFlags != 0) {
                ProductBrands privateLocalFieldProductBrand;
                if (viewModel != null) {
                    privateLocalFieldProductBrand = viewModel.getProductBrand();
                    // The listener is created on first need and then reused, and bind points it at
                    // the current model.
                    ProductCardClickListener listener = this.clickListener;
                    if (listener == null) {
                        listener = new ProductCardClickListener();
                        this.clickListener = listener;
                    }
                    // bind returns null for a null model, but that case is handled in the else
                    // branch, so here it returns the listener itself.
                    viewModelClickListener = listener.bind(viewModel);
                } else {
                    privateLocalFieldProductBrand = null;
                    viewModelClickListener = null;
                }
                if (privateLocalFieldProductBrand != null) {
                    startingPrice = privateLocalFieldProductBrand.getStartingPrice();
                } else {
                    startingPrice = null;
                }
                // A null or empty starting price hides firstText (GONE); any non-empty price shows
                // it.
                boolean isEmptyProductBrandStartingPrice = TextUtils.isEmpty(startingPrice);
                if (priceFlags != 0) {
                    dirtyFlags |= isEmptyProductBrandStartingPrice ? 0x80L : 0x40L;
                }
                ProductBrandStartingPriceIsEmpty0 = isEmptyProductBrandStartingPrice ? View.GONE : View.VISIBLE;
            } else {
                startingPrice = null;
                ProductBrandStartingPriceIsEmpty0 = 0;
                viewModelClickListener = null;
            }
        } else {
            titleVisibility = 0;
            startingPrice = null;
            ProductBrandStartingPriceIsEmpty0 = 0;
            ratingVisibility = 0;
            ViewModelTitleGet = null;
            ViewModelSubtitleGet = null;
            viewModelClickListener = null;
        }
        // Card-level views depend only on the model, so they rebind on 0x30 and not when a single
        // observable field fires.
        if ((dirtyFlags & 0x30L) != 0) {
            ProductBrandItemViewModel.loadImage(this.image, viewModel);
            // With no model the listener is null, which removes any click handler from the card.
            this.card.setOnClickListener(viewModelClickListener);
            ProductBrandItemViewModel.setCardWidth(this.card, viewModel);
            TextBindingAdapter.setText(this.firstText, startingPrice);
            this.firstText.setVisibility(ProductBrandStartingPriceIsEmpty0);
        }
        // Text and visibility are applied under separate masks, so a change to the title text does
        // not reset the title's visibility, and the reverse.
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.setText(this.secondText, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.secondText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.thirdText, ViewModelSubtitleGet);
        }
        // One rating visibility value drives both thirdText and fourthText.
        if ((dirtyFlags & 0x38L) != 0) {
            this.thirdText.setVisibility(ratingVisibility);
            this.fourthText.setVisibility(ratingVisibility);
        }
    }

    /**
     * Holds the model so that clicks on the card go to its onClick; it is reused across rebinds
     * instead of being allocated each time.
     */
    public static class ProductCardClickListener implements android.view.View.OnClickListener {
        public ProductBrandItemViewModel viewModel;

        public ProductCardClickListener bind(ProductBrandItemViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached when bind returned this, so viewModel was non-null at the time it was
            // attached.
            this.viewModel.onClick(arg0);
        }
    }
}
