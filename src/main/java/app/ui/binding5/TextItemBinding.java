/*
 * Wraps a single label view for a list item, with a LanguageOptionModel in the public mItem field;
 * no setter is declared, so it stays null until written directly.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.LanguageOptionModel;

public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txtLabel;

    public LanguageOptionModel mItem;

    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView txtLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtLabel = txtLabel;
    }
}
