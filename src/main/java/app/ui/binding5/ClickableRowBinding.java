/*
 * Binds a row layout with a title text, a constraint-layout root and an icon view to one
 * CommentReplyModel. setViewModel runs when the clickHandler variable id is set; it stores the
 * model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the instance lock. If either bit was set, it
 * puts a reused ClickListener on the title that calls onReplyClick, and it has the model's static
 * bindAvatar fill the icon.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;

public class ClickableRowBinding extends ItemRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ClickableRowBinding(DataBindingComponent apt_bindingComponent, @NonNull View api_root) {
        // The 3-slot array holds the root at 0, the icon at 1 and the title at 2. They are found
        // by binding tags, since no includes or id map are given.
        this(apt_bindingComponent, api_root, mapBindings(apt_bindingComponent, api_root, 3, sIncludes, sViewsWithIds));
    }
    public ClickableRowBinding(DataBindingComponent apt_bindingComponent, View api_root, Object[] apt_bindings) {
        // The 0 is the number of observable local fields; nothing is registered, and onFieldChange
        // returns false for any id.
        super(apt_bindingComponent, api_root, 0
            , (androidx.appcompat.widget.AppCompatTextView) apt_bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) apt_bindings[1]
        );
        // The tags were only used to find these views while mapping, so they are cleared
        // afterward.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(api_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing is harmless, because 0x2 alone already passes the
            // 0x3 test in executeBindings and the model is re-read from the field anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The model is set through the clickHandler id, not a viewModel id; any other id returns
        // false.
        if (BindingVariables.clickHandler == variableId) {
            setViewModel((app.community.rows.CommentReplyModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(app.community.rows.CommentReplyModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long apt_dirtyFlagsCopy;
        synchronized (this) {
                // Taking and zeroing the flags together under the lock keeps a bit set during
                // binding for the next pass instead of losing it.
                apt_dirtyFlagsCopy = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // requirement resolution and resource loading
            app.community.rows.CommentReplyModel apt_ViewModel = viewModel;
            android.view.View.OnClickListener apt_ViewModelViews_onClick_setOnClickListener_com_android_sprinkles_widget_view_ClickListener;
            // 0x3 covers both a new model (0x1) and full invalidation (0x2); for example, flags
            // 0x2 after the constructor pass this test with a null model and clear the listener.
            if ((apt_dirtyFlagsCopy & 0x3L) != 0) {
                if (apt_ViewModel != null) {
                    // Created once and reused; later rebinds only retarget it through bindHandler.
                    if (clickListener == null) {
                        clickListener = new ClickListener();
                    }
                    apt_ViewModelViews_onClick_setOnClickListener_com_android_sprinkles_widget_view_ClickListener = clickListener.bindHandler(apt_ViewModel);
                } else {
                    apt_ViewModelViews_onClick_setOnClickListener_com_android_sprinkles_widget_view_ClickListener = null;
                }
            } else {
                apt_ViewModelViews_onClick_setOnClickListener_com_android_sprinkles_widget_view_ClickListener = null;
            }

        if ((apt_dirtyFlagsCopy & 0x3L) != 0) {
            this.titleText.setOnClickListener(apt_ViewModelViews_onClick_setOnClickListener_com_android_sprinkles_widget_view_ClickListener);
            // bindAvatar is called with the model even when it is null.
            app.community.rows.CommentReplyModel.bindAvatar(this.iconView, apt_ViewModel);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener {
        public app.community.rows.CommentReplyModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onReplyClick(arg0);
        }
        /**
         * Returning null for a null model makes setOnClickListener remove the listener instead of
         * keeping one that would call a null target.
         */
        public ClickListener bindHandler(app.community.rows.CommentReplyModel value) {
            this.value = (value);
            return ((value) == null) ? null : this;
        }
    }

    public ClickListener clickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
