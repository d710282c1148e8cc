/*
 * Binds the recipe detail layout, which has no variables of its own and includes a floating header
 * layout whose binding lives inside it. Invalidation, pending-binding checks, lifecycle owner and
 * execution are each passed on to that child, so driving the parent keeps the header in step. The
 * header object is watched as local field 0: a whole-object change sets bit 0x1, while a full
 * refresh sets 0x2. executeBindings only clears the parent's bits before running the child's
 * pending work.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.resources15.BindingVariables;
import app.resources15.LayoutIds;
import app.resources15.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class RecipeDetailBindingImpl extends RecipeDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 22 slots: root 0, content layout 1, the included header 2, and views by id in 3 to 21.
        includes = new ViewDataBinding.IncludedLayouts(22);
        // The layout at slot 1 contains one include, named recipe_floating_header, whose binding
        // goes into slot 2 and is inflated from that layout id.
        includes.setIncludes(1, new String[] {"recipe_floating_header"}, new int[] {2}, new int[] {LayoutIds.recipe_floating_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.appBarLayout, 3);
        viewsWithIds.put(ViewIds.toolbar_layout, 4);
        viewsWithIds.put(ViewIds.banner_img_pager, 5);
        viewsWithIds.put(ViewIds.img_count, 6);
        viewsWithIds.put(ViewIds.lyt_ad_container, 7);
        viewsWithIds.put(ViewIds.toolbar, 8);
        viewsWithIds.put(ViewIds.toolbar_header, 9);
        viewsWithIds.put(ViewIds.toolbar_txt_title, 10);
        viewsWithIds.put(ViewIds.toolbar_img_bookmark, 11);
        viewsWithIds.put(ViewIds.toolbar_img_share, 12);
        viewsWithIds.put(ViewIds.progress, 13);
        viewsWithIds.put(ViewIds.scrollView, 14);
        viewsWithIds.put(ViewIds.tab_layout, 15);
        viewsWithIds.put(ViewIds.view_pager, 16);
        viewsWithIds.put(ViewIds.lyt_allergic_label, 17);
        viewsWithIds.put(ViewIds.div_allergic, 18);
        viewsWithIds.put(ViewIds.txt_allergic, 19);
        viewsWithIds.put(ViewIds.lyt_reference, 20);
        viewsWithIds.put(ViewIds.reference_url, 21);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final CoordinatorLayout rootLayout;

    public RecipeDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    public RecipeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed over in the order of RecipeDetailBinding's constructor; local field
        // count 1 leaves room for the header observer.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3], (ViewPager) bindings[5], (ConstraintLayout) bindings[1], (View) bindings[18], (RecipeFloatingHeaderBinding) bindings[2], (AppCompatTextView) bindings[6], (LinearLayout) bindings[7], (LinearLayoutCompat) bindings[17], (LinearLayoutCompat) bindings[20], (ProgressBar) bindings[13], (AppCompatTextView) bindings[21], (NestedScrollView) bindings[14], (TabLayout) bindings[15], (Toolbar) bindings[8], (ConstraintLayout) bindings[9], (AppCompatCheckBox) bindings[11], (AppCompatImageView) bindings[12], (CollapsingToolbarLayout) bindings[4], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[19], (ViewPager) bindings[16]

        );
        this.contentLayout.setTag(null);
        // Links the header to this binding, so a rebind the header requests is routed through the
        // parent.
        setContainedBinding(this.floatingHeader);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh covers the header.
        floatingHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the parent.
        if (floatingHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any variable id and stores nothing.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so both bindings share one lifecycle.
        floatingHeader.setLifecycleOwner(lifecycleOwner);
    }

    /// Other Methods Overrides //
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the floating header binding itself.
                return onHeaderChanged((RecipeFloatingHeaderBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the header's pending bindings now rather than waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(floatingHeader);
    }
    public final boolean onHeaderChanged(RecipeFloatingHeaderBinding Header, int fieldId) {
        // Only the whole-object notification sets 0x1; other property ids are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
