/*
 * Binds one category row: a CategoryItem view model drives an icon image, a message text and a
 * click listener on the root ConstraintLayout. setViewModel and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, then pushes values to the views through CategoryItem's static adapters and
 * TextBindingAdapter. The icon and text views belong to the superclass, which gets them from the
 * bindings array in the three-argument constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dallenia.activities.data.entities.CategoryEntity;

import activity.BR;
import activity.ui.CategoryItem;

import adapters.TextBindingAdapter;

public class CategoryItemBinding extends ErrorStateBaseBinding{

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created on the first bind with a non-null view model and reused on later binds, so rebinding
     * does not allocate a new listener each time.
     */
    public CategoryClickListener clickListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; executeBindings does the
     * same work for either. The starting -1 is overwritten when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    public void setViewModel(@Nullable CategoryItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped; with no includes and no id-only views, bindings[0] to
        // bindings[2] are the root layout, the icon and the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
            // executeBindings tests both bits together with the mask 0x3.
            mDirtyFlags = 2;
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
        if (BR.viewModel == variableId) {
            setViewModel((CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered (the superclass gets a local field count of 0), so
        // there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel arriving during this pass sets its bit
            // again and gets its own later pass.
            mDirtyFlags = 0;
        }
            java.lang.String viewModelCategoryEntityName = null;
            activity.ui.CategoryItem viewModel = this.mViewModel;
            CategoryEntity viewModelCategoryEntity = null;
            CategoryClickListener viewModelOnItemClickActivitySharedVmComponentCategoryItemClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every local stays null: the image adapters receive null,
                // the root loses its click listener and the text is set to null.
                if (viewModel != null) {
                    // read viewModel.onItemClick(android.view.View)
                    viewModelOnItemClickActivitySharedVmComponentCategoryItemClickListener = (((clickListener == null) ? (clickListener = new CategoryClickListener()) : clickListener).bindViewModel(viewModel));
                    // read viewModel.categoryEntity
                    viewModelCategoryEntity = viewModel.getCategoryEntity();
                }


                if (viewModelCategoryEntity != null) {
                    // read viewModel.categoryEntity.name
                    viewModelCategoryEntityName = viewModelCategoryEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CategoryItem.bindImage(this.iconImage, viewModel);
            CategoryItem.bindColorFilter(this.iconImage, viewModel);
            this.rootLayout.setOnClickListener(viewModelOnItemClickActivitySharedVmComponentCategoryItemClickListener);
            CategoryItem.bindBackground(this.rootLayout, viewModel);
            CategoryItem.bindTextColor(this.messageText, viewModel);
            TextBindingAdapter.setText(this.messageText, viewModelCategoryEntityName);
        }
    }
    // Listener Stub Implementations
    public static class CategoryClickListener implements android.view.View.OnClickListener{
        public CategoryItem value;
        public CategoryClickListener bindViewModel(CategoryItem value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the click listener instead of
            // installing one with no item to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In this class the listener is only installed after being bound to a non-null item,
            // so value is the item of the last bind.
            this.value.onItemClick(arg0); 
        }
    }

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every binding, with a null view model until
        // setViewModel is called.
        invalidateAll();
    }

}
