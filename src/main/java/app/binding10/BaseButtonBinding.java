package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tracker.cards.HealingLossCardModel;

/**
 * Base binding that holds an icon, a button and a label for a HealingLossCardModel. Subclasses
 * supply the binding logic and the setter.
 */
public abstract class BaseButtonBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatTextView label;

    // Variable
    public HealingLossCardModel viewModel;

    /**
     * Constructor for the binding class.
     * @param _bindingComponent The data binding component.
     * @param _root The root view.
     * @param _localFieldCount The local field count.
     * @param icon The icon view.
     * @param button The button view.
     * @param label The label view.
     */
    public BaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView icon, MaterialButton button, AppCompatTextView label) {
        // _localFieldCount tells ViewDataBinding how many observable slots subclasses may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.button = button;
        this.label = label;
    }

    /**
     * Sets the view model.
     * @param viewModel The view model.
     */
    public abstract void setViewModel(@Nullable HealingLossCardModel viewModel);

}
