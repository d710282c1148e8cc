/*
 * Abstract data binding for a single button item that exposes the NavigationCardViewModel it
 * renders to its binding subclass.
 */
package app.binding10;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tracker.cards.NavigationCardViewModel;

public abstract class ButtonItemBinding extends ViewDataBinding {

    public NavigationCardViewModel mViewModel;

    public ButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
