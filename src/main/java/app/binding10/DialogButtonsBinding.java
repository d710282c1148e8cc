/*
 * Abstract binding that holds final references to the positive and negative buttons, an icon, a
 * progress bar, and label and value text views. Unlike the card bindings alongside it, it declares
 * no viewModel field, so what each view shows is set by subclasses or callers.
 */
package app.binding10;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;

    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton positiveButton
        , MaterialButton negativeButton
        , AppCompatImageView iconView
        , ProgressBar progressBar
        , AppCompatTextView labelView
        , AppCompatTextView valueView
        ) {
        // Views are assigned in parameter order once the superclass is set up, and none is
        // replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.valueView = valueView;
    }

}
