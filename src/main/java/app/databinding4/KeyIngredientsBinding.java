/*
 * Binds one key-ingredient row. setIngredients stores the item and marks it dirty, and
 * executeBindings later pushes the item's image, name and description into the row's views. The
 * two constructors first collect the inflated views with mapBindings, hand the icon and container
 * to the superclass, clear the views' tags and call invalidateAll, so the first frame binds
 * everything. mDirtyFlags is shared by the setters and executeBindings and is guarded by
 * synchronizing on this, so a change made while a bind runs is kept for the next pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2;

import adapters.TextBindingAdapter;
import app.productdetails.KeyIngredientsItem;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class KeyIngredientsBinding extends IngredientsBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id lyt_top has no binding tag, so this map puts it in slot 4 of the array
        // that mapBindings returns; the constructor passes slot 4 to the superclass.
        sViewsWithIds.put(ViewIds.lyt_top, 4);
    }

    // Bit 0x1: item changed; 0x2: full rebind pending.
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public KeyIngredientsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slots 0 to 3 come from tagged views and slot 4 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setIngredients(KeyIngredientsItem pageState) {
        this.pageState = pageState;
        synchronized (this) {
            // Bit 0x1 records that the item changed; requestRebind then schedules executeBindings
            // instead of binding right away.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs after this
            // point sets fresh bits and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final KeyIngredientsItem root = this.pageState;
        String ingredientName = null;
        // Mask 3 covers both the item bit and the full-rebind bit, so either one rebinds all three
        // views. Example: after invalidateAll the flags are 2, and 3 & 2 = 2 is non-zero, so
        // everything binds.
        long dirtyFlagsOr0 = 3L & dirtyFlags;
        if (dirtyFlagsOr0 != 0L) {
            final ProductDetailsEntityV2.KeyIngredients ingredients;
            if (root != null) {
                ingredients = root.getKeyIngredients();
            } else {
                ingredients = null;
            }
            if (ingredients != null) {
                // A null item or a null key-ingredients block leaves the name null, and that null
                // is still passed to setText.
                ingredientName = ingredients.getName();
            }
        }
        if (dirtyFlagsOr0 != 0L) {
            KeyIngredientsItem.bindImage(this.icon, root);
            TextBindingAdapter.setText(this.nameText, ingredientName);
            KeyIngredientsItem.bindDescription(this.subtitleText, root);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only LIST_VIEW_TYPE is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setIngredients((KeyIngredientsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public KeyIngredientsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (LinearLayoutCompat) bindings[4]
        );
        // The binding tags are cleared once mapBindings has read them.
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from the view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
