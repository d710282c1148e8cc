/*
 * Binds a recipe filter row from a filter label model with three observables: a label string, a
 * selected flag and a count. Each observable, setItem and invalidateAll owns one bit of
 * mDirtyFlags, and each view group is redrawn only when a bit it depends on is set. Selection sets
 * the background colour and divider visibility, and the count decides whether the title shows. The
 * label together with the recipe filter drives the title text, and the filter's own label fills
 * the subtitle. The click handler is cached and rebound to each new model.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.engine.database.recipe.model.RecipeFiltersEntity;
import app.recipe.viewmodel.FilterLabelViewModel;
import app.resources15.BindingVariables;
import app.resources15.ColorResources;

public class RecipeFilterItemBinding extends SectionHeaderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public RecipeFilterItemBinding.ClickHandler itemClickListener;
    /**
     * Bits are 0x1 label, 0x2 selected, 0x4 count, 0x8 new model and 0x10 invalidateAll. The -1
     * start makes the first pass redraw everything.
     */
    public long mDirtyFlags = -1L;

    public RecipeFilterItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, divider at 1, subtitle at 2, title at 3. The super call receives
        // title, subtitle and divider in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecipeFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three observables registered in executeBindings as ids 0, 1
        // and 2.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask tested in executeBindings, so it alone forces a
            // complete redraw.
            mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is accepted; other ids return false, and a wrong type fails
        // the cast.
        if (BindingVariables.viewModel == variableId) {
            setItem((FilterLabelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(FilterLabelViewModel Item) {
        this.mViewModel = Item;
        synchronized (this) {
            // Bit 0x8 also sits in every mask, so a new model redraws every view and re-registers
            // all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order: 0 label, 1 selected, 2 count. An unknown id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onStringChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onObservableBooleanChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onIntChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onStringChanged(ObservableField<String> ObservableString, int fieldId) {
        // A whole-object change to the label sets 0x1, so only the title text is rebuilt.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableBooleanChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                // A change to the selected flag sets 0x2, so only the background and divider are
                // redrawn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIntChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                // A change to the count sets 0x4, so only the title's visibility is recomputed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock, so any observable change during this pass
            // is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterLabelViewModel item = this.mViewModel;
        RecipeFiltersEntity itemRecipeFilter;
        String itemlabelGet;
        String itemRecipeFilterLabel;
        int itemSelectedViewVISIBLEViewINVISIBLE;
        int itemSelectedColorWhiteColorLightGrey;
        RecipeFilterItemBinding.ClickHandler itemOnClick;
        int itemCountViewGONEViewVISIBLE;

        // 0x1f covers all five bits; with none set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is label, new model or invalidate, which are the inputs to the title text.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> itemLabel;
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.recipeFilter
                    itemRecipeFilter = item.getRecipeFilter();
                } else {
                    itemLabel = null;
                    itemRecipeFilter = null;
                }
                // Re-registers local field 0 on the current label, or drops the old listener when
                // the label is null, so label edits come back as bit 0x1.
                updateRegistration(0, itemLabel);
                // read item.label.get()
                itemlabelGet = itemLabel != null ? itemLabel.get() : null;
                // read item.recipeFilter.label
                itemRecipeFilterLabel = (dirtyFlags & 0x18L) != 0 && itemRecipeFilter != null ? itemRecipeFilter.getLabel() : null;
            } else {
                itemlabelGet = null;
                itemRecipeFilter = null;
                itemRecipeFilterLabel = null;
            }

            // 0x1a is selected, new model or invalidate.
            long selectedDirtyFlags = dirtyFlags & 0x1aL;
            if (selectedDirtyFlags != 0) {
                ObservableBoolean itemSelected1;
                if (item != null) {
                    // read item.selected
                    itemSelected1 = item.getSelected();
                } else {
                    itemSelected1 = null;
                }
                updateRegistration(1, itemSelected1);
                boolean itemSelected;
                if (itemSelected1 != null) {
                    // read item.selected.get()
                    itemSelected = itemSelected1.get();
                } else {
                    itemSelected = false;
                }
                if (selectedDirtyFlags != 0) {
                    if (itemSelected) {
                        // 0x500 and 0x280 only widen the local flag copy; the views below are
                        // chosen by the original masks.
                        dirtyFlags |= 0x500L;
                    } else {
                        dirtyFlags |= 0x280L;
                    }
                }
                // read item.selected.get() ? View.VISIBLE : View.INVISIBLE
                itemSelectedViewVISIBLEViewINVISIBLE = (itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read item.selected.get() ? @color/white : @color/light_grey
                itemSelectedColorWhiteColorLightGrey = (itemSelected) ? (getColorFromResource(mboundView0, ColorResources.white)) : (getColorFromResource(mboundView0, ColorResources.light_grey));
            } else {
                itemSelectedColorWhiteColorLightGrey = 0;
                itemSelectedViewVISIBLEViewINVISIBLE = 0;
            }

            // No handler is built for a null model, so the row ends up with a null click listener.
            if ((dirtyFlags & 0x18L) != 0 && item != null) {
                // read item::onClick
                RecipeFilterItemBinding.ClickHandler handler = this.itemClickListener;
                if (handler == null) {
                    handler = new RecipeFilterItemBinding.ClickHandler();
                    this.itemClickListener = handler;
                }
                itemOnClick = handler.bind(item);
            } else {
                itemOnClick = null;
            }

            // 0x1c is count, new model or invalidate.
            long countDirtyFlags = dirtyFlags & 0x1cL;
            if (countDirtyFlags != 0) {
                // read item.count
                ObservableInt itemCount = item != null ? item.getCount() : null;
                updateRegistration(2, itemCount);
                // read item.count.get() == 0
                boolean itemCountIsZero = (itemCount != null ? itemCount.get() : 0) == 0;
                if (countDirtyFlags != 0) {
                    if (itemCountIsZero) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read item.count.get() == 0 ? View.GONE : View.VISIBLE
                itemCountViewGONEViewVISIBLE = (itemCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            } else {
                itemCountViewGONEViewVISIBLE = 0;
            }
        } else {
            itemlabelGet = null;
            itemRecipeFilter = null;
            itemRecipeFilterLabel = null;
            itemOnClick = null;
            itemCountViewGONEViewVISIBLE = 0;
            itemSelectedColorWhiteColorLightGrey = 0;
            itemSelectedViewVISIBLEViewINVISIBLE = 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The selected colour is wrapped in a colour drawable and set as the root's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemSelectedColorWhiteColorLightGrey));
            this.divider.setVisibility(itemSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // This block runs only for a new model or invalidate, so selection and count changes
            // never replace the click listener.
            this.mboundView0.setOnClickListener(itemOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemRecipeFilterLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The count hides or shows the whole title view. Its text is set separately below, so
            // a GONE title still gets its text updated.
            this.titleText.setVisibility(itemCountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter gets both the label string and the recipe filter, and either may be null
            // when the model or its parts are missing.
            FilterLabelViewModel.bindLabelText(this.titleText, itemlabelGet, itemRecipeFilter);
        }
    }

    /**
     * Forwards a row click to the model it was last bound to.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public FilterLabelViewModel item;

        public ClickHandler bind(FilterLabelViewModel item) {
            this.item = item;
            // A null model yields null, which the caller installs to clear the row's listener.
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            item.onClick(arg0);
        }
    }

}
