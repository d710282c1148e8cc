/*
 * Holds typed references to a collapsing-toolbar screen with an app bar, a points area, a credit
 * balance text, tabs, a toolbar and a ViewPager, but binds no data. It handles no variables, so
 * executeBindings only clears the dirty flags and the views are reached through the public fields.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.resources6.ViewIds;

public class TopicHubBinding extends VipProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // None of these ten views carries a binding tag, so mapBindings finds each by id and
        // stores it at indexes 1 to 10; index 0 is the tagged root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.app_bar, 1);
        viewsWithIds.put(ViewIds.toolbar_layout, 2);
        viewsWithIds.put(ViewIds.topic_container, 3);
        viewsWithIds.put(ViewIds.lyt_points, 4);
        viewsWithIds.put(ViewIds.img_point, 5);
        viewsWithIds.put(ViewIds.lbl_point, 6);
        viewsWithIds.put(ViewIds.txt_credit_balance, 7);
        viewsWithIds.put(ViewIds.tabs, 8);
        viewsWithIds.put(ViewIds.toolbar, 9);
        viewsWithIds.put(ViewIds.viewpager, 10);
    }
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public TopicHubBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public TopicHubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (LinearLayoutCompat) bindings[4]
            , (TabLayout) bindings[8]
            , (Toolbar) bindings[9]
            , (CollapsingToolbarLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (ViewPager) bindings[10]
            );
        // Only the root is tagged, so it is the only view whose tag is cleared.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // setRootTag marks the root view so this binding can be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only invalidation can dirty this binding.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does; it makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
