/*
 * Abstract holder for a layout with one text view and a ParentTownActionRow field that subclasses
 * fill; the constructor only stores the view.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.ParentTownActionRow;

public abstract class TextOnlyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;
    public ParentTownActionRow viewModel;

    public TextOnlyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
