/*
 * Concrete binding that writes a TopicSectionTitleViewModel's title into the single emoji-capable
 * label at the layout root. setTextItem stores the item, marks bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the flags, then reads and writes
 * the title whenever either bit is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;

public class TextItemBindingImpl extends LabelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One slot: the root, which is also the label passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the first pass after construction writes the
                // label even before any item is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setTextItem((app.community.rows.TopicSectionTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextItem(app.community.rows.TopicSectionTitleViewModel textItem) {
        // The bit is ORed in, so a pending invalidateAll bit is not lost.
        this.item = textItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.String titleItemTitle = null;
        // Snapshot and clear under the lock, so a setTextItem call that races with binding keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.community.rows.TopicSectionTitleViewModel titleItem = item;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves titleItemTitle null, and the label is still updated with that
                // null value.
                if (titleItem != null) {
                    titleItemTitle = titleItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.TextBindingAdapter.setText(this.label, titleItemTitle);
        }
    }
    /* dirty flags
        0x1L: item
        0x2L: set by invalidateAll
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
