/*
 * Binds the share feedback screen, which declares no variables. Its viewIdMap sends seven ids to
 * slots 1 through 7, and the constructor passes those views to BaseScreenBinding in that class's
 * parameter order; slot 0 is a LinearLayoutCompat root. invalidateAll sets one bit and
 * executeBindings just clears it, so rebinding changes no view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources19.ViewIds;

import com.google.android.material.button.MaterialButton;

public class ShareFeedbackBinding extends BaseScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The slot numbers here decide the casts in the constructor; for example, slot 3 must be
        // the image and slot 7 the button.
        viewIdMap.put(ViewIds.view, 1);
        viewIdMap.put(ViewIds.scroll_view, 2);
        viewIdMap.put(ViewIds.bannerImage, 3);
        viewIdMap.put(ViewIds.txt_description, 4);
        viewIdMap.put(ViewIds.txt_faq, 5);
        viewIdMap.put(ViewIds.lyt_share_feedback, 6);
        viewIdMap.put(ViewIds.btn_submit, 7);
    }
    public long dirtyFlags = -1L;
    /**
     * This subclass keeps its own root field, which holds the LinearLayoutCompat found at slot 0.
     */
    @NonNull
    public final LinearLayoutCompat root;
    public ShareFeedbackBinding(DataBindingComponent component, @NonNull View view) {
        // Eight slots: the root plus the seven views listed in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }
    public ShareFeedbackBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppCompatImageView) objects[3], (MaterialButton) objects[7], (LinearLayoutCompat) objects[6], (NestedScrollView) objects[2], (AppCompatTextView) objects[4], (AppCompatTextView) objects[5], (CoordinatorLayout) objects[1]);
        root = (LinearLayoutCompat) objects[0];
        // Only the root's tag is cleared; every other view was located through viewIdMap.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit makes hasPendingBindings return true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Reports success for any id without storing it, because the layout has no variables to
          // receive it.
          return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
