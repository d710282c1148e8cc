/*
 * Binds a SubCategoryProductItem to a selectable product row. Three observable strings (category
 * label, label, recommended quantity) set text and visibility, while the item itself sets a card
 * click listener and is handed to static SubCategoryProductItem helpers. Field handlers and
 * setViewModel set bits in mDirtyFlags and request a rebind: 0x1 category label, 0x2 label, 0x4
 * recommended quantity, 0x8 item, 0x10 full invalidation. executeBindings takes and clears the
 * flags, then recomputes and writes only the groups whose bits are set.
 */
package app.databinding4;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.products.ui.SubCategoryProductItem;
import app.resources19.ViewIds;
import app.resources19.ViewTypes;

public class SelectableItemBinding extends SelectableItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The bottom layout and the first divider have ids but no expressions; they fill slots 9
        // and 10 of the 11-slot array.
        sViewsWithIds.put(ViewIds.cl_botton_view, 9);
        sViewsWithIds.put(ViewIds.divider_1, 10);
    }

    public long mDirtyFlags = -1L;


    /**
     * Created on the first bind with a non-null item and reused after that.
     */
    public SelectableItemClickListener clickListener;


    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 2, the recommended-quantity string, and sets bit 0x4 only for a
     * DEFAULT_VIEW_TYPE change.
     */
    public final boolean onPrimaryTextChanged(@NonNull androidx.databinding.ObservableField<String> PrimaryText, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 0, the category label, and sets bit 0x1.
     */
    public final boolean onCategoryLabelChanged(@NonNull androidx.databinding.ObservableField<String> CategoryLabel, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the label, and sets bit 0x2.
     */
    public final boolean onLabelChanged(@NonNull androidx.databinding.ObservableField<String> SecondaryText, int fieldId) {
        if (fieldId == ViewTypes.DEFAULT_VIEW_TYPE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int category, Object object, int fieldId) {
        // category is the slot passed to updateRegistration. The order here is 0 category label, 1
        // label, 2 recommended quantity, which differs from the order the handlers are declared
        // in.
        switch (category) {
            case 0:
                return onCategoryLabelChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onPrimaryTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the item before setting bit 0x8 so the rebind reads it. Every group's mask includes
     * 0x8, so a new item refreshes every group.
     */
    public void setViewModel(SubCategoryProductItem View) {
        this.viewModel = View;
        synchronized (this) {
            mDirtyFlags |= 0x8L;

        }
        notifyPropertyChanged(ViewTypes.LIST_VIEW_TYPE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are swapped out under the lock the handlers use, so a change made during
        // binding is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryText=null;
        String label=null;
        SubCategoryProductItem viewModel = this.viewModel;

        SelectableItemClickListener anotherClickListener = null;
        String recommendedValue = null;
        int recommendedVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A category label edit sets only 0x1, so this group and the categoryLabelText write
            // run and the other groups are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> categoryLabel = null;
                if (viewModel != null) {
                    // read viewModel.categoryLabel
                    categoryLabel = viewModel.getCategoryLabel();
                }
                // Registers the current field in slot 0, or drops the registration when the item
                // or its field is null.
                updateRegistration(0, categoryLabel);


                if (categoryLabel != null) {
                    // read viewModel.categoryLabel.get()
                    categoryText = categoryLabel.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> labelField = null;
                if (viewModel != null) {
                    // read viewModel.label
                    labelField = viewModel.getLabel();
                }
                updateRegistration(1, labelField);


                if (labelField != null) {
                    // read viewModel.label.get()
                    label = labelField.get();
                }
            }
            // The listener is rebuilt only when the item changes or everything is invalidated. A
            // null item leaves it null, which clears the card's listener.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    SelectableItemClickListener temp = this.clickListener;
                    if (temp == null) {
                        temp = new SelectableItemClickListener();
                        this.clickListener = temp;
                    }
                    anotherClickListener = temp.setValue(viewModel);
                }
            }
            // A null or empty recommended quantity hides both recommendedQuantityText and
            // recommendedQuantityLabel. "" gives GONE for both, while "2" shows both and the label
            // reads "2".
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> heading = null;
                if (viewModel != null) {
                    // read viewModel.heading
                    heading = viewModel.getRecommendedQuantity();
                }
                updateRegistration(2, heading);


                if (heading != null) {
                    // read viewModel.heading.get()
                    recommendedValue = heading.get();
                }
                // read TextUtils.isEmpty(viewModel.heading.get())
                boolean recommendedValueIsEmpty = TextUtils.isEmpty(recommendedValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (recommendedValueIsEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read (TextUtils.isEmpty(viewModel.heading.get()))? View.GONE : View.VISIBLE
                recommendedVisibility = recommendedValueIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Item-level writes: the card listener plus the bought, thumbnail and description helpers,
        // which receive the item even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            cardView.setOnClickListener(anotherClickListener);
            SubCategoryProductItem.bindBought(boughtCheckBox, viewModel);
            SubCategoryProductItem.bindThumbnail(thumbnail, viewModel);
            SubCategoryProductItem.bindDescription(description, viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            recommendedQuantityText.setVisibility(recommendedVisibility);
            TextBindingAdapter.setText(recommendedQuantityLabel, recommendedValue);
            recommendedQuantityLabel.setVisibility(recommendedVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(categoryLabelText, categoryText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(labelText, label);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which is part of every group's mask, forcing a full recompute.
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
        // Only ViewTypes.LIST_VIEW_TYPE is stored; any other id returns false.
        boolean variableSet = true;
        if (ViewTypes.LIST_VIEW_TYPE == variableId) {
            setViewModel((SubCategoryProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards card clicks to the item's openImageGallery. It is attached only when an item is
     * set, because setValue returns null otherwise.
     */
    public static class SelectableItemClickListener implements View.OnClickListener{
        public SubCategoryProductItem viewModel;

        public SelectableItemClickListener setValue(SubCategoryProductItem value){
            this.viewModel=value;
            return value==null?null:this;
        }
        @Override
        public void onClick(View view) {
            this.viewModel.openImageGallery(view);

        }
    }
    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields match slots 0 to 2. Array slots are passed in the base
        // class's constructor order, so slot 1 is the card and slot 0 a ConstraintLayout.
        super(bindingComponent, root, 3
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the mapped views' tags; setRootTag then records this binding on the root, and
        // invalidateAll schedules the first bind.
        this.cardView.setTag(null);
        this.boughtCheckBox.setTag(null);
        this.contentLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.description.setTag(null);
        this.recommendedQuantityText.setTag(null);
        this.recommendedQuantityLabel.setTag(null);
        this.categoryLabelText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
