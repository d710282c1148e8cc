/*
 * Abstract data-binding holder for a layout whose one exposed view is a FrameLayout, plus an
 * onboarding view model that subclasses store through setViewModel.
 */
package app.binding6;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import onboarding.OnBoardingViewModel;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * Not final; written by the subclass's setViewModel and may be null.
     */
    public OnBoardingViewModel viewModel;

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(@Nullable OnBoardingViewModel viewModel);

}
