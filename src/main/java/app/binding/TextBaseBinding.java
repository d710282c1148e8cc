/*
 * Abstract data-binding base with one final, non-null text label fixed at construction, and a
 * FormFieldItem view model field that concrete subclasses assign and bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView label;
    // variables
    public app.dynamicform.ui2.FormFieldItem viewModel;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
