/*
 * Fills an activity search row from an ActivitySearchItem: entity name and three permission names
 * go to text views, a thumbnail to the shape image, three observable badge drawables to the left,
 * middle and right icons, and a click listener to the card. Each source has its own bit in
 * mDirtyFlags, so executeBindings rebinds only views whose inputs changed. setViewModel sets the
 * view-model bit; a change inside an observed badge field reaches onFieldChange, which sets that
 * slot's bit. Badge observables are re-registered whenever read, so the observed objects follow
 * the current view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import activity.BR;
import activity.R;
import activity.ui.ActivitySearchItem;

import adapters.TextBindingAdapter;

public class RowActivitySearchItemBindingImpl extends RowActivitySearchItemBinding{

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lblNutrition, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.first, 11);
        sViewsWithIds.put(R.id.second, 12);
    }
        // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    public ActivityClickListener clickListener;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    /**
     * Bits 0x1, 0x2 and 0x4 are observable slots 0, 1 and 2 (badgeDrawable2, badgeDrawable3,
     * badgeDrawable1), 0x8 is the view model and 0x10 is invalidateAll. The starting -1 is
     * overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    public void setViewModel(@Nullable ActivitySearchItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RowActivitySearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, which every mask in executeBindings includes, so a full invalidation
            // rebinds all views; assigning drops any pending bits, which 0x10 already covers.
            mDirtyFlags = 16;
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
        if (BR.viewModel == variableId) {
            setViewModel((ActivitySearchItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration in executeBindings: slot 0 holds
        // badgeDrawable2, slot 1 badgeDrawable3, slot 2 badgeDrawable1.
        switch (localFieldId) {
            case 0 :
                return onFirstDrawableChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onSecondDrawableChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onThirdDrawableChanged((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstDrawableChanged(ObservableField<android.graphics.drawable.Drawable> firstDrawable, int fieldId) {
        // Only a whole-object notification, which ObservableField.set sends, marks the slot dirty;
        // returning true lets the base class schedule a rebind, while false leaves the views
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondDrawableChanged(ObservableField<android.graphics.drawable.Drawable> secondDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdDrawableChanged(ObservableField<android.graphics.drawable.Drawable> thirdDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
            java.lang.String viewModelEntityName = null;
            android.graphics.drawable.Drawable viewModelBadgeDrawable1Get = null;
            activity.ui.ActivitySearchItem viewModel = this.viewModel;
            com.dallenia.activities.data.entities.ActivityEntity viewModelEntity = null;
            java.lang.String viewModelPermissionName3 = null;
            ActivityClickListener viewModelOnItemClickActivitySharedVmComponentActivityItemClickListener = null;
            java.lang.String viewModelPermissionName1 = null;
            java.lang.String viewModelPermissionName2 = null;
            android.graphics.drawable.Drawable viewModelBadgeDrawable2Get = null;
            android.graphics.drawable.Drawable viewModelBadgeDrawable3Get = null;
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBadgeDrawable1 = null;
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBadgeDrawable2 = null;
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBadgeDrawable3 = null;

        // 0x1f is the union of all five bits; with none set nothing below is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Texts, thumbnail and click listener depend only on the view model, so they need
                // 0x8 or 0x10; a badge change alone (0x1 to 0x4) skips them.
                if ((dirtyFlags & 0x18L) != 0) {

                        // With no view model the texts become null and the card's click listener
                        // is removed.
                        if (viewModel != null) {
                            // read viewModel.permissionName1
                            viewModelPermissionName1 = viewModel.getPermissionName1();
                            // read viewModel.permissionName3
                            viewModelPermissionName3 = viewModel.getPermissionName3();
                            // read viewModel.permissionName2
                            viewModelPermissionName2 = viewModel.getPermissionName2();
                            // read viewModel.entity
                            viewModelEntity = viewModel.getActivityEntity();
                            // read viewModel.onItemClick(android.view.View)
                            viewModelOnItemClickActivitySharedVmComponentActivityItemClickListener = (((clickListener == null) ? (clickListener = new ActivityClickListener()) : clickListener).bindViewModel(viewModel));
                        }


                        if (viewModelEntity != null) {
                            // read viewModel.entity.name
                            viewModelEntityName = viewModelEntity.getName();
                        }
                }
                // Example: the item's badgeDrawable2 is set, slot 0 sets 0x1, and since 0x1 & 0x19
                // is nonzero only this read and the middle icon below run, while 0x1 & 0x18 is
                // zero so the texts stay as they are.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.badgeDrawable2
                            viewModelBadgeDrawable2 = viewModel.getBadgeDrawable2();
                        }
                        // Registering null drops the listener on the previous item's field, so an
                        // old view model's badge changes no longer dirty this row.
                        updateRegistration(0, viewModelBadgeDrawable2);


                        if (viewModelBadgeDrawable2 != null) {
                            // read viewModel.badgeDrawable2.get()
                            viewModelBadgeDrawable2Get = viewModelBadgeDrawable2.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.badgeDrawable3
                            viewModelBadgeDrawable3 = viewModel.getBadgeDrawable3();
                        }
                        // Slot 1 follows badgeDrawable3; its bit 0x2 is part of mask 0x1a.
                        updateRegistration(1, viewModelBadgeDrawable3);


                        if (viewModelBadgeDrawable3 != null) {
                            // read viewModel.badgeDrawable3.get()
                            viewModelBadgeDrawable3Get = viewModelBadgeDrawable3.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.badgeDrawable1
                            viewModelBadgeDrawable1 = viewModel.getBadgeDrawable1();
                        }
                        // Slot 2 follows badgeDrawable1; its bit 0x4 is part of mask 0x1c.
                        updateRegistration(2, viewModelBadgeDrawable1);


                        if (viewModelBadgeDrawable1 != null) {
                            // read viewModel.badgeDrawable1.get()
                            viewModelBadgeDrawable1Get = viewModelBadgeDrawable1.get();
                        }
                }
        }
        // Each icon is written under the same mask as the block that read its value, so it never
        // receives a value left unread in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            ActivitySearchItem.setBadgeDrawable(this.leftIcon, viewModelBadgeDrawable1Get);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ActivitySearchItem.setBadgeDrawable(this.middleIcon, viewModelBadgeDrawable2Get);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ActivitySearchItem.setBadgeDrawable(this.rightIcon, viewModelBadgeDrawable3Get);
        }
        // With a null item bindThumbnail receives null, the card listener is cleared and all four
        // texts are set to null.
        if ((dirtyFlags & 0x18L) != 0) {

            ActivitySearchItem.bindThumbnail(this.shapeImage, viewModel);
            this.cardView.setOnClickListener(viewModelOnItemClickActivitySharedVmComponentActivityItemClickListener);
            TextBindingAdapter.setText(this.nameText, viewModelEntityName);
            TextBindingAdapter.setText(this.subtitleText, viewModelPermissionName1);
            TextBindingAdapter.setText(this.detailText, viewModelPermissionName2);
            TextBindingAdapter.setText(this.timeText, viewModelPermissionName3);
        }
    }
    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        public ActivitySearchItem value;
        public ActivityClickListener bindViewModel(ActivitySearchItem value) {
            this.value = value;
            // Returning null for a null item makes the card's listener cleared rather than one
            // with no item to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    public RowActivitySearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: icons from slots 3, 5 and 7,
        // containers from 11 and 12, shape image from 1, title text from 9 and separator from 10;
        // cardView and the four texts in slots 0, 2, 4, 6 and 8 are kept in this class.
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (android.widget.LinearLayout) bindings[11], (com.google.android.material.imageview.ShapeableImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.widget.LinearLayout) bindings[12], (android.view.View) bindings[10]);
        // Clears the layout tags mapBindings used to find the tagged views; the id-only views in
        // slots 9 to 12 are not touched.
        this.leftIcon.setTag(null);
        this.middleIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.shapeImage.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.subtitleText.setTag(null);
        this.detailText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.detailText.setTag(null);
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
