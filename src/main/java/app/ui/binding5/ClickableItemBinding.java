/*
 * Binds a row layout with a constraint-layout root, an icon view and a title text to one
 * AppVersionRow handler. setClickHandler stores the handler, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under
 * the instance lock. If either bit was set, it attaches a reused ClickListener that forwards icon
 * taps to onVersionTap, and it has the row's static bindVersionText fill the title.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;

public class ClickableItemBinding extends RowAppVersionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ClickableItemBinding(DataBindingComponent apt_bindingComponent, @NonNull View api_root) {
        // mapBindings fills a 3-slot array from the root view: slot 0 is the root layout, 1 the
        // icon and 2 the title, matching the casts in the next constructor. With no includes and
        // no id map, all three are found by their binding tags.
        this(apt_bindingComponent, api_root, mapBindings(apt_bindingComponent, api_root, 3, sIncludes, sViewsWithIds));
    }
    public ClickableItemBinding(DataBindingComponent apt_bindingComponent, View api_root, Object[] apt_bindings) {
        // The 0 is the number of observable local fields; none are registered here, and
        // onFieldChange returns false for any id.
        super(apt_bindingComponent, api_root, 0
            , (androidx.appcompat.widget.AppCompatImageView) apt_bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) apt_bindings[2]
        );
        // The tags were only needed to locate these views during mapping, so they are cleared once
        // the views are held in fields.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) apt_bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(api_root);
        // Sets bit 0x2, so the first pass binds both views even with no handler yet, leaving the
        // icon without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the clickHandler id is accepted; any other id returns false, so the caller learns
        // the variable does not belong to this layout.
        if (BindingVariables.clickHandler == variableId) {
            setClickHandler((app.community.rows.AppVersionRow) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setClickHandler(app.community.rows.AppVersionRow ClickHandler) {
        this.viewModel = ClickHandler;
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
                // Reading and zeroing in one locked step means a bit set by another thread after
                // this point survives for the next pass.
                apt_dirtyFlagsCopy = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // requirement resolution and resource loading
            app.community.rows.AppVersionRow apt_ClickHandler = viewModel;
            android.view.View.OnClickListener apt_ViewViews_onClick_com_android_sprinkles_widget_view_ClickListener;
            if ((apt_dirtyFlagsCopy & 0x3L) != 0) {
                if (apt_ClickHandler != null) {
                    // One listener is created lazily and reused; bindHandler only swaps its
                    // target, so the icon keeps the same listener object across rebinds.
                    if (clickListener == null) {
                        clickListener = new ClickListener();
                    }
                    apt_ViewViews_onClick_com_android_sprinkles_widget_view_ClickListener = clickListener.bindHandler(apt_ClickHandler);
                } else {
                    apt_ViewViews_onClick_com_android_sprinkles_widget_view_ClickListener = null;
                }
            } else {
                apt_ViewViews_onClick_com_android_sprinkles_widget_view_ClickListener = null;
            }

        if ((apt_dirtyFlagsCopy & 0x3L) != 0) {
            this.iconView.setOnClickListener(apt_ViewViews_onClick_com_android_sprinkles_widget_view_ClickListener);
            // bindVersionText is passed the handler even when it is null, for example after
            // setClickHandler(null).
            app.community.rows.AppVersionRow.bindVersionText(this.titleText, apt_ClickHandler);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener {
        public app.community.rows.AppVersionRow value;

        @Override
        public void onClick(View arg0) {
            this.value.onVersionTap(arg0);
        }
        /**
         * Returns this for a non-null handler and null otherwise, so clearing the handler removes
         * the listener rather than leaving one with a null target.
         */
        public ClickListener bindHandler(app.community.rows.AppVersionRow value) {
            this.value = (value);
            return ((value) == null) ? null : this;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 0x2.
     */
    public ClickListener clickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
