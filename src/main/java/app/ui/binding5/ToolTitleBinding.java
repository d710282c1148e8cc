/*
 * Pushes a tool item model into an image, three text views and the root layout. setViewModel
 * stores the model in the inherited viewModel field and requests a rebind. executeBindings reads
 * four observables from the model, registers each in its slot so later changes call back through
 * onFieldChange, and turns their values into texts and visibilities. Each value is recomputed and
 * applied only when its own bit, the model-set bit or the full-rebind bit is present. The tool
 * title, padding and click listener use plain reads, so they refresh only when the model is set
 * again or everything is invalidated.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BR;

/**
 * Binds a ToolItemModel to an icon, a title, a badge label and a "new" label inside a
 * clickable ConstraintLayout. Dirty bits: 0x1 badge title, 0x2 image, 0x4 isNew, 0x8 hasBadge
 * (observable slots 0–3), 0x10 view model replaced, 0x20 full rebind.
 */
public class ToolTitleBinding extends IconTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Nullable
    public ToolTitleBinding.ToolTitleClickHandler clickHandler;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ToolTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped. The root is at slot 0, and slots 1 to 4 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        this.newView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x20 is included in every mask in executeBindings, so all
                // views are set on the first pass.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((app.community.rows.ToolItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.community.rows.ToolItemModel viewModel) {
        // Bit 0x10 is in every mask, so a new model reruns every block, including the
        // non-observable title and padding.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the badge title, 1 the image, 2 the new flag and 3 the badge flag, as
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCollapsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDetailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a change reported under BR.all marks the bit. Any other field id returns false and
        // causes no rebind.
        if (fieldId == app.resources.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == app.resources.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCollapsed(androidx.databinding.ObservableBoolean Collapsed, int fieldId) {
        if (fieldId == app.resources.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailVisible(androidx.databinding.ObservableBoolean DetailVisible, int fieldId) {
        if (fieldId == app.resources.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsNewViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        app.engine.database.tools.ToolEntity viewModelTool = null;
        app.ui.binding5.ToolTitleBinding.ToolTitleClickHandler javaLangObjectNullViewModel = null;
        boolean viewModelIsNew = false;
        java.lang.String viewModelBadgeTitle = null;
        int viewModelHasBadgeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasBadge = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadgeTitle1 = null;
        androidx.databinding.ObservableBoolean viewModelIsNew1 = null;
        java.lang.String viewModelImage1 = null;
        boolean viewModelHasBadge1 = false;
        app.community.rows.ToolItemModel viewModel = this.viewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If only a single observable fired, just one inner block runs. For example, the badge
        // flag firing sets 0x8, which meets only 0x38, so only the badge view's visibility is
        // reapplied.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.badgeTitle : null
                    viewModelBadgeTitle1 = ((viewModel != null) ? viewModel.getBadgeTitle() : null);
                    // read viewModel.badgeTitle
                    updateRegistration(0, viewModelBadgeTitle1);


                    if (viewModelBadgeTitle1 != null) {
                        // read viewModel.badgeTitle.get()
                        viewModelBadgeTitle = viewModelBadgeTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.image : null
                    viewModelImage = ((viewModel != null) ? viewModel.getImage() : null);
                    // read viewModel.image
                    updateRegistration(1, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImage1 = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // read viewModel != null ? viewModel.tool : null
                    viewModelTool = ((viewModel != null) ? viewModel.getTool() : null);
                    // Created once, on the first pass with a non-null model. Later passes reuse
                    // the same instance.
                    if (viewModel != null && clickHandler == null) {
                        this.clickHandler = new ToolTitleBinding.ToolTitleClickHandler();
                    }
                    // viewModel != null ? new ClickHandler().bindTo(viewModel) :null


                    javaLangObjectNullViewModel = (((viewModel == null) ? null : this.clickHandler.bindTo(viewModel)));


                    // The title comes from the tool's plain getter. A null model or tool leaves it
                    // null, so the title view is set to no text.
                    if (viewModelTool != null) {

                            // read viewModel.tool.title
                            viewModelTitle = viewModelTool.getTitle();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.isNew : null
                    viewModelIsNew1 = ((viewModel != null) ? viewModel.isNew() : null);
                    // read viewModel.isNew
                    updateRegistration(2, viewModelIsNew1);


                    if (viewModelIsNew1 != null) {
                        // read viewModel.isNew.get()
                        viewModelIsNew = viewModelIsNew1.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsNew) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isNew ? View.VISIBLE : View.GONE
                    viewModelIsNewViewGONEViewVISIBLE = ((viewModelIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.hasBadge : null
                    viewModelHasBadge = ((viewModel != null) ? viewModel.getHasBadge() : null);
                    // read viewModel.hasBadge
                    updateRegistration(3, viewModelHasBadge);


                    if (viewModelHasBadge != null) {
                        // read viewModel.hasBadge.get()
                        viewModelHasBadge1 = viewModelHasBadge.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelHasBadge1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hasBadge ? View.VISIBLE : View.GONE
                    viewModelHasBadgeViewVISIBLEViewGONE = ((viewModelHasBadge1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The image adapter receives both the image string and the model. It reruns when the
            // image observable fires (0x2), when the model is set or on a full rebind.
            app.community.rows.ToolItemModel.bindImage(this.imageView, viewModelImage1, viewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click listener, padding and title depend only on the model, so they are
            // reapplied just when the model is set or everything is invalidated.
            this.rootLayout.setOnClickListener(javaLangObjectNullViewModel);
            app.community.rows.ToolItemModel.bindPadding(this.rootLayout, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, viewModelBadgeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newView, viewModelBadgeTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.badgeView.setVisibility(viewModelHasBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.newView.setVisibility(viewModelIsNewViewGONEViewVISIBLE);
        }
    }
    public static class ToolTitleClickHandler implements android.view.View.OnClickListener{
        public app.community.rows.ToolItemModel viewModel;
        public ToolTitleClickHandler bindTo(app.community.rows.ToolItemModel value) {
            this.viewModel = value;
            return  value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                // Forwards the click and the clicked view to the bound model. The listener is
                // attached only when a model is present.
                this.viewModel.onClick(arg0);
        }
    }
}
