/*
 * Binds one ActivityItem to a list row. The title text comes from the item's entity name, the icon
 * from the item's observable badge drawable and the shaped image from a static badge binder, and
 * taps on the root go to the item's click method. Setting the view model, or a change in the
 * observed badge field, sets bits in dirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views the set bits cover.
 * The badge field is tracked through listener slot 0, which is registered again on each rebind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.activities.data.entities.ActivityEntity;

import activity.BR;

public class ActivityItemBinding extends ActivityItemBaseBinding  {

    /**
     * With no include table and no id table, mapBindings finds views only through their binding
     * tags, which yields the four slots cast below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first rebind that has a view model and reused after that, so the root keeps
     * one listener object across rebinds.
     */
    public ClickHandler clickHandler;
    /**
     * Bit 0x1 marks a change in the observed badge field, 0x2 a new view model and 0x4 a full
     * rebind. It starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 the shaped image, 2 the title and 3 the icon,
        // as the cast order in the next constructor shows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here reserves one observable-listener slot, used for the badge drawable
        // field.
        super(bindingComponent, root, 1
                , (ShapeableImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        // Tags are cleared after lookup, so the views no longer carry the binding tags that
        // mapBindings read.
        this.shapeImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 on its own passes every mask tested in
                // executeBindings.
                dirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false, so the caller can tell
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((activity.ui.ActivityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(activity.ui.ActivityItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next rebind redo the view-model-dependent views as well as the
            // badge.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIconChange((androidx.databinding.ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with the default field id marks the badge dirty and returns true; any
     * other id returns false and sets no bit.
     */
    public final boolean onIconChange(androidx.databinding.ObservableField<Drawable> Icon, int fieldId) {
        switch (fieldId) {
            case BR.DEFAULT: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags inside the lock, so a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelBadgeDrawableGet = null;
        java.lang.String activityEntityName = null;
        ClickHandler clickHandlerViewModel = null;
        activity.ui.ActivityItem viewModel = mViewModel;

        // Worked example: a badge change alone gives flags 0x1, which passes this mask but not 0x6
        // below, so only the icon image is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                        androidx.databinding.ObservableField<Drawable> viewModelBadgeDrawable = null;
                        if (viewModel != null) {
                            // read viewModel.badgeDrawable
                            viewModelBadgeDrawable = viewModel.getBadgeDrawable();
                        }
                        // Registers slot 0 again on the field just read, so a swapped view model
                        // moves the listener to its new field; a null field leaves the slot with
                        // nothing to observe.
                        updateRegistration(0, viewModelBadgeDrawable);


                        if (viewModelBadgeDrawable != null) {
                            // read viewModel.badgeDrawable.get()
                            viewModelBadgeDrawableGet = viewModelBadgeDrawable.get();
                        }

            if ((dirtyFlags & 0x6L) != 0) {
                        ActivityEntity activityEntity = null;
                        if (viewModel != null) {
                            // reuse one click listener for viewModel::onItemClick
                            clickHandlerViewModel = ((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).setValue(viewModel);
                            // read viewModel.activityEntity
                            activityEntity = viewModel.getActivityEntity();
                        }


                        if (activityEntity != null) {
                            // read viewModel.activityEntity.name
                            activityEntityName = activityEntity.getName();
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // bindBadge receives the whole view model, even when it is null, and runs only on
            // view-model or full rebinds.
            activity.ui.ActivityItem.bindBadge(this.shapeImage, viewModel);
            // A null handler removes the click listener from the root.
            this.rootLayout.setOnClickListener(clickHandlerViewModel);
            adapters.TextBindingAdapter.setText(this.titleText, activityEntityName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set, including badge-only changes, and passes a null
            // drawable when the view model or its field is null.
            activity.ui.ActivitySearchItem.setBadgeDrawable(this.iconImage, viewModelBadgeDrawableGet);
        }
    }
    /**
     * Keeps the current view model in a mutable field, so one listener instance can be pointed at
     * a new model on each rebind.
     */
    public static class ClickHandler implements View.OnClickListener {
        public activity.ui.ActivityItem viewModel;
        public ClickHandler setValue(activity.ui.ActivityItem value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click, with the clicked view, to the view model stored at the last
            // rebind.
            viewModel.onItemClick(arg0);
        }
    }
}
