/*
 * Binds the comment screen to a view state whose observable list visibility drives rootLayout's
 * visibility. The layout has fourteen slots: an included toolbar binding, an included error
 * binding and twelve views found by id. setViewState stores the state, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the flags under the lock, re-registers the
 * visibility observable in local slot 0, applies it, and then runs the two contained bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to those children,
 * toolbarContainer and statusBar.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.emptystate.EmptyStateViewModel;
import app.emptystate.ListEmptyStateViewModel;
import app.resources7.ErrorLayoutIds;
import app.binding.includes.ErrorLayoutBinding;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;
import app.dimens.LayoutIds;
import app.binding4.AbstractToolbarBinding;

public class CommentSectionBinding extends CommunityScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The count of 14 matches the slot array. setIncludes(0, ...) places the "toolbar" include
        // inside the view in slot 0 and gives it slot 2. setIncludes(1, ...) places layout_error
        // inside the view in slot 1 and gives it slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{LayoutIds.toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_error"}, new int[]{3}, new int[]{ErrorLayoutIds.layout_error});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 13. With the root in 0, rootLayout in 1 and the two includes
        // in 2 and 3, every slot of the array is assigned.
        sViewsWithIds.put(ViewIds.recycler_view, 4);
        sViewsWithIds.put(ViewIds.lyt_reply, 5);
        sViewsWithIds.put(ViewIds.lyt_old, 6);
        sViewsWithIds.put(ViewIds.sticker_listview, 7);
        sViewsWithIds.put(ViewIds.img_avatar, 8);
        sViewsWithIds.put(ViewIds.et_comment, 9);
        sViewsWithIds.put(ViewIds.iv_sticker, 10);
        sViewsWithIds.put(ViewIds.btnReply, 11);
        sViewsWithIds.put(ViewIds.lyt_block_reply, 12);
        sViewsWithIds.put(ViewIds.tv_block_reply, 13);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    // bit 0: list visibility, bit 1: toolbar, bit 2: error layout, bit 4: view state, bit 5: rebind all
    public long dirtyFlags = -1;

    public CommentSectionBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    public CommentSectionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 is the number of local observable slots, and it matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (AbstractToolbarBinding) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageButton) bindings[11]
                , (AppCompatEditText) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (ErrorLayoutBinding) bindings[3]
                , (AppCompatImageView) bindings[10]
                , (MaterialCardView) bindings[12]
                , (ConstraintLayout) bindings[6]
                , (MaterialCardView) bindings[5]
                , (CustomRecyclerview) bindings[4]
                , (CustomRecyclerview) bindings[7]
                , (AppCompatTextView) bindings[13]
        );
        // Registering a child as contained routes its rebind requests through this binding instead
        // of letting it schedule them on its own.
        setContainedBinding(this.toolbarContainer);
        this.root.setTag(null);
        setContainedBinding(this.statusBar);
        // rootLayout sits in slot 1, the parent view that holds the included error layout
        // according to sIncludes.
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the rebind-all bit. It lies inside the 0x31 mask, so the first pass always
            // sets rootLayout's visibility.
            dirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so each does a full pass when executeBindings runs
        // them.
        toolbarContainer.invalidateAll();
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending here, because executeBindings is what
        // runs the children.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // model goes to setItemModel and viewState goes to setViewState. Any other id returns
        // false, which tells the caller this layout does not use that variable.
        if (BindingVariables.model == variableId) {
            setItemModel((EmptyStateViewModel) variable);
        } else

            if (BindingVariables.viewState == variableId) {
                setViewState((ListEmptyStateViewModel) variable);
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * setItemModel only stores the reference in sortModel. It sets no dirty bit and requests no
     * rebind.
     */
    public void setItemModel(@Nullable EmptyStateViewModel ItemModel) {
        this.sortModel = ItemModel;
    }

    public void setViewState(@Nullable ListEmptyStateViewModel ViewState) {
        this.filterModel = ViewState;
        synchronized (this) {
            // 0x10 is inside the 0x31 mask, so a new view state makes the next pass re-read its
            // list visibility.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        toolbarContainer.setLifecycleOwner(LifecycleOwner);
        statusBar.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers, for the list visibility ObservableInt. A
        // true return tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onCountChanged((ObservableInt) object, fieldId);
            }
            case 1: {
                return onToolbarChanged((AbstractToolbarBinding) object, fieldId);
            }
            case 2: {
                return onErrorChanged((ErrorLayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onToolbarChanged(AbstractToolbarBinding Toolbar, int fieldId) {
        // Only the all-fields notification sets 0x2. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(ErrorLayoutBinding Error, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountChanged(ObservableInt Count, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListEmptyStateViewModel FilterModel = this.filterModel;
        int listVisibility = 0;

        // 0x31 covers bits 0, 4 and 5: the visibility changed, a new view state was set, or
        // everything was invalidated. For example, after setViewState the flags are 0x10, and 0x10
        // & 0x31 = 0x10, so this branch runs.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableInt listVisibilityGet = (FilterModel != null) ? FilterModel.getListVisibility() : null;
            // Re-registering slot 0 moves the listener to the current ObservableInt. When there is
            // no model it clears the slot, so the old observable no longer triggers rebinds.
            updateRegistration(0, listVisibilityGet);

            if (listVisibilityGet != null) {
                // With no model or no observable, listVisibility stays 0, which is View.VISIBLE.
                listVisibility = listVisibilityGet.get();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.rootLayout.setVisibility(listVisibility);
        }
        // The contained bindings are executed after this binding's own views have been set.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(statusBar);
    }
}
