package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;
import app.resources12.ViewIds;

/**
 * Binds an ArticleRowModel's byline, date text and headline to three text views. Dirty bits: 0x1
 * means the item was replaced and 0x2 means a full rebind. No observable field is registered, so
 * the text refreshes only through setItem or invalidateAll.
 */
public class LayoutPostBindingImpl extends LayoutPostBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.img_length, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public LayoutPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots. Slot 0 is the root, slots 1 to 3 are the text views and slot 4 is
        // the image mapped by its view id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public LayoutPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2. executeBindings tests mask 0x3, so this
                // still refreshes every text view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                setItem((app.community.rows.ArticleRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(app.community.rows.ArticleRowModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copy and clear the bits under the lock. A change that arrives during binding then
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ItemDateText = null;
        java.lang.String ItemHeadline = null;
        app.community.rows.ArticleRowModel Item = this.viewModel;
        java.lang.String ItemByline = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and those nulls are passed on to the
                // text views.
                if (Item != null) {
                    // read Item.headline
                    ItemHeadline = Item.getHeadline();
                    // read Item.byline
                    ItemByline = Item.getByline();
                    // read Item.dateText
                    ItemDateText = Item.getDateText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.TextBindingAdapter.setText(this.titleText, ItemByline);
            adapters.TextBindingAdapter.setText(this.subtitleText, ItemDateText);
            adapters.TextBindingAdapter.setText(this.countText, ItemHeadline);
        }
    }
}
