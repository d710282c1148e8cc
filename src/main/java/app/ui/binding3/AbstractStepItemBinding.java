/*
 * Base for a step row that shows an icon, a step number and a description for a step model. The
 * constructor passes component, root and observed-field count to ViewDataBinding and stores the
 * three views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.StepViewModel;

public abstract class AbstractStepItemBinding extends ViewDataBinding {
    public
    StepViewModel item;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numberView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;

    /**
     * The subclass casts each view out of its mapBindings array. The image, number and description
     * arguments must line up with those casts.
     */
    public AbstractStepItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView iconView
            , androidx.appcompat.widget.AppCompatTextView numberView
            , androidx.appcompat.widget.AppCompatTextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.numberView = numberView;
        this.descriptionView = descriptionView;
    }
}
