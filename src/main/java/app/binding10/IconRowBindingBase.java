/*
 * Abstract holder for a layout's icon image, its ConstraintLayout root and an ImageCardModel
 * variable. Subclasses pass both views to the constructor, and viewModel stays null until it is
 * assigned.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tracker.cards.ImageCardModel;

public abstract class IconRowBindingBase  extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout root;
    public ImageCardModel viewModel;

    public IconRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = root;
    }
}
