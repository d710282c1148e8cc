/*
 * Binds a CuisineCardViewModel onto a cuisine card. The cuisine label and total count go into the
 * title and subtitle, the cover image is bound through the view model, and a card click is
 * forwarded to the view model. setItem or invalidateAll raise bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and, if either bit is
 * set, recomputes every value from the current item. One CuisineClickHandler is created on first
 * need and then re-pointed at each new item.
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

import app.engine.database.recipe.model.CuisineEntity;
import app.recipe.viewmodel.CuisineCardViewModel;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class CuisineCardBinding extends CuisineCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the overlay and next-arrow ids to slots 4 and 5 of the bindings array; slots 0 to 3 are
     * the card, cover, title and subtitle views located by their binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.img_overlay, 4);
        viewsWithIds.put(ViewIds.img_next, 5);
    }
    public CuisineClickHandler cuisineClickHandler;

    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything; the -1 start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public CuisineCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public CuisineCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the tags mapBindings read to locate these bound views; the overlay and next views
        // were found by id and are left untouched.
        this.card.setTag(null);
        this.coverView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending item bit is dropped, but 0x2 alone still falls
            // inside the 0x3 mask and makes executeBindings refresh every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BindingVariables.viewModel == variableId) {
            // A null passes the cast, while an object of another type under this id throws
            // ClassCastException; any other id changes nothing and returns false.
            setItem((CuisineCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CuisineCardViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Marks only the item bit; the rebind requested below still refreshes every bound view
            // because both bits share the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable slot count passed up is 0 and nothing is registered, so no field change
        // can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem made during the pass raises a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cuisineDataLabel = null;
        java.lang.String cuisineDataTotalCount = null;
        CuisineCardViewModel item = this.item;
        CuisineClickHandler itemOnCuisineClickAndroidViewViewOnClickListener = null;
        CuisineEntity itemCuisineData = null;

        // With a null item every value stays null: the card gets a null click listener and both
        // texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.cuisineData
                    itemCuisineData = item.getCuisine();
                    // read item::onCuisineClick
                    if (cuisineClickHandler == null) {
                        cuisineClickHandler = new CuisineClickHandler();
                    }
                    // Reuses the one handler for the binding's lifetime; re-pointing it at the new
                    // item redirects card clicks without allocating a new listener.
                    itemOnCuisineClickAndroidViewViewOnClickListener = cuisineClickHandler.withItem(item);
                }

                if (itemCuisineData != null) {
                    // read item.cuisineData.label
                    cuisineDataLabel = itemCuisineData.getLabel();
                    // read item.cuisineData.totalCount
                    cuisineDataTotalCount = itemCuisineData.getTotalCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setOnClickListener(itemOnCuisineClickAndroidViewViewOnClickListener);
            // The image binder is called with the item even when it is null.
            app.recipe.viewmodel.CuisineCardViewModel.bindImage(this.coverView, item);
            adapters.TextBindingAdapter.setText(this.titleView, cuisineDataLabel);
            adapters.TextBindingAdapter.setText(this.subtitleView, cuisineDataTotalCount);
        }
    }

    public static class CuisineClickHandler implements android.view.View.OnClickListener {
        public app.recipe.viewmodel.CuisineCardViewModel item;
        /**
         * Returns null for a null item, so the card's listener is cleared rather than holding a
         * handler whose onClick would dereference null.
         */
        public CuisineClickHandler withItem(CuisineCardViewModel Item) {
            this.item = Item;
            return Item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onCuisineClick(arg0);
        }
    }
}
