/*
 * Abstract data-binding base for a button row: it keeps a MaterialButton, an icon, primary and
 * secondary text views and a NoLogsRow model field, and passes the binding component, root and
 * tracked-field count on to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.telbedex.NoLogsRow;

public abstract class ButtonBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    public NoLogsRow mViewModel;

    /**
     * Subclasses pass in the views they have already located; _localFieldCount tells
     * ViewDataBinding how many observable fields it must keep listeners for.
     */
    public ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, AppCompatImageView icon, AppCompatTextView primaryText,
        AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
