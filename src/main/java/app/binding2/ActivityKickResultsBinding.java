/*
 * Binds the kick-results screen. The constructor maps 21 view slots from the root, hands them to
 * the parent class, and adopts the included toolbar as a child binding. All state is one
 * dirty-flag word guarded by this object's lock: invalidateAll and toolbar changes set bits in it,
 * hasPendingBindings reads it, and executeBindings clears it and then runs the toolbar's own
 * pending bindings. No layout variable drives any view here, so each rebind only refreshes the
 * toolbar.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import app.binding4.AbstractToolbarBinding;
import app.dimens.LayoutIds;
import app.res2.IndexValues;
import app.res2.ViewIds;

public class ActivityKickResultsBinding extends FrameItemBinder  {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count passed to mapBindings. setIncludes(0, ...) says the
        // toolbar include sits inside the root view at slot 0 and that its binding is stored at
        // slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        includes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {LayoutIds.toolbar});
        // Maps each view id to its fixed slot in the bindings array. Slots 2 to 20 are filled
        // here, while slot 0 is the root and slot 1 is the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.img_kick_results_emoji, 2);
        sViewsWithIds.put(ViewIds.txt_kick_results_title, 3);
        sViewsWithIds.put(ViewIds.txt_kick_results_description, 4);
        sViewsWithIds.put(ViewIds.ll_screenshot, 5);
        sViewsWithIds.put(ViewIds.img_baby, 6);
        sViewsWithIds.put(ViewIds.cardView, 7);
        sViewsWithIds.put(ViewIds.first_vertical_partition, 8);
        sViewsWithIds.put(ViewIds.txt_start_time_label, 9);
        sViewsWithIds.put(ViewIds.txt_start_time, 10);
        sViewsWithIds.put(ViewIds.view2, 11);
        sViewsWithIds.put(ViewIds.txt_kick_couned_label, 12);
        sViewsWithIds.put(ViewIds.txt_kick_counted, 13);
        sViewsWithIds.put(ViewIds.second_horizontal_partition, 14);
        sViewsWithIds.put(ViewIds.fourth_horizontal_partition, 15);
        sViewsWithIds.put(ViewIds.btn_view_kick_logs, 16);
        sViewsWithIds.put(ViewIds.btn_share_results, 17);
        sViewsWithIds.put(ViewIds.lyt_share_feedback, 18);
        sViewsWithIds.put(ViewIds.btn_submit, 19);
        sViewsWithIds.put(ViewIds.txt_how_it_works, 20);
    }
    /**
     * Bit 0x1 marks a toolbar change and 0x2 marks a full invalidation. Starting at -1 keeps every
     * bit set until the constructor's invalidateAll overwrites the word.
     */
    public long mDirtyFlags = -1L;

    public ActivityKickResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, sViewsWithIds));
    }
    public ActivityKickResultsBinding(androidx.databinding.DataBindingComponent  bindingComponent, View root
        , Object[] bindings) {
        // The 1 is the local field count; the single observed field is the toolbar include at
        // local id 0. The casts pick slots by index, so their order must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (AbstractToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Registers the toolbar as contained, so its rebinds are coordinated through this binding.
        this.setContainedBinding(this.toolbarBinding);
        // Clears the binding tag on the root layout once mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because a full invalidation subsumes
                // any earlier bit and leaves exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller waiting on this binding
        // also waits on the child.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(AbstractToolbarBinding ToolbarBinding, int fieldId) {
        // Only the catch-all field id is handled. Any other property id from the toolbar returns
        // false and leaves the flags alone.
        if (fieldId == IndexValues._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives
            // during the toolbar pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the toolbar's observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
