/*
 * Binds the card layout, which declares no variables. Construction maps the root ConstraintLayout
 * and the MaterialCardView found by id, then marks the binding dirty. executeBindings only clears
 * the dirty flag, so a scheduled rebind resets state without touching any view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources19.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class CardBinding extends BaseCardBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Sends bg_rect to slot 1 of the array that mapBindings returns; the constructor casts
        // that slot to MaterialCardView.
        viewIdMap.put(ViewIds.bg_rect, 1);
    }
    public long dirtyFlags = -1L;
    public CardBinding(DataBindingComponent component, @NonNull View view) {
        // A slot count of 2 covers the root at index 0 and the card at index 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewIdMap));
    }
    public CardBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (ConstraintLayout) objects[0], (MaterialCardView) objects[1]);
        // Only the root's tag is cleared; the card was located through viewIdMap.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this class uses, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Reports success for any id without storing anything, because the layout has no
          // variables.
          return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
