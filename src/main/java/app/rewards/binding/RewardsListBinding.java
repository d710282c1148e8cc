/*
 * Abstract binding for the rewards list screen. It holds the list container, the coordinator root
 * and the nested binding of the included error layout, and it stores the list view model in
 * mViewModel; subclasses implement setViewModel.
 */
package app.rewards.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.includes.ErrorLayoutBinding;
import app.rewards2.RewardListViewModel;

public abstract class RewardsListBinding extends androidx.databinding.ViewDataBinding
{
    // views
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinator;
    /**
     * errorLayout is a child binding, not a view, so its own views are reached through it.
     */
    @androidx.annotation.NonNull
    public final ErrorLayoutBinding errorLayout;

    // variables
    public RewardListViewModel mViewModel;

    public RewardsListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout container, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, ErrorLayoutBinding errorLayout){
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.coordinator = coordinator;
        this.errorLayout = errorLayout;
    }

    /**
     * The bound view model is a RewardListViewModel.
     */
    public abstract void setViewModel(RewardListViewModel viewModel);
}
