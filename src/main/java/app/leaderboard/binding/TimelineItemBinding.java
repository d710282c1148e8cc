/*
 * Holds the views of a timeline row that has no bound values. Its constructor maps six views, with
 * the root in slot 0 and five views looked up by id in slots 1 to 5. It passes them in the order
 * the parent constructor takes: image, two texts, then two plain views. Rebinding does no view
 * work; executeBindings only clears the flag that invalidateAll sets.
 */
package app.leaderboard.binding;

import androidx.databinding.ViewDataBinding;

public class TimelineItemBinding extends LeaderboardFooterBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id, with none tagged, because nothing in this row is bound
        // to data.
        sViewsWithIds.put(app.res4.AppResourceIds.view, 1);
        sViewsWithIds.put(app.res4.AppResourceIds.image_illustration, 2);
        sViewsWithIds.put(app.res4.AppResourceIds.text_interval, 3);
        sViewsWithIds.put(app.res4.AppResourceIds.view_divider, 4);
        sViewsWithIds.put(app.res4.AppResourceIds.text_time_stamp, 5);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TimelineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TimelineItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a tag to clear, since the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the row has no variables; it just marks the
                // binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Reports any variable id as set without storing or using the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all a bind does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
