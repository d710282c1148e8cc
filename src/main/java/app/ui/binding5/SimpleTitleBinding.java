/*
 * Writes a header model's title into a single text view. With no observable fields, only setting
 * the model or a full refresh causes an update.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.community.rows.CommunityHeaderViewModel;
import app.resources12.BindingVariables;

public class SimpleTitleBinding extends SingleTextBinding {

    // fields
    public long mDirtyFlags = -1L;
    public final @NonNull ConstraintLayout root;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a model set during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityHeaderViewModel modelVar0 = mModel;
        String modelVarHeaderTitle1 = null;
        // 0x3 matches either bit. With no model, the title stays null and bindHeaderText receives
        // null.
        if ((dirtyFlags & 0x3) != 0) {

            if (modelVar0 != null) {
                // read model.getHeaderTitle()
                modelVarHeaderTitle1 = modelVar0.getHeaderTitle();
            }


            CommunityHeaderViewModel.bindHeaderText(this.textView, modelVarHeaderTitle1);
        }
    }
    // state invalidate
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered (the superclass is given 0 slots), so no field change can ask
        // for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted. Any other id returns false.
        if (BindingVariables.model == variableId) {
            setModel((CommunityHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(CommunityHeaderViewModel Model) {
        // Sets bit 0x1, announces the model property, and schedules a pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }


    public SimpleTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SimpleTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask, so the first pass writes the title.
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
    // Static Fields
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
}
