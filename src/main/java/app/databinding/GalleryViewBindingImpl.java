/*
 * Connects the gallery layout to its variable and its included toolbar. mapBindings fills a
 * thirty-slot array from the include table and the id table. The constructor casts the slots,
 * links the toolbar and the shimmer stub to this binding, and creates two click callbacks. Setters
 * and toolbar changes set bits in mDirtyFlags and request a rebind; executeBindings consumes those
 * bits, attaching click listeners only after a full invalidation, then runs the toolbar's bindings
 * and those of any inflated stub. Clicks arrive through onCallbackClick, which dispatches on the
 * callback id to the current variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import app.callback.OnClickCallback;
import app.resources.BindingVariables;
import app.resources.IdResources;

import com.dallenia.viewpagergallery.BabySizeGalleryFragment;

public class GalleryViewBindingImpl extends GalleryViewBinding implements OnClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Within the view at slot 0, the include tagged toolbar is bound with the toolbar layout
        // and stored at slot 3; size 30 covers slots 0 to 29.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {3}, new int[] {app.dimens.LayoutIds.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slot 0 is the root, slots 1 and 2 hold lytNext and
        // lytPrevious, whose tags the constructor clears, and slot 3 is the toolbar include.
        sViewsWithIds.put(IdResources.shimmer_view_container, 4);
        sViewsWithIds.put(IdResources.shimmer_stub, 5);
        sViewsWithIds.put(IdResources.scrollView, 6);
        sViewsWithIds.put(IdResources.lyt_cache, 7);
        sViewsWithIds.put(IdResources.lyt_selector, 8);
        sViewsWithIds.put(IdResources.tabs_recycler_view, 9);
        sViewsWithIds.put(IdResources.selector, 10);
        sViewsWithIds.put(IdResources.txt_tab_title, 11);
        sViewsWithIds.put(IdResources.View_Sep, 12);
        sViewsWithIds.put(IdResources.txt_week_lbl, 13);
        sViewsWithIds.put(IdResources.viewPager, 14);
        sViewsWithIds.put(IdResources.lyt_left, 15);
        sViewsWithIds.put(IdResources.lyt_right, 16);
        sViewsWithIds.put(IdResources.txt_name, 17);
        sViewsWithIds.put(IdResources.txt_title, 18);
        sViewsWithIds.put(IdResources.btn_drop_down, 19);
        sViewsWithIds.put(IdResources.lyt_size, 20);
        sViewsWithIds.put(IdResources.txt_size_lbl, 21);
        sViewsWithIds.put(IdResources.txt_size_value, 22);
        sViewsWithIds.put(IdResources.lyt_weight, 23);
        sViewsWithIds.put(IdResources.txt_weight_lbl, 24);
        sViewsWithIds.put(IdResources.txt_weight_value, 25);
        sViewsWithIds.put(IdResources.lyt_insight, 26);
        sViewsWithIds.put(IdResources.txt_insight_title, 27);
        sViewsWithIds.put(IdResources.txt_insight_description, 28);
        sViewsWithIds.put(IdResources.layout_no_result, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;

    public GalleryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public GalleryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the toolbar binding is field 0; slot 5 holds a
        // raw ViewStub that is wrapped in a ViewStubProxy here.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (app.binding4.AbstractToolbarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , new ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // These two layouts carry no id entry and were found by their tags, so the tags are
        // cleared once they are found.
        this.lytNext.setTag(null);
        this.lytPrevious.setTag(null);
        // Links the toolbar binding to this one, so a rebind requested by the toolbar is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets a binding created when the stub inflates treat this binding as its parent.
        this.shimmerStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickCallback(this, 2);
        mCallback1 = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation and is the only bit that reattaches the click
                // listeners; the toolbar is invalidated too, so both rebind together.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the galleryViewModel id is accepted; any other id returns false, so the caller
        // learns the variable does not belong to this layout.
        if (BindingVariables.galleryViewModel == variableId) {
            setGalleryViewModel((BabySizeGalleryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGalleryViewModel(@Nullable BabySizeGalleryFragment GalleryViewModel) {
        this.mGalleryViewModel = GalleryViewModel;
        synchronized(this) {
            // Bit 0x2 marks the variable, but executeBindings never tests it; the callbacks pick
            // up the new value when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.galleryViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.binding4.AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(app.binding4.AbstractToolbarBinding Toolbar, int fieldId) {
        // Only a change to all properties marks bit 0x1 and returns true, which makes the base
        // class request a rebind; a single-field change is ignored.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, and setting the variable makes 0x6. 0x6 &
        // 0x4 is nonzero, so the listeners are attached. A later set gives 0x2, and 0x2 & 0x4 is
        // 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.lytNext.setOnClickListener(mCallback1);
            this.lytPrevious.setOnClickListener(mCallback2);
        }
        // The toolbar is asked to run its bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
        // The stub's binding exists only after inflation, hence the null check.
        if (this.shimmerStub.getBinding() != null) {
            executeBindingsOn(this.shimmerStub.getBinding());
        }
    }

    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // sourceId 1 comes from mCallback1, which executeBindings attaches to lytNext.
            case 1: {
                // localize variables for thread safety
                BabySizeGalleryFragment galleryViewModel = mGalleryViewModel;
                if (galleryViewModel != null) {
                    galleryViewModel.showDropdown();
                }
                break;
            }
            // sourceId 2 comes from mCallback2, which executeBindings attaches to lytPrevious.
            case 2: {
                // localize variables for thread safety
                BabySizeGalleryFragment galleryViewModel = mGalleryViewModel;
                if (galleryViewModel != null) {
                    galleryViewModel.hidePlaceholder();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): galleryViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
