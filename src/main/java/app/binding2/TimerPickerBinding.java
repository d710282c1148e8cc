/*
 * Connects a time-picker layout to data binding by extending TimePickerBaseBinding. Cancel and
 * save text views and a TimePicker map to slots 1 to 3 of a four-slot array filled by mapBindings,
 * and slot 0 is kept as the root ConstraintLayout. Its rebind cycle only sets and clears one dirty
 * value, because it declares no variables or observed fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class TimerPickerBinding extends TimePickerBaseBinding{

    public static final ViewDataBinding.IncludedLayouts includeBindings = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 3, plus slot 0 for the root, match the array size of 4 passed to
        // mapBindings.
        viewsWithIds.put(ViewIds.txt_cancel, 1);
        viewsWithIds.put(ViewIds.txt_save, 2);
        viewsWithIds.put(ViewIds.timer_picker, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // Long is size = 8 bytes
    public long dirtyFlags = -1L;

    public TimerPickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 4, includeBindings, viewsWithIds));
    }

    public TimerPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TimePicker from timer_picker, slot 3, goes first, followed by txt_cancel at slot 1
        // and txt_save at slot 2, in the superclass constructor's order; the 0 is the local field
        // count.
        super(bindingComponent,root, 0, (TimePicker) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Slot 0 is the root, which must be a ConstraintLayout or this cast throws.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags already holds -1 from its initializer here; invalidateAll sets it to 1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first executeBindings call, and again after each
            // invalidateAll.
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
}
