/*
 * Binds a checklist row to a ChecklistItemCardViewModel. A new model (0x2) or a full invalidation
 * (0x4) refreshes the card colour, icon, tap listener, title, category and status. The model's
 * checkedState ObservableField is registered as local field 0, and a change to it sets 0x1, which
 * re-runs only the strike-through and text-colour bindings. executeBindings reads each value once
 * per pass, and all bits share the 0x7 mask.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import tracker.cards.ChecklistItemCardViewModel;

public class RowTrackerCardPopularChecklistNewBindingImpl extends CheckListItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created lazily on the first bind that has a model, then reused; withModel points it at the
     * current model.
     */
    @Nullable
    public CheckListClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ChecklistItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public RowTrackerCardPopularChecklistNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views, which the next constructor casts by slot: 0 is the root
        // layout, 1 the card, 2 category, 3 title, 4 status and 5 thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowTrackerCardPopularChecklistNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for checkedState. The views are passed in the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.categoryText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so every read and view update runs
                // on the next pass.
                mDirtyFlags = 0x4L;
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

    public void setModel(@Nullable ChecklistItemCardViewModel Model) {
        // Bit 0x2 re-runs the model-only bindings, and because it is also inside 0x7, it re-reads
        // checkedState.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the checkedState field registered in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> Selected, int fieldId) {
        // Only a whole-field change (BR._all) sets 0x1 and returns true to request a rebind; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so bits set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ChecklistItemCardViewModel model = this.model;
        // model.item.backgroundColor
        java.lang.String modelItemBackgroundColor = null;
        // model.item
        com.dallenia.checklist.data.models.CheckListItem modelItem = null;
        // model.item.categoryTitle
        java.lang.String modelItemCategoryTitle = null;
        // model.checkedState
        androidx.databinding.ObservableField<java.lang.Boolean> modelCheckedState = null;
        CheckListClickListener modelViewModelOnClick = null;
        // model.checkedState.get()
        java.lang.Boolean modelCheckedStateGet = null;
        boolean viewModelSelectedGetBoxingGetViewModelSelectedGet = false;
        int colorParsed = 0;

        // Example: toggling checkedState gives dirtyFlags 0x1. Then 0x1 & 0x7 = 1 re-reads the
        // state, 0x1 & 0x6 = 0 skips the item, listener and colour, and only the last group of
        // view updates runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.checkedState
                    modelCheckedState = model.getCheckedState();
                }
                // Watches the field as local field 0, replacing any earlier one; a null drops the
                // watch.
                updateRegistration(0, modelCheckedState);

                // A null field or null value leaves modelCheckedStateGet null, which safeUnbox
                // then turns into false.
                if (modelCheckedState != null) {
                    // read model.checkedState.get()
                    modelCheckedStateGet = modelCheckedState.get();
                }

                // read safeUnbox(model.checkedState.get())
                viewModelSelectedGetBoxingGetViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(modelCheckedStateGet);
            // Work that depends only on the model: the item, the click listener and the parsed
            // colour.
            if((dirtyFlags & 0x6L) != 0) {
                if(model != null) {
                    // read model.item
                    modelItem = model.getCheckListItem();
                    // reuse the cached click listener
                    CheckListClickListener listener = mViewModelOnClickAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new CheckListClickListener();
                        mViewModelOnClickAndroidViewViewOnClickListener = listener;
                    }
                    modelViewModelOnClick = listener.withModel(model);
                }

                // A null item leaves both the colour and the category strings null.
                if (modelItem != null) {
                    // read model.item.backgroundColor
                    modelItemBackgroundColor = modelItem.getBackgroundColor();
                    // read model.item.categoryTitle
                    modelItemCategoryTitle = modelItem.getCategoryTitle();
                }

                    // read Color.parseColor(model.item.backgroundColor)
                    if (modelItemBackgroundColor != null) {
                        // For example, "#FF0000" parses to 0xFFFF0000. An unrecognised string
                        // makes Color.parseColor throw IllegalArgumentException, which is not
                        // caught here, and a null colour leaves colorParsed at 0, a fully
                        // transparent ARGB value.
                        colorParsed = android.graphics.Color.parseColor(modelItemBackgroundColor);
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, the card gets colour 0, the thumbnail loses its listener and the
            // category text gets null, while the static binders still receive the null model.
            this.cardView.setCardBackgroundColor(colorParsed);
            ChecklistItemCardViewModel.bindCheckIcon(this.thumbnailImage, model);
            this.thumbnailImage.setOnClickListener(modelViewModelOnClick);
            ChecklistItemCardViewModel.bindValue(this.titleText, model);
            TextBindingAdapter.setText(this.categoryText, modelItemCategoryTitle);
            ChecklistItemCardViewModel.bindUsersChecked(this.statusText, model);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same unboxed flag drives strike-through on the title and the colour of all three
            // texts, and it is false whenever the model, field or value is null.
            ChecklistItemCardViewModel.bindStrikeText(this.titleText, viewModelSelectedGetBoxingGetViewModelSelectedGet);
            ChecklistItemCardViewModel.bindTextColor(this.titleText, viewModelSelectedGetBoxingGetViewModelSelectedGet);
            ChecklistItemCardViewModel.bindTextColor(this.categoryText, viewModelSelectedGetBoxingGetViewModelSelectedGet);
            ChecklistItemCardViewModel.bindTextColor(this.statusText, viewModelSelectedGetBoxingGetViewModelSelectedGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checkedState
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public static class CheckListClickListener implements android.view.View.OnClickListener{
        public ChecklistItemCardViewModel value;
        /**
         * Returns null for a null model, so the thumbnail gets no listener.
         */
        public RowTrackerCardPopularChecklistNewBindingImpl.CheckListClickListener withModel(ChecklistItemCardViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the model's onClick.
            this.value.onClick(arg0);
        }
    }
}
