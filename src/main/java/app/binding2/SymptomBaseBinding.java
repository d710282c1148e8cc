/*
 * Holds a switch, a title text and a divider together with the ReminderViewModel they display. A
 * subclass supplies the views and reads mModel when binding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import app.reminder.ui.ReminderViewModel;

public abstract class SymptomBaseBinding  extends androidx.databinding.ViewDataBinding {

    public ReminderViewModel mModel;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * The parameter order differs from the field order: switch, title, then divider.
     */
    public SymptomBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.SwitchCompat switchView
        , androidx.appcompat.widget.AppCompatTextView titleView, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
        this.titleView = titleView;
        this.divider = divider;
    }
}
