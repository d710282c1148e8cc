/*
 * Abstract data binding base with no view fields, only a SeparatorViewModel field for subclasses
 * to set and read.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.community.rows.SeparatorViewModel;

public abstract class SimpleBinding extends ViewDataBinding {

    public SeparatorViewModel model;

    public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
