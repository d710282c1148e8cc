/*
 * Binds a tools section: the title text shows the section's sectionTitle, and the recycler view is
 * handed the whole model through ToolsSectionModel.bind. Only setSectionModel and invalidateAll
 * set dirty bits, and executeBindings applies both views in one pass whenever either bit is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BR;

/**
 * The superclass receives the recycler at slot 2 and the title at slot 1, and the container at
 * slot 0 is held here.
 */
public class SectionToolsBinding extends ListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all three slots of the array come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout sectionContainer;

    public SectionToolsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SectionToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.sectionContainer = (LinearLayout) bindings[0];
        this.sectionContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone reaches every view, since the single mask used is 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a ToolsSectionModel throws ClassCastException at this cast.
            setSectionModel((app.community.rows.ToolsSectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSectionModel(@Nullable app.community.rows.ToolsSectionModel SectionModel) {
        this.viewModel = SectionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so this never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSectionSectionTitle = null;
        app.community.rows.ToolsSectionModel viewModel = this.viewModel;
        com.dallenia.community.data.dtos.SectionToolsResponse viewModelSection = null;

        // The title stays null when either the model or its section is null, and null is then
        // passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.section
                    viewModelSection = viewModel.getSection();
                }

                if (viewModelSection != null) {
                    // read viewModel.section.sectionTitle
                    viewModelSectionSectionTitle = viewModelSection.getSectionTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bind runs even with a null model, leaving that case to its own handling.
            app.community.rows.ToolsSectionModel.bind(this.recyclerView, viewModel);
            adapters.TextBindingAdapter.setText(this.titleText, viewModelSectionSectionTitle);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
