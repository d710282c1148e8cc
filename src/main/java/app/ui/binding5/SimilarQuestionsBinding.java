/*
 * Binds a coordinator layout whose bottom bar embeds an included error layout, and passes binding
 * work on to that child. Invalidation, pending checks, the lifecycle owner and execution all reach
 * the included ErrorLayoutBinding. The view model set through the emptyState variable is only
 * stored, and this binding's own executeBindings writes no views beyond running the child's
 * bindings.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;
import app.resources7.ErrorLayoutIds;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class SimilarQuestionsBinding extends GifListBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        // Nine binding slots in total; slot 1, the bottom bar, hosts one include, layout_error,
        // whose binding fills slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1,
                new String[] {"layout_error"},
                new int[] {2},
                new int[] {ErrorLayoutIds.layout_error});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The remaining slots, 3 to 8, are plain views located by id.
        VIEWS_WITH_IDS.put(ViewIds.view, 3);
        VIEWS_WITH_IDS.put(ViewIds.txt_title, 4);
        VIEWS_WITH_IDS.put(ViewIds.lyt_tip, 5);
        VIEWS_WITH_IDS.put(ViewIds.img_fact, 6);
        VIEWS_WITH_IDS.put(ViewIds.view_sep, 7);
        VIEWS_WITH_IDS.put(ViewIds.list_similar_question, 8);
    }
    @NonNull
    public final CoordinatorLayout root;
    public long mDirtyFlags = -1L;
    public SimilarQuestionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    public SimilarQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0 for the included binding, so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (ErrorLayoutBinding) bindings[2]
            , (CustomRecyclerview) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[7]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.toolbarView);
        this.bottomBar.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included error layout.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.emptyState == variableId) {
                setSimilarModel((EmptyStateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSimilarModel(EmptyStateViewModel SimilarModel) {
        this.viewModel = SimilarModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner.
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((ErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateModel(ErrorLayoutBinding StateModel, int fieldId) {
        // 0x1 only marks this binding dirty; executeBindings does not read it and just runs the
        // child's bindings.
        if (fieldId == BindingVariables.all) {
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
            mDirtyFlags = 0;
        }
        // Executes the included layout's bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbarView);
    }
}
