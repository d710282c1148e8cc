/*
 * Concrete ActionPanelBinding for a due-date card: it maps eight view slots and hands seven of
 * them to the base class in a fixed order. It has no binding variables and no observed fields. As
 * a result, executeBindings only clears the dirty flags and never changes a view.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources8.Id;

public class DueDateCardBindingImpl extends ActionPanelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MaterialCardView card;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 come from view ids, and slot 0 holds the root card.
        sViewsWithIds.put(Id.image, 1);
        sViewsWithIds.put(Id.text_title, 2);
        sViewsWithIds.put(Id.text_description, 3);
        sViewsWithIds.put(Id.btn_enable_healing, 4);
        sViewsWithIds.put(Id.delete_due_date_container, 5);
        sViewsWithIds.put(Id.due_date_text_description, 6);
        sViewsWithIds.put(Id.delete_due_date, 7);
    }

    public DueDateCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DueDateCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order is 4 primaryButton, 7 secondaryButton, 5 buttonRow, 6 titleText, 1
        // iconImage, 3 subtitleText, 2 footerText.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[7], (LinearLayoutCompat) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, because there are no values to bind into views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
