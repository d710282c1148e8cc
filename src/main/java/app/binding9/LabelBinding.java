/*
 * Binds a row with a root ConstraintLayout and a text view to a MoreFramesViewModel, and wires
 * only the root's click to the model's onClick. setModel and invalidateAll set dirty bits 0x1 and
 * 0x2, which executeBindings consumes under the object's lock. The text view is passed to the base
 * class, but executeBindings assigns it no values.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.color.BindingIds;
import app.color.ViewIds;
import privario.rows.MoreFramesViewModel;

public class LabelBinding extends TextItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view is looked up by its id rather than by a binding tag, and mapBindings
        // places it in slot 1, next to the root in slot 0.
        sViewsWithIds.put(ViewIds.txtLbl, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public app.binding9.LabelBinding.LabelClickListener clickHandler;
    // status bit flags
    public long dirtyFlags = -1;

    public LabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots in total: the root at index 0 and the id-mapped text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so the root's click handler is set from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind; bit 0x1, set by setModel, marks a replaced model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.model == variableId) {
            // A value that is not a MoreFramesViewModel fails the cast; ids other than the model
            // id return false.
            setModel((MoreFramesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MoreFramesViewModel model) {
        this.model = model;
        synchronized(this){
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The copy-and-clear under the lock keeps changes made during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        MoreFramesViewModel model = this.model;
        app.binding9.LabelBinding.LabelClickListener modelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no model, the root's click handler is cleared instead of being set.
            if (model != null) {
                // read model::onClick
                modelOnClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new app.binding9.LabelBinding.LabelClickListener()) : clickHandler)).bind(model);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class LabelClickListener implements View.OnClickListener {
        public MoreFramesViewModel item;

        public app.binding9.LabelBinding.LabelClickListener bind(MoreFramesViewModel item) {
            this.item = item;
            // A null item yields null, so the root gets no listener pointing at a missing model.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // item is non-null here, because the listener is installed only after bind accepted a
            // non-null item.
            this.item.onClick(arg0);
        }
    }
}
