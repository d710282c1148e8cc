/*
 * Wraps one title text view, with a TitleRow in the public mTitle field; no setter is declared, so
 * it stays null until code assigns it directly.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.TitleRow;

public abstract class TitleTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txtTitle;

    public TitleRow mTitle;

    public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }
}
