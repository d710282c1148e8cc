/*
 * Binds a bought-product row to a ProductItemViewModel: the image, click handling, and three
 * labels taken from the item's sub-category. setViewModel and invalidateAll each set a dirty bit
 * and request a rebind. executeBindings swaps the flags out under the lock and refreshes every
 * view whenever either bit is set. No fields are observed, so changes inside the view model appear
 * only after setViewModel or invalidateAll is called again.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.products.data.dtos.ProductsBoughtEntity;

import app.products.bought.ProductItemViewModel;
import app.resources19.AppResources;

public class ProductItemBinding extends ProductItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The card is found by id into slot 5. Slots 1 to 4 are found by tag, and slot 0 is the
        // root.
        sViewsWithIds.put(AppResources.ViewIds.card_product, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Created once a non-null view model is bound, then reused and repointed at each new item.
     */
    public ProductItemBinding.ClickHandler clickListener;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewModel arriving mid-bind leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemViewModel viewModel = mViewModel;
        ProductsBoughtEntity.SubCategory productStage = null;
        String boughtProductStageLabel = null;
        String boughtProductCategoryLabel = null;
        ProductItemBinding.ClickHandler viewModelClickListener = null;
        String boughtProductLabel = null;
        // 0x1 is view-model replacement and 0x2 is full invalidate. Either one rebinds everything,
        // since this layout has no finer bits.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the listener and all three labels null, so the root's
            // listener is cleared and the labels receive null.
            if (viewModel != null) {
                    // read viewModel.subCategory
                productStage = viewModel.getSubCategory();
                if (clickListener == null) {
                    clickListener = new ClickHandler();
                }
                viewModelClickListener = clickListener.withViewModel(viewModel);
            }
            // A view model with a null sub-category still gets its listener, but its three labels
            // stay null.
            if (productStage != null) {
                    // read productStage.getProductStageLabel()
                 boughtProductStageLabel = productStage.getProductStageLabel();
                    // read productStage.getCategoryLabel()
                 boughtProductCategoryLabel = productStage.getCategoryLabel();
                    // read productStage.getLabel()
                 boughtProductLabel = productStage.getLabel();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ProductItemViewModel.bindImage(this.image, viewModel);
            // The listener goes on the root ConstraintLayout, not on the card view.
            this.root.setOnClickListener(viewModelClickListener);
            TextBindingAdapter.setText(this.categoryText, boughtProductCategoryLabel);
            TextBindingAdapter.setText(this.stageText, boughtProductStageLabel);
            TextBindingAdapter.setText(this.labelText, boughtProductLabel);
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
                mDirtyFlags = 0x2L;
        }
                requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are registered: the parent was given 0 slots.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AppResources.ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting 0x1, so the requested rebind reads the new item.
     */
    public  void setViewModel(ProductItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AppResources.ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }
    public ProductItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the image and three texts at 1 to 4, and the card at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.categoryText.setTag(null);
        this.stageText.setTag(null);
        this.labelText.setTag(null);
        // Here root is the constructor parameter, which shadows the field of the same name.
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    public static class ClickHandler implements android.view.View.OnClickListener{
        public ProductItemViewModel value;
        public ProductItemBinding.ClickHandler withViewModel(ProductItemViewModel value) {
            this.value = value;
            // Returns null for a null item, so no listener is set.
            return (value) == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onItemClick(view);
        }
    }
}
