/*
 * Binds a tool list item layout to a ToolItemModel. setViewModel and four observable-field
 * callbacks set bits in mDirtyFlags, and executeBindings copies and clears them, then reloads only
 * the sections whose masks match. The badge title, image, isNew and hasBadge fields are each
 * registered in their own slot. The tool's title and the click handler are read only when a model
 * is set or everything is invalidated. secondText and thirdText show the same badge title, and
 * each one's visibility follows a different boolean.
 */
package app.ui.binding5;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.community.rows.ToolItemModel;
import app.engine.database.tools.ToolEntity;

public class ToolItemBinding extends ImageTextsBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // No views are found by id; all five bound views come from binding tags.
        viewsWithIds = null;
    }

    /**
     * One listener per binding, created on first use and rebound to each new model.
     */
    public ClickHandler clickHandler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Five slots, for indexes 0 to 4 read by the constructor below.
     */
    public ToolItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ToolItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Four observable slots: badgeTitle, image, isNew and hasBadge, registered as slots 0 to 3
        // in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is in every mask tested in executeBindings, so the next pass reloads all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the viewModel variable id, whose value must be a ToolItemModel; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (app.resources12.BindingVariables.viewModel == variableId) {
                setViewModel((ToolItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask, so a new model reloads all values and moves the four
     * registrations to its fields. The tool title and click handler are refreshed only this way or
     * by invalidateAll.
     */
    public void setViewModel(ToolItemModel viewModel) {
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Slots map to fields as registered in executeBindings: 0 is badgeTitle, 1 image, 2 isNew and
     * 3 hasBadge, setting bits 0x1, 0x2, 0x4 and 0x8 in that order; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDividerVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onBadgeVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, model.badgeTitle; bit 0x1 refreshes the text of both secondText and
     * thirdText through mask 0x31.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, model.image; bit 0x2 rebinds imageView through mask 0x32.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, model.isNew; bit 0x4 updates thirdText's visibility through mask 0x34.
     */
    private boolean onDividerVisibleChanged(androidx.databinding.ObservableBoolean DividerVisible, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, model.hasBadge; bit 0x8 updates secondText's visibility through mask 0x38.
     */
    private boolean onBadgeVisibleChanged(androidx.databinding.ObservableBoolean BadgeVisible, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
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
        // Copying and clearing under the lock means a field change during this pass sets a fresh
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelImage = null;
        androidx.databinding.ObservableBoolean modelIsNew = null;
        int thirdTextVISIBLEViewGONE = 0;
        int secondTextVISIBLEViewGONE = 0;
        ClickHandler modelClickHandlerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelBadgeTitle = null;
        java.lang.String imageGet = null;
        androidx.databinding.ObservableBoolean modelHasBadge = null;
        ToolEntity tool = null;
        java.lang.String badgeTitleGet = null;
        boolean hasBadgeGet = false;
        boolean isNewGet = false;
        java.lang.String toolTitle = null;
        ToolItemModel model = this.model;

        // 0x3f covers bits 0 to 5, every bit that can be set. For example, setting only isNew to
        // true gives 0x4: just the 0x34 section runs, thirdText becomes VISIBLE, and its text is
        // left unchanged.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {


                    if (model != null) {
                        // read model.image
                        modelImage = model.getImage();
                    }
                    updateRegistration(1, modelImage);


                    if (modelImage != null) {
                        // read model.image.get()
                        imageGet = modelImage.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (model != null) {
                        // read model.isNew
                        modelIsNew = model.isNew();
                    }
                    updateRegistration(2, modelIsNew);


                    // A null model or isNew field leaves isNewGet false, which makes thirdText
                    // GONE.
                    if (modelIsNew != null) {
                        // read model.isNew.get()
                        isNewGet = modelIsNew.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(isNewGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (model.isNew.get()) ? (View.VISIBLE) : (View.GONE)
                    thirdTextVISIBLEViewGONE = ((isNewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (model != null) {
                        // read model.badgeTitle
                        modelBadgeTitle = model.getBadgeTitle();
                    }
                    updateRegistration(0, modelBadgeTitle);


                    if (modelBadgeTitle != null) {
                        // read model.badgeTitle.get()
                        badgeTitleGet = modelBadgeTitle.get();
                    }
            }
            // The tool entity is not observed, so a change to its title appears only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (model != null) {
                        // read model.tool
                        tool = model.getTool();
                        // read (clickHandler) ?: (clickHandler = new ClickHandler()), bound to model
                        modelClickHandlerAndroidViewViewOnClickListener = ((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).withViewModel(model);
                    }


                    if (tool != null) {
                        // read model.tool.title
                        toolTitle = tool.getTitle();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (model != null) {
                        // read model.hasBadge
                        modelHasBadge = model.getHasBadge();
                    }
                    updateRegistration(3, modelHasBadge);


                    if (modelHasBadge != null) {
                        // read model.hasBadge.get()
                        hasBadgeGet = modelHasBadge.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(hasBadgeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (model.hasBadge.get()) ? (View.VISIBLE) : (View.GONE)
                    secondTextVISIBLEViewGONE = ((hasBadgeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // bindImage receives both the image string and the model, and it runs on an image
            // change as well as on a model or full rebind.
            ToolItemModel.bindImage(this.imageView, imageGet, model);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model passes a null listener, which removes the container's click listener.
            this.container.setOnClickListener(modelClickHandlerAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.firstText, toolTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both texts get the same badge title, and only their visibilities decide where it
            // appears: secondText follows hasBadge and thirdText follows isNew. For example,
            // hasBadge true and isNew false shows the title once, in secondText.
            TextBindingAdapter.setText(this.secondText, badgeTitleGet);
            TextBindingAdapter.setText(this.thirdText, badgeTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.secondText.setVisibility(secondTextVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.thirdText.setVisibility(thirdTextVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        public ToolItemModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClick on the most recently bound model.
            this.viewModel.onClick(arg0); 
        }
        /**
         * Returns null for a null model, so the container gets no listener.
         */
        public ClickHandler withViewModel(ToolItemModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.badgeTitle
        flag 1 (0x2L): model.image
        flag 2 (0x4L): model.isNew
        flag 3 (0x8L): model.hasBadge
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): View.GONE
        flag 7 (0x80L): View.VISIBLE
        flag 8 (0x100L): View.GONE
        flag 9 (0x200L): View.VISIBLE
    flag mapping end*/
}
