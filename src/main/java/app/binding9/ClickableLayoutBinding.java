/*
 * Makes a single ConstraintLayout act as a click target for a NoFrameViewModel. setModel stores
 * the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings consumes both
 * bits to install or clear the root's click listener. Taps reach the model's onClick through one
 * listener object that is re-pointed on each pass.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.color.BindingIds;
import privario.rows.NoFrameViewModel;

public class ClickableLayoutBinding extends ClickableBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public app.binding9.ClickableLayoutBinding.ClickableLayoutListener clickHandler;
    // status bit flags
    public long dirtyFlags = -1;

    public ClickableLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields one bound view, the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ClickableLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so the click handler matches the model from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full rebind. Overwriting the flags drops nothing useful, because
            // executeBindings does the same work for either bit.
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
        // Any id other than the model id returns false and leaves the binding unchanged.
        if (BindingIds.model == variableId) {
            setModel((NoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable NoFrameViewModel model) {
        this.model = model;
        synchronized(this){
            // Bit 0x1 marks a replaced model; the rebind request below schedules the pass that
            // applies it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets setters that run during this pass
            // schedule a further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoFrameViewModel model = this.model;
        app.binding9.ClickableLayoutBinding.ClickableLayoutListener modelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the listener null, so the root's click handler is removed.
            if (model != null) {
                // read model::onClick
                modelOnClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new app.binding9.ClickableLayoutBinding.ClickableLayoutListener()) : clickHandler)).bind(model);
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

    public static class ClickableLayoutListener implements View.OnClickListener {
        public NoFrameViewModel item;

        public app.binding9.ClickableLayoutBinding.ClickableLayoutListener bind(NoFrameViewModel item) {
            this.item = item;
            // Returning null for a null model makes the caller clear the view's listener instead
            // of installing a handler with no target.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // item is non-null whenever this listener is installed, because bind returns null
            // otherwise.
            this.item.onClick(arg0);
        }
    }
}
