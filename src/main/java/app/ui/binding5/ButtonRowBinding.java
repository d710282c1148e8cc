/*
 * Abstract base binding that exposes a MaterialButton, an icon and a label as final fields, plus a
 * BlockedUserViewModel slot. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores the three views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.BlockedUserViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Contains a button, an icon and a label
 */
public abstract class ButtonRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    /**
     * Neither final nor assigned here, so it stays null until a subclass or caller sets it.
     */
    public BlockedUserViewModel viewModel;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MaterialButton button, AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.label = label;
    }
}
