/*
 * Concrete list-screen binding. mapBindings fills a fourteen-slot array from the root, using an id
 * table and one included error layout, and the second constructor casts the slots into fields and
 * wraps four ViewStubs in proxies. setViewModel records the model and sets a dirty bit.
 * executeBindings then reads the model's list-visibility ObservableInt into the header container's
 * visibility and passes the model to the error layout. It also runs the nested error binding and
 * every stub binding that has been inflated. Changes to that observable, or reported by the error
 * layout, come back through onFieldChange as dirty bits.
 */
package app.binding.includes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import app.emptystate.ListEmptyStateViewModel;
import app.resources7.Codes;
import app.resources7.ErrorLayoutIds;
import app.resources7.IdResources;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;
import com.dallenia.recycler.view.customviews.SwipeRefreshLayout;

public class RecyclerScreenBinding extends RecyclerLayoutBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {

        // The include inside the view at slot 1 is inflated from layout_recycler_error, and its
        // binding goes into slot 2, which becomes errorLayout.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1
                , new String[]{"layout_recycler_error"}
                , new int[]{2}
                , new int[]{ErrorLayoutIds.layout_recycler_error});

        // Ids fill slots 3 to 13. Slots 0 and 1, read later as the base and header containers, are
        // not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.baseContainer, 3);
        sViewsWithIds.put(IdResources.stub, 4);
        sViewsWithIds.put(IdResources.progress, 5);
        sViewsWithIds.put(IdResources.shimmerContainerFrame, 6);
        sViewsWithIds.put(IdResources.swipeRefreshLayout, 7);
        sViewsWithIds.put(IdResources.recycler_view, 8);
        sViewsWithIds.put(IdResources.shimmer_view_container, 9);
        sViewsWithIds.put(IdResources.shimmer_stub, 10);
        sViewsWithIds.put(IdResources.sticky_header, 11);
        sViewsWithIds.put(IdResources.container, 12);
        sViewsWithIds.put(IdResources.sticky_bottom, 13);

    }

    /**
     * Dirty bits, guarded by synchronized(this): 1 means the list-visibility observable changed, 2
     * means the error layout reported a change, 4 means a new view model was set, and 8 means a
     * full invalidation.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout baseContainer;

    @NonNull
    public final RelativeLayout headerContainer;

    public RecyclerScreenBinding(DataBindingComponent _bindingComponent, @NonNull android.view.View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }

    public RecyclerScreenBinding(DataBindingComponent _bindingComponent, android.view.View _root, Object[] _bindings) {
        // Two local fields: field 0 is the list-visibility observable registered in
        // executeBindings, and field 1 is the error layout, as routed in onFieldChange.
        super(
                _bindingComponent,
                _root,
                2,
                (CoordinatorLayout) _bindings[3],
                (LinearLayoutCompat) _bindings[12],
                (RecyclerErrorLayoutBinding) _bindings[2],
                (ProgressBar) _bindings[5],
                (CustomRecyclerview) _bindings[8],
                (FrameLayout) _bindings[6],
                new ViewStubProxy((ViewStub) _bindings[10]),
                (ShimmerFrameLayout) _bindings[9],
                new ViewStubProxy((ViewStub) _bindings[13]),
                new ViewStubProxy((ViewStub) _bindings[11]),
                new ViewStubProxy((ViewStub) _bindings[4]),
                (SwipeRefreshLayout) _bindings[7]);

        // Registers the included error binding as part of this one.
        setContainedBinding(this.errorLayout);
        this.baseContainer = (LinearLayout) _bindings[0];
        this.baseContainer.setTag(null);
        this.headerContainer = (RelativeLayout) _bindings[1];
        this.headerContainer.setTag(null);
        // Each stub proxy is told its owning binding, so that a layout inflated from it later can
        // be bound in step with this binding.
        this.shimmerStub.setContainingBinding(this);
        this.stickyHeaderStub.setContainingBinding(this);
        this.stickyBottomStub.setContainingBinding(this);
        this.errorStub.setContainingBinding(this);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ListEmptyStateViewModel viewModel) {
        // The model is stored at once, but the views change only when executeBindings runs after
        // the rebind requested below.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Codes.THIRD_CODE is also the only id setVariable accepts for this model.
        notifyPropertyChanged(Codes.THIRD_CODE);
        super.requestRebind();
    }

    public final boolean onErrorChanged(
            RecyclerErrorLayoutBinding Error,
            int fieldId) {
        // Only Codes.FIRST_CODE marks the error layout dirty; any other id returns false.
        if (fieldId == Codes.FIRST_CODE) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibilityChanged(
            ObservableInt Visibility,
            int fieldId) {
        // Only Codes.FIRST_CODE sets bit 1, and that makes the next pass read the visibility
        // again.
        if (fieldId == Codes.FIRST_CODE) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock. The rest of the pass
            // works on the snapshot, so changes that arrive meanwhile wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts at 0, which is View.VISIBLE, so the header stays visible when there is no model
        // or the model returns no observable.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibility = 0;
        ObservableInt viewModelListVisibility = null;
        ListEmptyStateViewModel viewModel = this.viewModel;
        // Mask 13 combines bits 1, 4 and 8. A visibility change, a new model or a full
        // invalidation all read the value again. For example, after setViewModel the bits are 4,
        // and 4 & 13 = 4, which is not zero.
        if ((dirtyFlags & 13) != 0) {
            if (viewModel != null) {
                viewModelListVisibility = viewModel.getListVisibility();
            }
            // This runs even when the observable is null, so the registration for local field 0
            // always follows the current model. A later set on that observable comes back as
            // onVisibilityChanged.
            updateRegistration(0, viewModelListVisibility);

            if (viewModelListVisibility != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibility = viewModelListVisibility.get();
            }
        }
        // Mask 12 covers only bits 4 and 8. After a change to visibility alone the bits are 1, and
        // 1 & 12 = 0, so the model is not passed to the error layout again.
        if ((dirtyFlags & 12) != 0) {
            this.errorLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 13) != 0) {
            this.headerContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibility);
        }
        // The nested error binding runs on every pass. Each stub binding runs only if its stub has
        // been inflated, because getBinding returns null otherwise.
        executeBindingsOn(errorLayout);
        if (this.shimmerStub.getBinding() != null) {
            executeBindingsOn(shimmerStub.getBinding());
        }

        if (this.stickyHeaderStub.getBinding() != null) {
            executeBindingsOn(stickyHeaderStub.getBinding());
        }

        if (this.stickyBottomStub.getBinding() != null) {
            executeBindingsOn(stickyBottomStub.getBinding());
        }
        if (this.errorStub.getBinding() != null) {
            executeBindingsOn(errorStub.getBinding());
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding also counts as pending work here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own passes both masks, 13 and 12, so a full invalidation reads the
            // visibility and passes the model to the error layout.
            dirtyFlags = 8;
        }
        // The nested binding is invalidated too, so its views are bound again on the next pass.
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibilityChanged((ObservableInt) object, fieldId);

            // Local field 1 is the error layout, and any change it reports sets bit 2.
            case 1:
                return onErrorChanged((RecyclerErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers follow this
        // screen's lifecycle.
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value is cast to ListEmptyStateViewModel, so any other object under this id throws
        // ClassCastException. Other ids return false and store nothing.
        if (Codes.THIRD_CODE == variableId) {
            setViewModel((ListEmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
