/*
 * Binds one promise row. setPromiseItem stores an OurPromiseItem and marks it dirty, and
 * executeBindings later loads the item's image and writes the promise name into the text view. The
 * layout has no includes and no id-mapped views, so mapBindings finds all three views by their
 * binding tags. mDirtyFlags is shared by the setter and executeBindings and is read and cleared
 * under a lock on this.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2;

import adapters.TextBindingAdapter;
import app.productdetails.OurPromiseItem;
import app.resources19.ViewTypes;

public class PromiseBinding extends ImageBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because every view this layout needs carries a binding tag.
        sViewsWithIds = null;
    }

    // Bit 0x1: item changed; 0x2: full rebind pending.
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView promiseText;

    public PromiseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void setPromiseItem(OurPromiseItem pageState) {
        this.pageState = pageState;
        synchronized (this) {
            // Bit 1 marks the item as changed; the rebind is scheduled rather than run here.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OurPromiseItem root = this.pageState;
        String promiseName = null;
        // Mask 3 covers the item bit and the full-rebind bit. Example: the constructor's
        // invalidateAll leaves the flags at 2, and 3 & 2 = 2, so the first pass binds both views.
        long dirtyFlagsOr0 = 3L & dirtyFlags;
        if (dirtyFlagsOr0 != 0L) {
            final ProductDetailsEntityV2.OurPromise ourPromise;
            if (root != null) {
                ourPromise = root.getOurPromise();
            } else {
                ourPromise = null;
            }
            if (ourPromise != null) {
                // A null item or a null promise leaves the name null, and that null is still
                // handed to setText.
                promiseName = ourPromise.getName();
            }
        }
        if (dirtyFlagsOr0 != 0L) {
            // bindImage receives the item itself, which may be null.
            OurPromiseItem.bindImage(this.imageView, root);
            TextBindingAdapter.setText(this.promiseText, promiseName);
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
            // Assigning 2 replaces any pending bits; the mask in executeBindings covers it, so the
            // next pass binds everything.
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
        // Only LIST_VIEW_TYPE is accepted; other ids return false.
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setPromiseItem((OurPromiseItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public PromiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        // The binding tags are cleared after mapBindings has read them.
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.promiseText = (AppCompatTextView) bindings[2];
        this.promiseText.setTag(null);
        // The root tag lets this binding be found from its view, and invalidateAll queues the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

}
