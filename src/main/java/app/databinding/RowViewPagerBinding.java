package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.IdResources;

/**
 * Binding of row_view_pager: the week tabs over the image pager. The layout has no variables, so
 * this one class is both the binding and its implementation, and a rebind only clears the dirty
 * flag.
 */
public class RowViewPagerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1-6 are the ids below, which gives mapBindings a count of 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 1);
        sViewsWithIds.put(IdResources.tabs_recycler_view, 2);
        sViewsWithIds.put(IdResources.selector, 3);
        sViewsWithIds.put(IdResources.txt_tab_title, 4);
        sViewsWithIds.put(IdResources.txt_week_lbl, 5);
        sViewsWithIds.put(IdResources.viewPager, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout selector;

    @NonNull
    public final RecyclerView tabsRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView txtTabTitle;

    @NonNull
    public final AppCompatTextView txtWeekLbl;

    @NonNull
    public final ViewPager2 viewPager;

    public RowViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        this.tabsRecyclerView = (RecyclerView) bindings[2];
        this.selector = (ConstraintLayout) bindings[3];
        this.txtTabTitle = (AppCompatTextView) bindings[4];
        this.txtWeekLbl = (AppCompatTextView) bindings[5];
        this.viewPager = (ViewPager2) bindings[6];
        // Clears the root's binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
