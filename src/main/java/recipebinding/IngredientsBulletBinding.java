/*
 * Maps the inflated root, bullet and label views once in the constructor. setItem or setVariable
 * then stores the view model and raises a dirty bit, and executeBindings later copies the
 * ingredient's label into the label view through TextBindingAdapter.setText. All state is the
 * dirtyFlags word, which is read and written under the binding's lock. No observable field is
 * watched, so a change inside the model shows only after another setItem or invalidateAll.
 */
package recipebinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recipe.data.Ingredient;

import adapters.TextBindingAdapter;
import app.recipe.viewmodel.IngredientViewModel;
import app.resources15.BindingVariables;
import app.ui.binding3.AbstractDividerBinding;

/**
 * Binds an IngredientViewModel without an image to row_ingredients_bullet: the bullet mark and the
 * ingredient label. Dirty bits: 0x1 a new item, 0x2 a full rebind.
 */
public class IngredientsBulletBinding extends AbstractDividerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedView = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout ingredientLayout;
    @NonNull
    public final AppCompatTextView ingredientLabel;

    public IngredientsBulletBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the bullet, 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedView, sViewsWithIds));
    }

    public IngredientsBulletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bullet view in slot 1 goes to the base class, which keeps it as dividerView. The 0
        // is the number of observable fields this binding watches.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        this.dividerView.setTag(null);
        this.ingredientLayout = (ConstraintLayout) bindings[0];
        this.ingredientLayout.setTag(null);
        this.ingredientLabel = (AppCompatTextView) bindings[2];
        this.ingredientLabel.setTag(null);
        // Links this binding to its root view so that the binding can be found again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 is dropped, which loses nothing because
                // executeBindings treats both bits alike.
                dirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. For any other id the value is ignored and false
        // tells the caller that this layout has no such variable. A value of the wrong type fails
        // the cast.
        if (BindingVariables.item == variableId) {
            setItem((IngredientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(IngredientViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll alongside the new bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setItem that arrives during
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelIngredientLabel = null;
        IngredientViewModel ViewModel = this.item;
        Ingredient viewModelIngredient = null;
        // After the constructor the flags are 0x2, and after setItem they are 0x1; either one
        // ANDed with 0x3 is nonzero, so the label is rebound. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    // read Item.ingredient
                    viewModelIngredient = ViewModel.getIngredient();
                }
                // A null view model or a null ingredient leaves the label null, and that null is
                // passed on to setText.
                if (viewModelIngredient != null) {
                    // read Item.ingredient.label
                    viewModelIngredientLabel = viewModelIngredient.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.ingredientLabel, viewModelIngredientLabel);
        }
    }
}
