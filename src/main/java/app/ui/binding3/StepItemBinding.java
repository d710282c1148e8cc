/*
 * Binds one recipe step row: the number and description come from the model's step, the icon goes
 * through a static image adapter with the whole model, and the card around the image is hidden
 * when the step has no image. Nothing is observed, so only setItem (bit 0x1) or invalidateAll (bit
 * 0x2) triggers a pass. Each pass redraws all four targets together. A null model or step leaves
 * the texts empty and hides the card.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.StepViewModel;
import app.resources15.BindingVariables;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.recipe.data.Step;

public class StepItemBinding extends AbstractStepItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final MaterialCardView mboundView2;
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidate. The -1 start keeps the first pass
     * pending.
     */
    public long mDirtyFlags = -1L;

    public StepItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, number at 1, image card at 2, icon at 3, description at 4. The
        // casts here must follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.iconView.setTag(null);
        this.numberView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask, so it redraws every view.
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
        if (BindingVariables.viewModel == variableId) {
            setItem((StepViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(StepViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 alone redraws every view, since they all share the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setItem during the pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StepViewModel item = this.item;
        int itemStepImageVISIBLEViewGONE = 0;
        String itemStepStepNumber = null;
        String itemStepDescription;
        if ((dirtyFlags & 0x3L) != 0) {
            Step itemStep;
            if (item != null) {
                // read item.step
                itemStep = item.getStep();
            } else {
                itemStep = null;
            }

            String itemStepImage = null;
            // A null step, whether from a null model or from getStep, leaves the image null, which
            // hides the card below.
            if (itemStep != null) {
                // read item.step.description
                itemStepDescription = itemStep.getDescription();
                // read item.step.stepNumber
                itemStepStepNumber = itemStep.getStepNumber();
                // read item.step.image
                itemStepImage = itemStep.getImage();
            } else {
                itemStepDescription = null;
                itemStepStepNumber = null;
            }

            // read item.step.image != null
            boolean itemStepImageIsNotNull = (itemStepImage) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemStepImageIsNotNull) {
                    // 0x8 and 0x4 are set only on the local copy and are not saved back into
                    // mDirtyFlags.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read item.step.image != null ? View.VISIBLE : View.GONE
            if (!itemStepImageIsNotNull) {
                // The visibility starts at 0, which is View.VISIBLE. For example, a step with an
                // image keeps the card visible, while a null image sets it GONE.
                itemStepImageVISIBLEViewGONE = android.view.View.GONE;
            }
        } else {
            itemStepDescription = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The card's visibility follows the image, while bindImage gets the model and loads
            // the icon itself.
            this.mboundView2.setVisibility(itemStepImageVISIBLEViewGONE);
            StepViewModel.bindImage(this.iconView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, itemStepStepNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemStepDescription);
        }
    }
}
