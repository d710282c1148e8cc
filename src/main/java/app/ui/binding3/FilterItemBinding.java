/*
 * Binds one filter checkbox row: the label comes from the model's filter, a click on the row goes
 * to the model, and the icon follows the model's observable checked flag. Setting the model,
 * calling invalidateAll, or a change to the checked flag each set a bit in mDirtyFlags and
 * schedule a rebind. executeBindings then clears the bits and reapplies only the views those bits
 * touch. Only the checked flag is observed, so its changes redraw the icon but leave the label and
 * listener alone. One ClickHandler is made lazily and then rebound to each new model.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.engine.database.recipe.model.FilterEntity;
import app.recipe.viewmodel.FiltersCheckBoxViewModel;
import app.resources15.BindingVariables;

public class FilterItemBinding extends AbstractIconBinding {

    /**
     * Both are null, so mapBindings finds the three views from their binding tags alone, with no
     * extra ids or included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public FilterItemBinding.ClickHandler itemClickListener;
    /**
     * The bits are 0x1 for a checked-flag change, 0x2 for a new model, and 0x4 for invalidateAll.
     * Starting at -1 marks everything dirty until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FilterItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: root layout at 0, icon at 1, label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the checked ObservableBoolean is the only thing this
        // layout listens to.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.iconView.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the views get their values even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing them in. Bit 0x4 alone still falls inside
            // both masks that executeBindings tests, so every view is redrawn.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was ignored. A wrong object type fails the cast with ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setItem((FiltersCheckBoxViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(FiltersCheckBoxViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the label and click listener as well as the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the checked flag registered in executeBindings; any other id
                // reports no change.
                return onObservableBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onObservableBooleanChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object change (the _all id) marks the icon dirty and returns true; other
        // field ids are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FiltersCheckBoxViewModel item = this.item;
        ObservableBoolean itemChecked = null;
        FilterItemBinding.ClickHandler itemOnClick;
        String itemFilterLabel;
        // 0x7 is any of the three bits; with none set, the pass touches no view.
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means a new model or a full invalidate; a checked-flag change alone skips this
            // branch and keeps the old label and listener.
            if ((dirtyFlags & 0x6L) != 0) {
                FilterEntity itemFilter;
                if (item != null) {
                    // read item.filter
                    itemFilter = item.getFilter();
                    // read item::onClick
                    FilterItemBinding.ClickHandler handler = this.itemClickListener;
                    // The handler is created once and then rebound on each pass, so the row never
                    // holds more than one listener object.
                    if (handler == null) {
                        handler = new FilterItemBinding.ClickHandler();
                        this.itemClickListener = handler;
                    }
                    // bind returns null for a null model, which clears the row's click listener.
                    itemOnClick = handler.bind(item);
                } else {
                    itemFilter = null;
                    itemOnClick = null;
                }
                // read item.filter.label
                itemFilterLabel = itemFilter != null ? itemFilter.getLabel() : null;
            } else {
                itemFilterLabel = null;
                itemOnClick = null;
            }

            if (item != null) {
                // read item.checked
                itemChecked = item.isChecked();
            }
            // Registers a listener on the current checked flag (or drops the old one when null),
            // which is what routes later toggles back through onFieldChange as bit 0x1.
            updateRegistration(0, itemChecked);
            if (itemChecked != null) {
                // read item.checked.get()
                itemChecked.get();
            }
        } else {
            itemFilterLabel = null;
            itemOnClick = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter gets the observable itself, which may be null when there is no model,
            // and draws the icon from it.
            FiltersCheckBoxViewModel.bindCheckedIcon(this.iconView, itemChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When only the checked flag changed, this block is skipped, so the null placeholders
            // set above are never applied.
            this.layoutRoot.setOnClickListener(itemOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemFilterLabel);
        }
    }

    /**
     * Forwards a view click to whichever model it was last bound to.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public FiltersCheckBoxViewModel item;

        public ClickHandler bind(FiltersCheckBoxViewModel item) {
            this.item = item;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reachable after bind got a non-null model, because a null bind leaves no
            // listener attached.
            item.onClick(arg0);
        }
    }

}
