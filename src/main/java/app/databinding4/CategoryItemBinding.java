/*
 * Binds a ProductCategoryRow held in mItem to a three-view row made of a root ConstraintLayout, an
 * icon image and a text view. setViewModel and invalidateAll set a bit in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock. It then passes the row
 * to ProductCategoryRow's static binders, sets the category label as the text and attaches one
 * reused click listener to the root.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.products.data.dtos.ProductCategoriesEntity;

import adapters.TextBindingAdapter;
import app.categories.ProductCategoryRow;
import app.resources19.ViewTypes;

/**
 * Binds a ProductCategoryRow to a category row: icon, background, title and root click. It registers
 * no observables, so only setViewModel or invalidateAll trigger a rebind.
 */
public class CategoryItemBinding extends ImageTextBinding {

    /**
     * Null because this layout has no included layouts and no extra views to collect by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    // Bits: 0x1 view model, 0x2 full rebind
    public long dirtyFlags = -1;

    /**
     * Created on the first bind with a non-null row and then reused, so a rebind only swaps the
     * row it points at instead of allocating a new listener.
     */
    public CategoryClickListener clickListener;

    public CategoryItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a three-slot array that the next constructor reads: slot 0 is the root
        // layout, 1 the image and 2 the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    public CategoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // The layout tags were needed only by mapBindings to find these views, so they are
        // cleared; setRootTag then stores this binding on the root view.
        this.image.setTag(null);
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        // Construction ends with a full rebind pending, so the first executeBindings fills every
        // view even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already makes every view update,
            // since executeBindings tests the mask 0x3.
            dirtyFlags = 0x2;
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

    public static class CategoryClickListener implements View.OnClickListener {
        public ProductCategoryRow value;

        public CategoryClickListener bind(ProductCategoryRow value) {
            this.value = value;
            // Returns null for a null row, so the root gets no listener at all rather than one
            // with nothing to forward to.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the row stored by the last bind call.
            this.value.onCategoryClick(arg0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is ever registered and
        // every notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the LIST_VIEW_TYPE id is accepted; any other id returns false to tell the caller
        // the variable does not exist here, and a value of the wrong type throws
        // ClassCastException.
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((ProductCategoryRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductCategoryRow ViewModel) {
        this.mItem = ViewModel;
        synchronized (this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent pass cannot lose it.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so bits set while the views are being
            // updated land in the field and trigger a later pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CategoryClickListener ProductCategoryAdapter1 = null;
        String productCategoryAdapterGetCategoryLabel = null;

        // Mask 0x3 covers a new view model (0x1) and a full rebind (0x2). With no row, the
        // listener and the label both stay null, so the root loses its click handler and the text
        // is set to null.
        if ((dirtyFlags & 0x3l) != 0) {
            ProductCategoryRow categoryAdapter = this.mItem;
            ProductCategoriesEntity.Category categoryAdapterCategory = null;
            if (categoryAdapter != null) {
                if (clickListener == null) {
                    this.clickListener = new CategoryClickListener();
                }
                ProductCategoryAdapter1 = clickListener
                        .bind(categoryAdapter);
                categoryAdapterCategory = categoryAdapter.getCategory();
            }
            if (categoryAdapterCategory != null) {
                productCategoryAdapterGetCategoryLabel = categoryAdapterCategory
                        .getLabel();
            }
        }

        if ((dirtyFlags & 0x3l) != 0) {
            // The static binders receive mItem itself, which may be null, so they decide how a
            // missing row looks.
            ProductCategoryRow.bindIcon(this.image, this.mItem);
            ProductCategoryRow.bindIconVisibility(this.image, this.mItem);
            this.rootLayout.setOnClickListener(ProductCategoryAdapter1);
            ProductCategoryRow.bindRootBackground(this.rootLayout, this.mItem);
            ProductCategoryRow.bindTitleVisibility(this.textView, this.mItem);
            TextBindingAdapter.setText(this.textView, productCategoryAdapterGetCategoryLabel);
        }
    }
}
