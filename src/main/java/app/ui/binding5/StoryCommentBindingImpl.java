/*
 * Concrete story comment binding with no bound variables. The short constructor maps the root into
 * a twelve-slot array, and the long one casts each slot to its parent field, clears the root
 * layout's tag and schedules a first pass. mDirtyFlags only marks whether a pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;


public class StoryCommentBindingImpl extends StoryCommentBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    public static final IncludedLayouts sIncludes = null;
    // Binding indices of the views that carry an id
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; for example, sticker_listview goes to
        // slot 8, which the long constructor casts to CustomRecyclerview for stickerListView.
        sViewsWithIds.put(app.resources12.ViewIds.appbar, 1);
        sViewsWithIds.put(app.resources12.ViewIds.toolbar, 2);
        sViewsWithIds.put(app.resources12.ViewIds.txt_story_name, 3);
        sViewsWithIds.put(app.resources12.ViewIds.txt_story_time, 4);
        sViewsWithIds.put(app.resources12.ViewIds.img_container, 5);
        sViewsWithIds.put(app.resources12.ViewIds.img_booth, 6);
        sViewsWithIds.put(app.resources12.ViewIds.lyt_bottom_panel, 7);
        sViewsWithIds.put(app.resources12.ViewIds.sticker_listview, 8);
        sViewsWithIds.put(app.resources12.ViewIds.img_avatar, 9);
        sViewsWithIds.put(app.resources12.ViewIds.et_comment, 10);
        sViewsWithIds.put(app.resources12.ViewIds.btn_send, 11);
    }

    /**
     * Every bit is set at first, so a pass counts as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public StoryCommentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slot 0 plus the eleven id slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public StoryCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: appBar takes
        // slot 1, btnSend slot 11 and lytContent slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.lytContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value dropped, since there is no variable field to keep it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given zero local fields, so there are none to
        // observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
