/*
 * Binds a ToolboxDrawableRow onto a small layout. The row's title goes to a text view, its image
 * goes to an icon through ToolboxDrawableRow.setImage, and a click on the root calls the row's
 * onItemClicked. No value is observed, so only a new row or invalidateAll marks the binding dirty.
 * executeBindings then refreshes all three views together.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class LabelCardBinding extends ChipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id, into slots 3 and 4, and passed to the superclass; they are
        // neither tagged nor bound here.
        sViewsWithIds.put(ViewIds.txt_new_text, 3);
        sViewsWithIds.put(ViewIds.txt_new_circle, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @Nullable
    public LabelClickListener mClickListener;

    public LabelCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, and slot 0 becomes the root field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LabelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.chipIcon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits, 0x1 for the row and 0x2 for a full rebind, fall inside the single 0x3
                // mask, so either one refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // Only the viewModel id is accepted; a value that is not a ToolboxDrawableRow fails
            // the cast.
            setLabel((app.community.rows.ToolboxDrawableRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabel(@Nullable app.community.rows.ToolboxDrawableRow Label) {
        this.viewModel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered whose change could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a row set during the bind leave its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        app.community.rows.ToolboxDrawableRow viewModel = this.viewModel;
        LabelClickListener clickListenerJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null row, the title and listener stay null. The label text is then set to
                // null and the root's click handler removed, while setImage still runs with null.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    LabelClickListener clickListener = this.mClickListener;
                    if ((clickListener) == (null)) {
                        clickListener = (new LabelClickListener());
                        this.mClickListener = clickListener;
                    }
                    // setViewModel returns the listener only for a non-null row, and that return
                    // value is what gets attached to the root.
                    clickListenerJavaLangObjectNull = (clickListener).setViewModel(viewModel);
                }
        }
            if ((dirtyFlags & 0x3L) != 0) {
                app.community.rows.ToolboxDrawableRow.setImage(this.chipIcon, viewModel);
                this.root.setOnClickListener(clickListenerJavaLangObjectNull);
                TextBindingAdapter.setText(this.labelText, viewModelTitle);
            }
    }

    /**
     * Made once per binding in executeBindings and retargeted on each pass; onClick forwards the
     * clicked view to the row's onItemClicked.
     */
    public static class LabelClickListener implements android.view.View.OnClickListener{
        public app.community.rows.ToolboxDrawableRow viewModel;

        public LabelClickListener setViewModel(app.community.rows.ToolboxDrawableRow value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.viewModel.onItemClicked(view);
        }
    }
    // dirty flag: bit 0 view model, bit 1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
