/*
 * Binds a layout whose one child is an included EditTextBaseBinding, and carries the
 * ProductTagSearchViewModel item that a subclass receives through setItem.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding4.EditTextBaseBinding;
import app.community.rows.ProductTagSearchViewModel;

public abstract class HeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final EditTextBaseBinding header;

    public HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditTextBaseBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

    /**
     * Stays null until setItem or a direct assignment fills it.
     */
    public ProductTagSearchViewModel item;

    public abstract void setItem(ProductTagSearchViewModel model);

}
