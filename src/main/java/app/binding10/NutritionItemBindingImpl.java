/*
 * Binds a NutritionPropertyViewModel onto a row: its icon through
 * NutritionPropertyViewModel.loadIcon, and the property's title and subtitle through
 * TextBindingAdapter. setItem marks bit 0 and invalidateAll sets bit 1. executeBindings takes and
 * clears the flags under the lock, reads the property once and updates all three views when either
 * bit is set. No observables are registered, so only a new item or an invalidation causes a
 * rebind.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import com.dallenia.trackerx.data.models.NutritionProperty;
import tracker.cards.NutritionPropertyViewModel;

public class NutritionItemBindingImpl extends NutritionItemBinding  {
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No views are found by id, so the four slots are filled only from the layout's binding tags.
     */
    public static final SparseIntArray viewsWithIds = null;

    // bit 0: item changed, bit 1: invalidate all
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public NutritionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
            , includes, viewsWithIds));
    }

    @Override
    public void setItem(NutritionPropertyViewModel Item) {
        // The item is stored before bit 0 is set so the rebind reads the new value.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NutritionProperty itemProperty = null;
        java.lang.String propertySubTitle = null;
        java.lang.String propertyTitle = null;
        NutritionPropertyViewModel item = this.item;

        // A null item or a null property leaves both strings null, so both texts are cleared;
        // loadIcon still receives the null item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemProperty = item.getProperty();
            }

            if (itemProperty != null) {
                propertySubTitle = itemProperty.getSubTitle();
                propertyTitle = itemProperty.getTitle();
            }
        }
        // This is the same mask as 0x3 above, so the values read there are always the ones
        // applied.
        if ((dirtyFlags & 3) != 0) {
            NutritionPropertyViewModel.loadIcon(this.image, item);
            TextBindingAdapter.setText(this.subtitle, propertySubTitle);
            TextBindingAdapter.setText(this.title, propertyTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((NutritionPropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public NutritionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, slot 3 the subtitle and slot 2 the title. The 0 means no observable
        // slots.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (EmojiAppCompatTextView) bindings[3]
            , (EmojiAppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass binds whatever item is present, null included.
        invalidateAll();
    }
}
