/*
 * Holds a static invite row layout of five views whose content comes from the layout itself. The
 * model can be set, but executeBindings only clears the dirty flags and writes nothing to the
 * views. Setting the model stores it without marking any flag or requesting a rebind.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.community.rows.TrackerSummaryViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class InviteGangBinding extends ReactionBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static
    {
        VIEWS_WITH_IDS.put(ViewIds.img_badge, 1);
        VIEWS_WITH_IDS.put(ViewIds.txt_invite_gang, 2);
        VIEWS_WITH_IDS.put(ViewIds.img_arrow, 3);
        VIEWS_WITH_IDS.put(ViewIds.sep, 4);
    }
    public long mDirtyFlags = -1L;
    public InviteGangBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout plus the badge, text, arrow and separator found through
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public InviteGangBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, and only hasPendingBindings reads it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.model == variableId) {
                // The value is cast to TrackerSummaryViewModel, so a value of another type throws
                // ClassCastException.
                setInviteModel((TrackerSummaryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setInviteModel(TrackerSummaryViewModel InviteModel) {
        this.viewModel = InviteModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, and it is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
