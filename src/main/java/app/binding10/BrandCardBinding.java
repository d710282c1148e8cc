/*
 * Binds one brand card layout to a ProductBrandsItem. setBrand, reached directly or through
 * setVariable with BR.item, stores the item, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the dirty bits under the
 * object lock, reads the title, product label and starting price from the item's brands object
 * into three text views, and hands the button, card and image to ProductBrandsItem's static
 * binders. One cached BrandClickHandler, re-pointed at the current item on each pass, is the click
 * listener for five of the six views; the card gets none.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import app.resources18.BR;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.trackerx.data.models.ProductBrands;

import tracker.cards.ProductBrandsItem;

public class BrandCardBinding extends ImageBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public BrandCardBinding.BrandClickHandler clickListener;
    // Stale state flags for data binding
    public long mDirtyFlags = -1L;

    public BrandCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's six views into an array whose slots the other constructor casts.
        // No include table or id table is used, so every view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BrandCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (MaterialCardView) bindings[0]
                , (ShapeableImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
        // mapBindings has already located the views through their binding tags, so the tags are
        // cleared here and the views can carry other tags.
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so a new card is drawn even before setBrand is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1. This is harmless because
                // executeBindings tests both bits with the single mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this reports pending work from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout; a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setBrand((ProductBrandsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrand(@Nullable ProductBrandsItem Brand) {
        this.mViewModel = Brand;
        synchronized(this) {
            // Example: after a pass has cleared the flags to 0, this makes them 0x1. Since 0x1 &
            // 0x3 is non-zero, the next executeBindings rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered fields, so changes made inside the item only reach the views
        // through setBrand or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setBrand that arrives
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductBrands BrandsBrand = null;
        String BrandsBrandBrandTitle = null;
        String BrandsBrandProductLabel = null;
        String BrandsBrandStartingPrice = null;
        BrandCardBinding.BrandClickHandler BrandBrandClickHandler = null;
        ProductBrandsItem Brand = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local stays null: the texts are set to null, the
                // listeners are removed, and the static binders receive null.
                if (Brand != null) {
                    // read Brand.brands
                    BrandsBrand = Brand.getBrands();
                    // read Brand::onBrandClick
                    BrandBrandClickHandler = ((clickListener == null) ? (clickListener = new BrandClickHandler()) : clickListener).withBrand(Brand);

                    // A null brands object leaves all three strings null, while the click handler
                    // still targets the item.
                    if (BrandsBrand != null) {
                        // read Brand.brands.getStartingPrice()
                        BrandsBrandStartingPrice = BrandsBrand.getStartingPrice();
                        // read Brand.brands.getProductLabel()
                        BrandsBrandProductLabel = BrandsBrand.getProductLabel();
                        // read Brand.brands.getBrandTitle()
                        BrandsBrandBrandTitle = BrandsBrand.getBrandTitle();
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(BrandBrandClickHandler);
            ProductBrandsItem.bindButton(this.actionButton, Brand);
            ProductBrandsItem.bindCard(this.cardView, Brand);
            this.coverImage.setOnClickListener(BrandBrandClickHandler);
            ProductBrandsItem.bindImage(this.coverImage, Brand);
            this.titleText.setOnClickListener(BrandBrandClickHandler);
            TextBindingAdapter.setText(this.titleText, BrandsBrandBrandTitle);
            this.subtitleText.setOnClickListener(BrandBrandClickHandler);
            TextBindingAdapter.setText(this.subtitleText, BrandsBrandProductLabel);
            this.footerText.setOnClickListener(BrandBrandClickHandler);
            TextBindingAdapter.setText(this.footerText, BrandsBrandStartingPrice);
        }
    }
    // Listener Stub Implementations

    public static class BrandClickHandler implements View.OnClickListener{
        public ProductBrandsItem brand;
        public BrandClickHandler withBrand(ProductBrandsItem brand){
            this.brand = brand;
            // Returning null for a null item makes setOnClickListener remove the listener, so a
            // view is never wired to a handler holding a null brand.
            return  brand == null ? null : this;
        }
        @Override
        public void onClick(View view){
            this.brand.onBrandClick (view);
        }
    }

}
