package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.community.rows.PromoBannerViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

import com.rd.PageIndicatorView;

/**
 * Binding for a banner pager with a page indicator.
 */
public class BannerPagerBindingImpl extends LayoutParentPromoBannerBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout root;
    // we initialize to -1 to get all the bindings to render the first time
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by view id and must match the casts in the constructor. Slot 0
        // is the root.
        viewsWithIds.put(ViewIds.banner_img_pager, 1);
        viewsWithIds.put(ViewIds.pageIndicator, 2);
    }

    public BannerPagerBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root, the pager and the indicator.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    public BannerPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ViewPager) bindings[1]
                , (PageIndicatorView) bindings[2]
        );
        final ConstraintLayout constraintlayout = (ConstraintLayout) bindings[0];
        this.root = constraintlayout;
                this.root.setTag(null);
        setRootTag(view);
        // invalidate all at once
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = false;
        if (BindingVariables.model == variableId) {
            this.setModel((PromoBannerViewModel) variableValue);
            variableSet = true;
        }
        return variableSet;
    }

    public void setModel(PromoBannerViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x1 marks a model change and bit 0x2 is set by invalidateAll. Either one
            // triggers the banner bind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    /**
     * Callbacks for changes to the model.
     *
     * @param localFieldId The id of the field being observed.
     * @param model        The object that is being observed.
     * @param fieldId      An integer identifying which observable field changed.
     * @return true if the current binding had changed as a result of the field change.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object model, final int fieldId) {
        // No observed fields, so model changes reach the view only through setModel.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear under the lock, so a model set during the bind schedules a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromoBannerViewModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
            // All banner rendering happens in this static adapter on the root, which receives the
            // model even when it is null. The pager and indicator fields are not touched here.
            PromoBannerViewModel.bindPromoBanner(this.root, model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which on its own satisfies the 0x3 check in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
