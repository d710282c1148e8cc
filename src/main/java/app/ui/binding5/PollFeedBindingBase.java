/*
 * Abstract binding base that holds a BannerFeedViewModel view model and passes its constructor
 * arguments straight to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.community.rows.BannerFeedViewModel;

public abstract class PollFeedBindingBase extends ViewDataBinding {

    // variables
    public BannerFeedViewModel viewModel;

    public PollFeedBindingBase(Object bindingComponent,
        View root, int localFieldCount
       ) {
        super(bindingComponent, root, localFieldCount);
    }

}
