/*
 * Binds one product row card to a ProductListItem, filling in texts, visibilities, image, badge
 * and click handling. setViewModel and the three observed ObservableFields each set their own bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock, reads only the values whose bits are set, and updates only the views that depend on them.
 * invalidateAll sets a bit that every mask includes, so all views refresh.
 */
package app.databinding4;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.products.ui.ProductListItem;
import app.resources19.AppResources;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class LayoutRowProductSubCategoryV2BindingImpl extends ProductDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // img_arrow is found by id into slot 9, the last of the ten slots that mapBindings fills.
        sViewsWithIds.put(AppResources.ViewIds.img_arrow, 9);
    }
    // views
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Created lazily once a non-null view model is bound, then reused and repointed at the current
     * item on each rebind.
     */
    public LayoutRowProductSubCategoryV2BindingImpl.ClickHandler clickListener;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the bind sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListItem viewModel = mViewModel;
        LayoutRowProductSubCategoryV2BindingImpl.ClickHandler viewModelClickListener = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        int viewModelSubtitleVisibility = 0;
        String viewModelCaptionGet = null;
        int viewModelCaptionVisibility = 0;
        // Bit meanings: 0x1 title changed, 0x2 subtitle changed, 0x4 caption changed, 0x8 view
        // model replaced, 0x10 full invalidate. Testing 0x1f skips every read when none of these
        // is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers title, view model and invalidate. Example: if only the subtitle field
            // fires, the flags are 0x2. This block and the 0x18 and 0x1c blocks are skipped, and
            // only the 0x1a block runs.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // observe the field so that later changes trigger a rebind
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // The click listener depends only on the view model object, not on its fields, so
            // field changes alone never rebuild it. With a null view model the listener stays
            // null, and the card's click listener is cleared.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                if (clickListener == null) {
                    clickListener = new ClickHandler();
                }
                viewModelClickListener = clickListener.withViewModel(viewModel);
            }
            // The subtitle value comes from getTapRating. It is observed in slot 1, which matches
            // case 1 of onFieldChange.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getTapRating();
                }
                updateRegistration(1, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
                // Null and empty strings both count as empty. That hides the related views with
                // GONE, so they take no layout space.
                boolean subtitleEmpty = TextUtils.isEmpty(viewModelSubtitleGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= subtitleEmpty ? 0x40L : 0x20L;
                }
                viewModelSubtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelCaption = null;
                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getStartingPrice();
                }
                updateRegistration(2, viewModelCaption);
                if (viewModelCaption != null) {
                    viewModelCaptionGet = viewModelCaption.get();
                }
                // The caption uses the same empty test as the subtitle: 0x100 marks empty and 0x80
                // non-empty in the local copy.
                boolean captionEmpty = TextUtils.isEmpty(viewModelCaptionGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= captionEmpty ? 0x100L : 0x80L;
                }
                viewModelCaptionVisibility = captionEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only on view model replacement or invalidate. The image and badge helpers
            // receive the item even when it is null.
            ProductListItem.bindThumbnail(this.image, viewModel);
            this.cardView.setOnClickListener(viewModelClickListener);
            ProductListItem.bindRecommendedBadge(this.badgeText, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The caption visibility governs titleText as well as priceText, so both hide together
            // when the caption is empty.
            this.titleText.setVisibility(viewModelCaptionVisibility);
            TextBindingAdapter.setText(this.priceText, viewModelCaptionGet);
            this.priceText.setVisibility(viewModelCaptionVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.oldPriceText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // One subtitle visibility is applied to subtitleText, discountText and ratingText
            // together.
            this.subtitleText.setVisibility(viewModelSubtitleVisibility);
            TextBindingAdapter.setText(this.discountText, viewModelSubtitleGet);
            this.discountText.setVisibility(viewModelSubtitleVisibility);
            this.ratingText.setVisibility(viewModelSubtitleVisibility);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask in executeBindings, so the next pass rereads all three
                // fields and rebinds all views.
                mDirtyFlags = 0x10L;
        }
                requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCaption((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Only a change reported with the DEFAULT_VIEW_TYPE id marks the title dirty. Returning
        // true lets the library schedule a rebind; returning false causes none.
        if (fieldId == AppResources.ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == AppResources.ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCaption(ObservableField<java.lang.String> ModelCaption, int fieldId) {
        if (fieldId == AppResources.ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only LIST_VIEW_TYPE is accepted. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (AppResources.ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((ProductListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting 0x8, so the rebind it requests reads the new item. It also
     * notifies callbacks registered on this binding for LIST_VIEW_TYPE.
     */
    public  void setViewModel(ProductListItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AppResources.ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }
    public LayoutRowProductSubCategoryV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the card at 0, tagged views at 1 to 8, and img_arrow at 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutRowProductSubCategoryV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots, matching the three updateRegistration ids.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[9]
            , (ShapeableImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views. The card is assigned before
        // its own tag is cleared.
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.discountText.setTag(null);
        this.ratingText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // Runs last, so the first bind sees every view assigned and refreshes all of them.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    public static class ClickHandler implements View.OnClickListener{
        public ProductListItem value;
        /**
         * Returns null for a null item, so the card gets no listener. Otherwise it returns this
         * same instance, now holding the item.
         */
        public LayoutRowProductSubCategoryV2BindingImpl.ClickHandler withViewModel(ProductListItem value) {
            this.value = value;
            return (value) == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.openProductDetails(view);
        }
    }
}
