/*
 * Binds a row made of an image, a label and a root layout to a FrameItemViewModel. setItem (or
 * setVariable with the model id) stores the model in the inherited viewModel field and marks it
 * dirty. The next binding pass runs executeBindings, which installs a click listener on the image,
 * passes the image and model to FrameItemViewModel.bind, and shows the label only for premium
 * items. One listener object forwards taps to the model and is re-pointed at whichever model is
 * current. The setters and executeBindings share dirtyFlags and guard it with the object's lock.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.color.BindingIds;
import privario.rows.FrameItemViewModel;

public class ActionItemBinding extends ImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created on the first pass that sees a non-null model, then reused and re-pointed on every
     * later pass.
     */
    public app.binding9.ActionItemBinding.ActionItemClickListener clickHandler;
    // status bit flags
    public long dirtyFlags = -1;

    public ActionItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, and the next constructor reads them by index: root layout
        // at 0, image at 1, label at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the views reflect the model, or its absence, right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 marks a replaced model. Assigning instead of
            // OR-ing drops a pending 0x1, which loses nothing because executeBindings treats
            // either bit of 0x3 the same way.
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
        // Only the model id is accepted. Any other id returns false and changes nothing, and a
        // value that is not a FrameItemViewModel fails the cast with ClassCastException.
        if (BindingIds.model == variableId) {
            setItem((FrameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable FrameItemViewModel item) {
        this.viewModel = item;
        synchronized(this){
            // Bit 0x1 marks a replaced model; requestRebind then schedules the pass that consumes
            // it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FrameItemViewModel item = this.viewModel;
        int itemIsPremiumViewVISIBLEViewINVISIBLE = 0;
        app.binding9.ActionItemBinding.ActionItemClickListener itemOnClickAndroidViewViewOnClickListener = null;
        boolean itemIsPremium = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the listener stays null and itemIsPremium stays false, so the
            // image loses its click handler and the label becomes INVISIBLE.
            if (item != null) {
                // read item::onClick
                itemOnClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new app.binding9.ActionItemBinding.ActionItemClickListener()) : clickHandler)).bind(item);
                // read item::isPremium()
                itemIsPremium = item.isPremium();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if(itemIsPremium) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
                // INVISIBLE hides the label but keeps its space, so the row layout does not shift
                // between premium and non-premium items.
                itemIsPremiumViewVISIBLEViewINVISIBLE = ((itemIsPremium) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            // The model is passed even when it is null, so FrameItemViewModel.bind must handle a
            // missing model.
            FrameItemViewModel.bind(image, item);
            this.labelView.setVisibility(itemIsPremiumViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One instance per binding, reused across models, so rebinding allocates no new listener.
     */
    public static class ActionItemClickListener implements View.OnClickListener {
        public FrameItemViewModel item;

        public app.binding9.ActionItemBinding.ActionItemClickListener bind(FrameItemViewModel item) {
            this.item = item;
            // Returns null for a null model, so the caller clears the view's listener rather than
            // installing one that would fail on click.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only when bind returned this, so item was non-null when it
            // was set on the view.
            this.item.onClick(arg0);
        }
    }
}
