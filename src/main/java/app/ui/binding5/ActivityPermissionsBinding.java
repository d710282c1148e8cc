/*
 * Binds an activity row to its model: three badge images, three permission name labels, an icon, a
 * time label and a click handler on the root layout. Setting the model, or a change in one of its
 * three badge ObservableFields, only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes to the views
 * only the values whose bits are set. The badge fields are watched through updateRegistration
 * slots 0 to 2, and their callbacks come back through onFieldChange. The constructor must run
 * mapBindings first, since every view field is read from the array it returns.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BR;
import app.resources12.ViewIds;
import tracker.cards.FoodItemViewModel;

/**
 * The superclass constructor receives the views at bindings slots 1, 3, 5, 9, 10, 11 and 12, and
 * the views at slots 0, 2, 4, 6, 7 and 8 are held in this class.
 */
public class ActivityPermissionsBinding extends RowSearchResultActivityBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag, and each id maps to its slot in
        // the bindings array: 9 to 12, after the tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.first, 9);
        sViewsWithIds.put(ViewIds.second, 10);
        sViewsWithIds.put(ViewIds.view_sep, 11);
        sViewsWithIds.put(ViewIds.img_food, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstPermission;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondPermission;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdPermission;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    // listeners
    public ActivityPermissionsBinding.ActivityClickListener clickListener;

    /**
     * One instance is created lazily in executeBindings and reused across rebinds, and withModel
     * re-points it at the current model on each pass.
     */
    public static class ActivityClickListener implements android.view.View.OnClickListener {

        public app.community.rows.ActivityViewModel model;

        /**
         * Returns null for a null model, so setOnClickListener with the result removes the root's
         * click handler instead of installing one with no model behind it.
         */
        public  ActivityPermissionsBinding.ActivityClickListener withModel(app.community.rows.ActivityViewModel model)
        {
            this.model = model;
            return (model == null) ? null:this;
        }
        @Override
        public void onClick( android.view.View arg0 )
        {
            // The listener is attached to the root only when withModel returned this, which needs
            // a non-null model.
            this.model.onClick(arg0);
        }
    }
    /**
     * Inflation entry point: mapBindings walks root and fills a 13-slot array, with slots 0 to 8
     * found by binding tag and 9 to 12 by the ids in sViewsWithIds.
     */
    public ActivityPermissionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, matching the
        // updateRegistration indexes 0, 1 and 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Each tagged view's tag is cleared once the view has been taken from the bindings array.
        this.firstBadge.setTag(null);
        this.secondBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstPermission = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.firstPermission.setTag(null);
        this.secondPermission = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.secondPermission.setTag(null);
        this.thirdPermission = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.thirdPermission.setTag(null);
        this.thirdBadge.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.iconView.setTag(null);
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.timeText.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with the single
        // invalidate bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone is enough because every mask in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18) contains it, so all views are
                // rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change, including the initial invalidate, still waits for
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, telling the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            // A value that is not an ActivityViewModel throws ClassCastException at this cast.
            setViewModel((app.community.rows.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.community.rows.ActivityViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass that follows reads the new
        // instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new model rereads all three
            // badges, the activity and the click listener.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding that its viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds the secondBadge field, 1
        // thirdBadge and 2 firstBadge. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onBannerChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onThumbChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Called for slot 2, the firstBadge field. Bit 0x4 lies only in masks 0x1c and 0x1f, so only
     * the first badge image is redrawn.
     */
    private boolean onThumbChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        // Only a whole-object notification marks the flag; any other field id returns false and
        // nothing is rebound.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    /**
     * Called for slot 0, the secondBadge field. Bit 0x1 lies only in masks 0x19 and 0x1f, so only
     * the second badge is redrawn.
     */
    private boolean onBannerChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    /**
     * Called for slot 1, the thirdBadge field. Bit 0x2 lies only in masks 0x1a and 0x1f.
     */
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that lands during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelThirdBadge = null;
        android.graphics.drawable.Drawable viewModelThirdBadgeDrawable = null;
        java.lang.String viewModelActivityPermissionEntitiesThirdEntityName = null;
        java.lang.String viewModelActivityPermissionEntitiesSecondEntityName = null;
        app.community.rows.ActivityViewModel viewModel = this.viewModel;
        com.dallenia.activities.data.entities.ActivityEntity viewModelActivity = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFirstBadge = null;
        android.graphics.drawable.Drawable viewModelFirstBadgeDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSecondBadge = null;
        android.graphics.drawable.Drawable viewModelSecondBadgeDrawable = null;
        ActivityPermissionsBinding.ActivityClickListener viewModelOnClickAndroidViewViewClickListener = null;
        com.dallenia.activities.data.entities.PermissionEntity viewModelActivityPermissionEntitiesThirdEntity = null;
        java.lang.String viewModelActivityPermissionEntitiesFirstEntityName = null;
        com.dallenia.activities.data.entities.PermissionEntity viewModelActivityPermissionEntitiesSecondEntity = null;
        java.util.List<com.dallenia.activities.data.entities.PermissionEntity> viewModelActivityPermissionEntities = null;
        com.dallenia.activities.data.entities.PermissionEntity viewModelActivityPermissionEntitiesFirstEntity = null;

        // Example: only firstBadge changed, so dirtyFlags is 0x4. 0x4 & 0x1f is nonzero and this
        // block runs; 0x1c matches but 0x19, 0x1a and 0x18 do not, so only the first badge
        // drawable is read and applied.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondBadge
                            viewModelSecondBadge = viewModel.getSecondBadge();
                        }
                    // This runs even when the field is null, so a new model moves slot 0's
                    // listener off the old model's field, or drops it when there is none.
                    updateRegistration(0, viewModelSecondBadge);

                    if (viewModelSecondBadge != null) {
                        // read viewModel.secondBadge.get()
                        viewModelSecondBadgeDrawable = viewModelSecondBadge.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.thirdBadge
                            viewModelThirdBadge = viewModel.getThirdBadge();
                        }
                    updateRegistration(1, viewModelThirdBadge);

                    if (viewModelThirdBadge != null) {
                        // read viewModel.thirdBadge.get()
                        viewModelThirdBadgeDrawable = viewModelThirdBadge.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstBadge
                            viewModelFirstBadge = viewModel.getFirstBadge();
                        }
                    updateRegistration(2, viewModelFirstBadge);

                    if (viewModelFirstBadge != null) {
                        // read viewModel.firstBadge.get()
                        viewModelFirstBadgeDrawable = viewModelFirstBadge.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                        // The listener and permission names depend on the model alone, not on the
                        // badge fields, so they are refreshed only for bits 0x8 and 0x10.
                        if (viewModel != null) {
                            // read viewModel.activity
                            viewModelActivity = viewModel.getActivityEntity();
                            // read viewModel.onClick(android.view.View)
                            viewModelOnClickAndroidViewViewClickListener = ((clickListener == null) ? (clickListener = new ActivityPermissionsBinding.ActivityClickListener()) : clickListener).withModel(viewModel);
                        }

                        if (viewModelActivity != null) {
                            // read viewModel.activity.permissionEntities
                            viewModelActivityPermissionEntities = viewModelActivity.getPermissionEntities();
                        }

                        // A missing entry, past the end of a shorter list, or a null entry only
                        // leaves its name null.
                        if (viewModelActivityPermissionEntities != null) {
                            // read viewModel.activity.permissionEntities.get(0)
                            viewModelActivityPermissionEntitiesFirstEntity = getFromList(viewModelActivityPermissionEntities, 0);
                            // read viewModel.activity.permissionEntities.get(1)
                            viewModelActivityPermissionEntitiesSecondEntity = getFromList(viewModelActivityPermissionEntities, 1);
                            // read viewModel.activity.permissionEntities.get(2)
                            viewModelActivityPermissionEntitiesThirdEntity = getFromList(viewModelActivityPermissionEntities, 2);
                        }

                        if (viewModelActivityPermissionEntitiesFirstEntity != null) {
                            // read viewModel.activity.permissionEntities.get(0).name
                            viewModelActivityPermissionEntitiesFirstEntityName = viewModelActivityPermissionEntitiesFirstEntity.getName();
                        }
                        if (viewModelActivityPermissionEntitiesSecondEntity != null) {
                            // read viewModel.activity.permissionEntities.get(1).name
                            viewModelActivityPermissionEntitiesSecondEntityName = viewModelActivityPermissionEntitiesSecondEntity.getName();
                        }
                        if (viewModelActivityPermissionEntitiesThirdEntity != null) {
                            // read viewModel.activity.permissionEntities.get(2).name
                            viewModelActivityPermissionEntitiesThirdEntityName = viewModelActivityPermissionEntitiesThirdEntity.getName();
                        }
            }
        }
        // Views are written only after every value is read, each guarded by the same mask as its
        // read, so a skipped read never sends its null default to a view.
        if ((dirtyFlags & 0x1cL) != 0) {
            FoodItemViewModel.setDrawable(this.firstBadge, viewModelFirstBadgeDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            FoodItemViewModel.setDrawable(this.secondBadge, viewModelSecondBadgeDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            FoodItemViewModel.setDrawable(this.thirdBadge, viewModelThirdBadgeDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null model the listener is null and the root loses its click handler.
            this.rootLayout.setOnClickListener(viewModelOnClickAndroidViewViewClickListener);
            adapters.TextBindingAdapter.setText(this.firstPermission, viewModelActivityPermissionEntitiesFirstEntityName);
            adapters.TextBindingAdapter.setText(this.secondPermission, viewModelActivityPermissionEntitiesSecondEntityName);
            adapters.TextBindingAdapter.setText(this.thirdPermission, viewModelActivityPermissionEntitiesThirdEntityName);
            // bindTitle and bindThumbnail receive the model itself, even when it is null, rather
            // than a value read here.
            app.community.rows.ActivityViewModel.bindTitle(this.timeText, viewModel);
            app.community.rows.ActivityViewModel.bindThumbnail(this.iconView, viewModel);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondBadge
        flag 1 (0x2L): viewModel.thirdBadge
        flag 2 (0x4L): viewModel.firstBadge
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
