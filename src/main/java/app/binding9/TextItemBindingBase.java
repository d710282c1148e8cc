/*
 * Abstract base that holds a text view and a MoreFramesViewModel. The view is fixed at
 * construction, while model is public and reassigned by the subclass setter before each binding
 * pass.
 */
package app.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import privario.rows.MoreFramesViewModel;

public abstract class TextItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;
    public MoreFramesViewModel model;

    public TextItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;

    }
}
