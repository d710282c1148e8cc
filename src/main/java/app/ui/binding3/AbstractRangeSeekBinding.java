/*
 * Base for a binding that drives one vertical range seek bar from a filter progress model. The
 * constructor forwards component, root and observed-field count to ViewDataBinding, then keeps the
 * seek bar.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.FiltersProgressViewModel;

public abstract class AbstractRangeSeekBinding extends ViewDataBinding {
    public
    FiltersProgressViewModel item;
    @NonNull
    public final com.jaygoo.widget.VerticalRangeSeekBar rangeSeekBar;

    public AbstractRangeSeekBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.jaygoo.widget.VerticalRangeSeekBar rangeSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rangeSeekBar = rangeSeekBar;
    }
}
