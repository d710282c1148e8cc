/*
 * Holds the single ViewPager2 of a carousel layout and a slot for its view model, for a concrete
 * subclass to bind.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    // variables
    public tracker.cards.ChecklistCarouselViewModel viewModel;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
}
