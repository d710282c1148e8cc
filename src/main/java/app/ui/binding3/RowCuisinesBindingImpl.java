/*
 * Binds a CuisineCardViewModel to a cuisine card. The card width, click listener and photo come
 * from the view model's static binders and click handler, and the two texts show the cuisine's
 * label and total count. The view model is a plain variable with no observed fields, so only
 * setViewModel and invalidateAll mark work. executeBindings takes and clears mDirtyFlags under the
 * lock and rebinds every view whenever either bit is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.CuisineCardViewModel;
import app.resources15.BindingVariables;

import com.google.android.material.card.MaterialCardView;

public class RowCuisinesBindingImpl extends CuisineItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    public CuisineClickListener mCuisineListener;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the 0x3 mask in executeBindings
     * covers both.
     */
    public long mDirtyFlags = -1L;

    public RowCuisinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card at 0 as root, then the photo, name and subtitle. All are found
        // through their tags, because no id table exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RowCuisinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of zero matches onFieldChange, which has no observed fields to
        // handle.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);

        card.setTag(null);

        photoView.setTag(null);

        nameView.setTag(null);

        subtitleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CuisineCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CuisineCardViewModel viewModel) {

        // Writes the item field declared on CuisineItemBaseBinding, which executeBindings reads
        // back.
        item = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemLabel = null;
        app.engine.database.recipe.model.CuisineEntity itemCuisineData = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemCuisineDataTotalCount = null;
        app.recipe.viewmodel.CuisineCardViewModel item = this.item;
        app.ui.binding3.RowCuisinesBindingImpl.CuisineClickListener cuisineListenerValueOnCuisineClickInItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, the cuisine data, texts and listener stay null, so the texts are
            // cleared and the card loses its click listener.
            if (item != null) {
                itemCuisineData = item.getCuisine();


                app.ui.binding3.RowCuisinesBindingImpl.CuisineClickListener cuisineListenerValue = mCuisineListener;

                // One listener object is kept per binding and rebound to the current item, so a
                // rebind does not allocate a new listener.
                cuisineListenerValue = (cuisineListenerValue == null) ? (mCuisineListener = new app.ui.binding3.RowCuisinesBindingImpl.CuisineClickListener()) : cuisineListenerValue;


                cuisineListenerValueOnCuisineClickInItem = cuisineListenerValue.bindCuisine(item);
            }


            if (itemCuisineData != null) {
                androidxDatabindingViewDataBindingSafeUnboxItemLabel = itemCuisineData.getLabel();
                androidxDatabindingViewDataBindingSafeUnboxItemCuisineDataTotalCount = itemCuisineData.getTotalCount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The width and image binders are called even when item is null, in which case they
            // receive null.
            app.recipe.viewmodel.CuisineCardViewModel.bindCardWidth(this.card, item);


            this.card.setOnClickListener(cuisineListenerValueOnCuisineClickInItem);


            app.recipe.viewmodel.CuisineCardViewModel.bindImage(this.photoView, item);
            adapters.TextBindingAdapter.setText(this.nameView, androidxDatabindingViewDataBindingSafeUnboxItemLabel);
            adapters.TextBindingAdapter.setText(this.subtitleView, androidxDatabindingViewDataBindingSafeUnboxItemCuisineDataTotalCount);
        }
    }

    public static class CuisineClickListener implements android.view.View.OnClickListener {
        public app.recipe.viewmodel.CuisineCardViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the item bound most recently.
            this.value.onCuisineClick(arg0);
        }
        public app.ui.binding3.RowCuisinesBindingImpl.CuisineClickListener bindCuisine(app.recipe.viewmodel.CuisineCardViewModel value) {
            this.value = value;
            // Null is returned for a null item, so no listener is installed.
            return ((value == null) ? null : this);
        }
    }
}
