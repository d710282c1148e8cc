/*
 * Binds a twenty-four-view screen rooted in a ConstraintLayout, with an included toolbar and
 * several cards, and exposes the views through UpdateBabyStatusBinding's fields. mapBindings fills
 * the slots, and the constructor adopts the toolbar binding and queues a first pass. Later passes
 * only clear mDirtyFlags and run the toolbar's pending work. Bit 0x2 marks full invalidation and
 * 0x1 a toolbar property change; neither changes any view here directly.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ReminderCardsBindingImpl extends UpdateBabyStatusBinding {

    /**
     * One include inside the root (slot 0): the toolbar layout, whose binding goes to slot 1. The
     * 24 is the binding array size.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {app.dimens.LayoutIds.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot map for slots 2 to 23; each slot number must match the index read in the long
        // constructor.
        sViewsWithIds.put(app.resources8.Id.txt_title, 2);
        sViewsWithIds.put(app.resources8.Id.card_due_date, 3);
        sViewsWithIds.put(app.resources8.Id.guideline, 4);
        sViewsWithIds.put(app.resources8.Id.img_cal, 5);
        sViewsWithIds.put(app.resources8.Id.txt_due_date_title, 6);
        sViewsWithIds.put(app.resources8.Id.txt_due_date, 7);
        sViewsWithIds.put(app.resources8.Id.img_due_date_edit, 8);
        sViewsWithIds.put(app.resources8.Id.img_due_date_del, 9);
        sViewsWithIds.put(app.resources8.Id.card_add_due_date, 10);
        sViewsWithIds.put(app.resources8.Id.img_add_cal, 11);
        sViewsWithIds.put(app.resources8.Id.txt_add_due_date_title, 12);
        sViewsWithIds.put(app.resources8.Id.txt_add_due_date_subtitle, 13);
        sViewsWithIds.put(app.resources8.Id.card_baby_born, 14);
        sViewsWithIds.put(app.resources8.Id.img_baby, 15);
        sViewsWithIds.put(app.resources8.Id.txt_baby_born_title, 16);
        sViewsWithIds.put(app.resources8.Id.txt_baby_born_subtitle, 17);
        sViewsWithIds.put(app.resources8.Id.card_baby_loss, 18);
        sViewsWithIds.put(app.resources8.Id.lytReportLoss, 19);
        sViewsWithIds.put(app.resources8.Id.img_heal, 20);
        sViewsWithIds.put(app.resources8.Id.txt_baby_loss_title, 21);
        sViewsWithIds.put(app.resources8.Id.txt_baby_loss_subtitle, 22);
        sViewsWithIds.put(app.resources8.Id.txt_find_more, 23);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReminderCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once and returns the 24 views and the toolbar binding in the declared
        // slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ReminderCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the toolbar. The casts throw ClassCastException if
        // a view in the layout has another type.
        super(bindingComponent, root, 1
            , (app.binding4.AbstractToolbarBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 drops a pending 0x1, because the full pass includes it. The toolbar is
        // invalidated as well, so its views rebind too.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Pending toolbar work counts as pending here, even when this binding's own bits are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports success for any variable id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is known; other ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding4.AbstractToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding4.AbstractToolbarBinding Toolbar, int fieldId) {
        // The property id LayoutDefaults.first sets 0x1 and returns true to request a rebind; any
        // other id is ignored.
        if (fieldId == app.resources8.LayoutDefaults.first) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the bits without reading them, since no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right away, inside this pass, instead of waiting for
        // the toolbar's own scheduled pass.
        ViewDataBinding.executeBindingsOn((app.binding4.AbstractToolbarBinding) toolbar);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
