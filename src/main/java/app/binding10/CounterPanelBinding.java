/*
 * Binds a SkillItemViewModel to an expandable panel. The model's arrowRotation and
 * contentVisibility observables drive the right icon's rotation and the container's visibility,
 * and the model itself fills the bullet container, left image, title and root click handler. Each
 * observable is registered through updateRegistration under its own local field id. A change to it
 * therefore reaches onFieldChange, sets its own dirty bit and leads to a rebind that touches only
 * the views depending on it. executeBindings takes and clears dirtyFlags under the lock, reads
 * values for each group of bits and then applies them.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.resources18.PagingLimits;
import tracker.cards.SkillItemViewModel;

public class CounterPanelBinding extends PanelBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewIdMap = null;

    /**
     * Created the first time a non-null model is bound, then reused with each new model.
     */
    public CounterClickListener clickListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The bits are 0x1 arrowRotation, 0x2 contentVisibility, 0x4 view model and 0x8 full rebind.
     * Starting at -1 sets them all, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;

    public CounterPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: root layout 0, left icon 1, title 2, right icon 3, container 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
    }
    public CounterPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding registers, matching local field ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (LinearLayoutCompat) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.container.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((SkillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SkillItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id given to updateRegistration: 0 is the arrow rotation and 1
     * the content visibility. Any other id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRotationChanged((ObservableInt) object, fieldId);
            case 1 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onRotationChanged(ObservableInt ViewModelArrowRotation, int fieldId) {
        // Only a notification whose field id equals PagingLimits.START marks the rotation dirty.
        // Any other field id returns false and causes no rebind.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the rotation handler, but it sets bit 0x2, so only the container's visibility
     * is rebound.
     */
    private boolean onVisibilityChanged(ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags while holding the lock, so a notification that arrives
            // mid-pass schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both ints stay 0 when the model or its observable is null, so the views receive 0 in
        // that case.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelArrowRotationInt0 = 0;
        androidx.databinding.ObservableInt viewModelArrowRotation = null;
        SkillItemViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityInt1 = 0;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        CounterPanelBinding.CounterClickListener viewModelOnToggleClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is rotation, model or full rebind (0x1|0x4|0x8). A rotation-only change leaves
            // the flags at 0x1, which passes here but fails the 0xe and 0xc checks, so only
            // iconRight is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.arrowRotation
                            viewModelArrowRotation = viewModel.getArrowRotation();
                        }
                        // Re-registering, even with null, moves the listener to the current
                        // observable and detaches it from one a previous model supplied.
                        updateRegistration(0, viewModelArrowRotation);


                        if (viewModelArrowRotation != null) {
                            // read ViewModel.arrowRotation.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelArrowRotationInt0 = viewModelArrowRotation.get();
                        }
            }
            // 0xe is visibility, model or full rebind (0x2|0x4|0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.contentVisibility
                            viewModelContentVisibility = viewModel.getContentVisibility();
                        }
                        updateRegistration(1, viewModelContentVisibility);


                        if (viewModelContentVisibility != null) {
                            // read ViewModel.contentVisibility.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityInt1 = viewModelContentVisibility.get();
                        }
            }
            // 0xc matches only a new model or invalidateAll, because changes to the observables do
            // not affect the click listener.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel::onToggleClick(android.view.View)
                            viewModelOnToggleClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new CounterPanelBinding.CounterClickListener()) : clickListener).withViewModel(viewModel));
                        }
            }
        }
        // The int read from contentVisibility goes unchanged to setVisibility as a View visibility
        // constant.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityInt1);
        }
        // These four bindings run only for a new model or a full rebind. A null model is still
        // passed to the static helpers, and it clears the root click handler.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            SkillItemViewModel.addBulletPoints(this.container, viewModel);
            SkillItemViewModel.loadImage(this.iconLeft, viewModel);
            this.rootLayout.setOnClickListener(viewModelOnToggleClickAndroidViewViewOnClickListener);
            SkillItemViewModel.setTitleText(this.titleText, viewModel);
        }
        // setRotation is called only when getBuildSdkInt() reports 11 or higher; on older builds
        // the rotation value is read but not applied.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.iconRight.setRotation(androidxDatabindingViewDataBindingSafeUnboxViewModelArrowRotationInt0);
            }
        }
    }
    // Listener Stub Implementations
    public static class CounterClickListener implements android.view.View.OnClickListener{
        public SkillItemViewModel viewModel;
        public CounterPanelBinding.CounterClickListener withViewModel(SkillItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model so that setOnClickListener clears the handler.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onToggleClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.arrowRotation
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.null
    flag mapping end*/
}
