/*
 * Binds a ProductImageViewModel to a sub-category row. The model's sub-category label fills
 * titleView, the image is set through ProductImageViewModel.bindImage, and clicks on the item
 * container go to the model. No observable field is registered, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark the binding dirty, and the single mask 0x3 guards every read and
 * write.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dallenia.products.data.dtos.ProductSubCategoriesEntity;

import app.productimage.ProductImageViewModel;
import adapters.TextBindingAdapter;
import app.resources19.ViewTypes;

public class SubCategoryItemBinding extends LayoutSubCategoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id alone; the array's four slots are the root, the container, the image
     * and the title.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat itemContainer;

    public SubCategoryClickListener clickListener;


    public SubCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is observed, so every field change is reported as needing no rebind.
     */
    @Override
    public boolean onFieldChange(int category, Object object, int fieldId) {
        switch (category) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Stores the model before setting 0x1 so the requested rebind reads it; a null model clears
     * the title and the listener on that bind.
     */
    public void setViewModel(ProductImageViewModel View) {
        this.viewModel = View;
        synchronized (this) {
            mDirtyFlags |= 0x1L;

        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductImageViewModel viewModel = this.viewModel;
        String title = null;
        ProductSubCategoriesEntity.SubCategory subCategory = null;
        SubCategoryItemBinding.SubCategoryClickListener anotherClickListener = null;

        // With a null model, or a model whose sub-category is null, the title stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.subCategory
                subCategory = viewModel.getSubCategory();
                SubCategoryItemBinding.SubCategoryClickListener temp = this.clickListener;
                if (temp == null) {
                    temp = new SubCategoryItemBinding.SubCategoryClickListener();
                    this.clickListener = temp;
                }
                // The listener object is reused across models; setValue retargets it and returns
                // it for a non-null model.
                anotherClickListener = temp.setValue(viewModel);
            }


            if (subCategory != null) {
                // read viewModel.subCategory.label
                title = subCategory.getLabel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
            // bindImage receives the model even when it is null, and in that case the container
            // gets a null listener, removing any earlier click handler.
            ProductImageViewModel.bindImage(this.imageView, viewModel);
            this.itemContainer.setOnClickListener(anotherClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone triggers a full bind, because the only mask checked is 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((ProductImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks on the item container to the model's onItemClick.
     */
    public static class SubCategoryClickListener implements View.OnClickListener{
        public ProductImageViewModel viewModel;

public SubCategoryClickListener setValue(ProductImageViewModel value){
    this.viewModel=value;
    return value==null?null:this;
}
    @Override
    public void onClick(View view) {
        this.viewModel.onItemClick(view);

    }
}
    public SubCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observed fields the local field count is 0. The title comes from slot 3 and the
        // image from slot 2, then the root and container from slots 0 and 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        );
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemContainer = (LinearLayoutCompat) bindings[1];
        this.itemContainer.setTag(null);
        // Once every view is assigned, the binding is recorded on the root and the first full bind
        // is scheduled.
        setRootTag(root);
        invalidateAll();
    }

}
