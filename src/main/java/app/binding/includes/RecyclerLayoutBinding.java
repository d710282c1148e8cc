/*
 * Abstract binding for a list screen. It holds a root coordinator, a recycler view inside a
 * swipe-refresh layout, a progress bar, a shimmer container and view, four ViewStubProxy slots for
 * layouts that may be inflated later, and a nested RecyclerErrorLayoutBinding. All view fields are
 * final and set once in the constructor. The ListEmptyStateViewModel is the bound variable,
 * assigned through the abstract setViewModel, and RecyclerScreenBinding is the concrete subclass
 * that decides how the model drives the views.
 */
package app.binding.includes;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.emptystate.ListEmptyStateViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;
import com.dallenia.recycler.view.customviews.SwipeRefreshLayout;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final RecyclerErrorLayoutBinding errorLayout;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final CustomRecyclerview recyclerView;

    @NonNull
    public final FrameLayout shimmerContainer;

    /**
     * A proxy rather than a view: its binding exists only after the stub is inflated, so
     * getBinding must be checked for null before use.
     */
    @NonNull
    public final ViewStubProxy shimmerStub;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final ViewStubProxy stickyHeaderStub;

    @NonNull
    public final ViewStubProxy stickyBottomStub;

    @NonNull
    public final ViewStubProxy errorStub;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Null until setViewModel runs. With no model, the concrete subclass leaves the header
     * container visible.
     */
    public ListEmptyStateViewModel viewModel;

    public RecyclerLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CoordinatorLayout rootLayout,
            LinearLayoutCompat container,
            RecyclerErrorLayoutBinding errorLayout,
            ProgressBar progress,
            CustomRecyclerview recyclerView,
            FrameLayout shimmerContainer,
            ViewStubProxy shimmerStub,
            ShimmerFrameLayout shimmerView,
            ViewStubProxy stickyHeaderStub,
            ViewStubProxy stickyBottomStub,
            ViewStubProxy errorStub,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.container = container;
        this.errorLayout = errorLayout;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.shimmerContainer = shimmerContainer;
        this.shimmerStub = shimmerStub;
        this.shimmerView = shimmerView;
        this.stickyHeaderStub = stickyHeaderStub;
        this.stickyBottomStub = stickyBottomStub;
        this.errorStub = errorStub;
        this.swipeRefresh = swipeRefresh;

    }

    public abstract void setViewModel(ListEmptyStateViewModel viewModel);

}
