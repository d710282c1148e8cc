/*
 * Binds a landing-page section: the title comes from the section label, the nested recycler gets
 * the whole model through a binding adapter, and a "see all" action button is shown only when the
 * section allows it. Nothing is observed, so only setItem (bit 0x1) or invalidateAll (bit 0x2)
 * marks the binding dirty. Either bit redraws all four bound values in executeBindings. A null
 * model yields an empty title, no click listener, and a hidden button.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.engine.database.recipe.model.LandingRecipeSectionLabelEntity;
import app.recipe.viewmodel.RecipeSectionHeaderViewModel;
import app.resources15.BindingVariables;

public class LandingSectionLabelBinding extends AbstractRecyclerSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public LandingSectionLabelBinding.ClickHandler itemClickListener;
    /**
     * Bit 0x1 means a new model and 0x2 a full invalidate. The -1 start keeps the binding pending
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LandingSectionLabelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout at 0, title at 1, action button at 2, recycler at 3; the casts
        // below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LandingSectionLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout reads only plain getters and registers no
        // observables.
        super(bindingComponent, root, 0
                , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which still matches the 0x3 mask used for every view,
            // so a full redraw follows.
            mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is handled; other ids return false and leave the binding
        // untouched.
        if (BindingVariables.viewModel == variableId) {
            setItem((RecipeSectionHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(RecipeSectionHeaderViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 alone is enough to redraw every view here, because all of them share the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock, so updates that race with this pass land
            // in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeSectionHeaderViewModel item = this.item;
        int itemSectionSeeAllVISIBLEViewGONE = 0;
        String itemSectionLabel = null;
        LandingSectionLabelBinding.ClickHandler itemOnHeaderClick;
        // Any dirty bit recomputes everything; there is no partial update in this layout.
        if ((dirtyFlags & 0x3L) != 0) {
            LandingRecipeSectionLabelEntity itemSection;
            if (item != null) {
                // read item::onHeaderClick
                LandingSectionLabelBinding.ClickHandler handler = this.itemClickListener;
                if (handler == null) {
                    handler = new LandingSectionLabelBinding.ClickHandler();
                    this.itemClickListener = handler;
                }
                // The single cached handler is retargeted to the current model; for a null model
                // the branch below supplies null instead.
                itemOnHeaderClick = handler.bind(item);
                // read item.section
                itemSection = item.getPageSection();
            } else {
                itemOnHeaderClick = null;
                itemSection = null;
            }

            boolean itemSectionSeeAll;
            // A null section, whether from a null model or from getPageSection, hides the button
            // and clears the title.
            if (itemSection != null) {
                // read item.section.seeAll
                itemSectionSeeAll = itemSection.getSeeAll();
                // read item.section.label
                itemSectionLabel = itemSection.getLabel();
            } else {
                itemSectionLabel = null;
                itemSectionSeeAll = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSectionSeeAll) {
                    // The 0x8 and 0x4 bits are added only to this local copy and are not stored
                    // back into mDirtyFlags.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read item.section.seeAll ? View.VISIBLE : View.GONE
            if (!itemSectionSeeAll) {
                // The visibility starts at 0, which is View.VISIBLE. For example, seeAll true
                // leaves 0 and shows the button, while seeAll false sets GONE and removes it from
                // layout.
                itemSectionSeeAllVISIBLEViewGONE = android.view.View.GONE;
            }
        } else {
            itemOnHeaderClick = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives the model itself, even when it is null, and fills the recycler
            // from it.
            RecipeSectionHeaderViewModel.bindSection(this.recyclerView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemSectionLabel);
            // Setting a null listener when there is no model detaches any handler left from an
            // earlier row.
            this.actionButton.setOnClickListener(itemOnHeaderClick);
            this.actionButton.setVisibility(itemSectionSeeAllVISIBLEViewGONE);
        }
    }

    /**
     * Forwards a click on the action button to the bound model's header click.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public RecipeSectionHeaderViewModel item;

        public ClickHandler bind(RecipeSectionHeaderViewModel item) {
            this.item = item;
            // Returns null for a null model, so the caller can pass the result straight to
            // setOnClickListener.
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            item.onHeaderClick(arg0);
        }
    }

}
