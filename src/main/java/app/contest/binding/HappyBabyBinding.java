/*
 * Binds the happy-baby card layout, which has no variables or observed values. The constructor
 * locates the card by tag and four child views by id, and the bind pass only clears the dirty
 * flag.
 */
package app.contest.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.resources9.ContestViewIds;

public class HappyBabyBinding extends HappyBabyBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    public long mDirtyFlags = -1L;
    static {
        INCLUDES = null;
        // These ids map to slots 1 to 4; slot 0 is the card, found by tag.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ContestViewIds.img_happy_baby, 1);
        VIEWS_WITH_IDS.put(ContestViewIds.txt_title, 2);
        VIEWS_WITH_IDS.put(ContestViewIds.txt_sub_title, 3);
        VIEWS_WITH_IDS.put(ContestViewIds.btn_submit, 4);
    }


    public HappyBabyBinding(androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public HappyBabyBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered and onFieldChange returns false for every
        // call.
        super(component, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used; hasPendingBindings reports true from here until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id; the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
