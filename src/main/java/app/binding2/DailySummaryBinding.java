/*
 * Wires the daily summary layout into data binding. Static tables map the included error layout
 * and each id-bearing view to slots of a 25-entry array, mapBindings fills that array from the
 * inflated root, and the constructor casts each slot into the base-class fields. A long of dirty
 * bits tracks pending work. invalidateAll, the field-change callback and executeBindings set and
 * clear those bits. Each of these steps is also forwarded to the included error binding, so both
 * rebind together. The view model can be set, but executeBindings only rebinds the error layout.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;
import app.res2.IndexValues;
import app.res2.ViewIds;
import app.resources7.ErrorLayoutIds;

public class DailySummaryBinding
        extends DailySummaryBaseBinding {
    /**
     * Describes layouts pulled in by include tags, keyed by the slot of the view that contains
     * them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to match the bindings array, one entry per slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The include tagged layout_error inside slot 0 is bound from ErrorLayoutIds.layout_error
        // into slot 1, so bindings[1] holds an ErrorLayoutBinding rather than a View.
        sIncludes.setIncludes(0, new String[]{"layout_error"},
                new int[]{1}, new int[]{ErrorLayoutIds.layout_error});
        // Maps view ids to slots 2 through 24; slot 0 is the root and slot 1 the include, so each
        // number must be unique and below 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.view_half, 2);
        sViewsWithIds.put(ViewIds.scroll_view, 3);
        sViewsWithIds.put(ViewIds.card_daily_summary, 4);
        sViewsWithIds.put(ViewIds.placeholder, 5);
        sViewsWithIds.put(ViewIds.appCompatImageView, 6);
        sViewsWithIds.put(ViewIds.txt_placeholder_text, 7);
        sViewsWithIds.put(ViewIds.txt_placeholder_tracking, 8);
        sViewsWithIds.put(ViewIds.btn_okay, 9);
        sViewsWithIds.put(ViewIds.daily_widget_content, 10);
        sViewsWithIds.put(ViewIds.kick_counter_avg_daily_summary, 11);
        sViewsWithIds.put(ViewIds.txt_avg_daily_kicks, 12);
        sViewsWithIds.put(ViewIds.img_kick, 13);
        sViewsWithIds.put(ViewIds.txt_today_kick_info, 14);
        sViewsWithIds.put(ViewIds.txt_effective_kicks_recorded, 15);
        sViewsWithIds.put(ViewIds.linearLayout_graph_buttons, 16);
        sViewsWithIds.put(ViewIds.btn_daily, 17);
        sViewsWithIds.put(ViewIds.btn_weekly, 18);
        sViewsWithIds.put(ViewIds.btn_monthly, 19);
        sViewsWithIds.put(ViewIds.lyt_graph_replace_container, 20);
        sViewsWithIds.put(ViewIds.rl_placeholder_empty, 21);
        sViewsWithIds.put(ViewIds.img_placeholder_empty_state, 22);
        sViewsWithIds.put(ViewIds.txt_placeholder_counting, 23);
        sViewsWithIds.put(ViewIds.btn_placeholder_start_session_today, 24);
    }

    public DailySummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array from the two tables before the three-argument
        // constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DailySummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the error binding as local field 0. Each cast
        // picks the slot its id maps to: btn_daily maps to 17 and becomes buttonDaily, btn_weekly
        // 18 becomes buttonWeekly, and btn_monthly 19 becomes buttonMonthly.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (com.google.android.material.button.MaterialButton) bindings[18]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (ErrorLayoutBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[21]
                , (android.widget.ScrollView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.view.View) bindings[2]
        );
        // Marks layoutError as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.layoutError);
        // Clears the tag that data binding placed on the root for mapping, so the view carries no
        // layout tag afterwards.
        this.rootLayout.setTag(null);
        // Stores this binding on root so a later lookup of the binding for that view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, replacing any pending bits, so hasPendingBindings reports
                // true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full invalidate rebinds both layouts.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit set or when the included error binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id equal to IndexValues.indexFourteen is accepted, and its value is cast to
        // EmptyStateViewModel, so a value of another type throws ClassCastException; any other id
        // returns false.
        if (IndexValues.indexFourteen == variableId) {
            setViewModel((EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable EmptyStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error binding, the one observed field given the count of 1
        // passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(ErrorLayoutBinding LayoutError, int fieldId) {
        // Only a change whose field id equals IndexValues.indexZero sets bit 0x1 and returns true
        // to request a rebind; other field ids are ignored.
        if (fieldId == IndexValues.indexZero) {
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
            // Clears all bits first, then runs the included binding's pending work; no values are
            // assigned to this layout's own views.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
