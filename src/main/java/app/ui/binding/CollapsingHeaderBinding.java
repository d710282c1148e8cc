/*
 * Binds an ActivityItemViewModel to a collapsing header. Eleven text views get their text: nine
 * from the model's plain string getters and two from observable strings. The icon image is set
 * through a static image binder, and three observable drawables are applied to three of the text
 * views. Each observable has its own listener slot and dirty bit, so a change in one field
 * refreshes only its view, while setting a new model or invalidating sets a bit that every block
 * tests. executeBindings takes and clears the flags under the lock, reads the model in one phase
 * and writes the views in a second phase.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import activity.BR;
import activity.R;
import activity2.ActivityItemViewModel;

public class CollapsingHeaderBinding extends CollapsingHeaderBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at slots 13 to 16 are looked up by resource id; slots 0 to 12 are found through
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scrl, 16);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * Bits: 0x1 name field, 0x2 category field, 0x4 icon, 0x8 banner, 0x10 logo, 0x20 new view
     * model, 0x40 full rebind; 0x7f covers all seven.
     */
    public long dirtyFlags = -1L;

    public CollapsingHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, matching indices 0 to 16 used in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public CollapsingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots, one for each observable the view model exposes: name, category,
        // icon, banner and logo.
        super(bindingComponent, root, 5
                , (AppBarLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (NestedScrollView) bindings[16]
                , (Toolbar) bindings[15]
                , (CollapsingToolbarLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                );
        this.dateText.setTag(null);
        this.ageText.setTag(null);
        this.durationText.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.iconImage.setTag(null);
        // Title and subtitle exist only in this subclass and are taken from slots 2 and 3.
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.categoryText.setTag(null);
        this.tagText.setTag(null);
        this.ratingText.setTag(null);
        this.priceText.setTag(null);
        this.ageRangeText.setTag(null);
        this.ctaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own passes every mask in executeBindings, so all reads and all view
                // writes run.
                dirtyFlags = 0x40L;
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
        // Only the viewModel id is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ActivityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ActivityItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of every 0x6x mask, so a new model re-reads everything and registers
            // all five listeners again.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 name, 1 category, 2 icon, 3 banner, 4
        // logo.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChange((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onIconChange((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onBannerChange((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onLogoChange((androidx.databinding.ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its field's bit only for the default field id; any other id returns false
     * and marks nothing.
     */
    public final boolean onTitleChange(androidx.databinding.ObservableField<String> Title, int fieldId) {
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
    public final boolean onSubtitleChange(androidx.databinding.ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case BR.DEFAULT: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIconChange(androidx.databinding.ObservableField<Drawable> Icon, int fieldId) {
        switch (fieldId) {
            case BR.DEFAULT: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Logo uses 0x10 and banner 0x8, matching the masks 0x70 and 0x68 in executeBindings.
     */
    public final boolean onLogoChange(androidx.databinding.ObservableField<Drawable> Logo, int fieldId) {
        switch (fieldId) {
            case BR.DEFAULT: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBannerChange(androidx.databinding.ObservableField<Drawable> Banner, int fieldId) {
        switch (fieldId) {
            case BR.DEFAULT: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take the flags and zero them inside the lock, so changes arriving during this pass
            // are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelNameObservableGet = null;
        java.lang.String name2 = null;
        java.lang.String name3 = null;
        android.graphics.drawable.Drawable banner = null;
        java.lang.String description1 = null;
        java.lang.String description2 = null;
        java.lang.String description3 = null;
        java.lang.String name1 = null;
        android.graphics.drawable.Drawable logo = null;
        android.graphics.drawable.Drawable icon = null;
        java.lang.String viewModelCategoryObservableGet = null;
        java.lang.String permissionName1 = null;
        java.lang.String permissionName2 = null;
        java.lang.String permissionName3 = null;
        activity2.ActivityItemViewModel viewModel = mViewModel;

        // Worked example: a subtitle change alone leaves 0x2. That passes 0x7f and only the 0x62
        // tests below, so the category field is read again and only subtitleText is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                        androidx.databinding.ObservableField<String> viewModelNameObservable = null;
                        if (viewModel != null) {
                            // read viewModel.nameObservable
                            viewModelNameObservable = viewModel.getNameObservable();
                        }
                        // Registers slot 0 again on the current name field, moving the listener
                        // when the model changes; with a null model the slot gets a null field.
                        updateRegistration(0, viewModelNameObservable);


                        if (viewModelNameObservable != null) {
                            // read viewModel.nameObservable.get()
                            viewModelNameObservableGet = viewModelNameObservable.get();
                        }
            }
            // These getters are not observed, so their views update only when the model is set or
            // everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description3
                            description3 = viewModel.getDescription3();
                            // read viewModel.description1
                            description1 = viewModel.getDescription1();
                            // read viewModel.description2
                            description2 = viewModel.getDescription2();
                            // read viewModel.name1
                            name1 = viewModel.getName1();
                            // read viewModel.name3
                            name3 = viewModel.getName3();
                            // read viewModel.name2
                            name2 = viewModel.getName2();
                            // read viewModel.permissionName2
                            permissionName2 = viewModel.getPermissionName2();
                            // read viewModel.permissionName3
                            permissionName3 = viewModel.getPermissionName3();
                            // read viewModel.permissionName1
                            permissionName1 = viewModel.getPermissionName1();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        androidx.databinding.ObservableField<String> viewModelCategoryObservable = null;
                        if (viewModel != null) {
                            // read viewModel.categoryObservable
                            viewModelCategoryObservable = viewModel.getCategoryObservable();
                        }
                        // Slot 1 tracks the category field that feeds subtitleText.
                        updateRegistration(1, viewModelCategoryObservable);


                        if (viewModelCategoryObservable != null) {
                            // read viewModel.categoryObservable.get()
                            viewModelCategoryObservableGet = viewModelCategoryObservable.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        androidx.databinding.ObservableField<Drawable> viewModelIcon = null;
                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.getIcon1();
                        }
                        // Slot 2 watches the field returned by getIcon1, which is later applied to
                        // priceText.
                        updateRegistration(2, viewModelIcon);


                        if (viewModelIcon != null) {
                            // read viewModel.icon.get()
                            icon = viewModelIcon.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                        androidx.databinding.ObservableField<Drawable> viewModelBanner = null;
                        if (viewModel != null) {
                            // read viewModel.banner
                            viewModelBanner = viewModel.getIcon3();
                        }
                        // Slot 3 watches the field returned by getIcon3, which is later applied to
                        // ctaText.
                        updateRegistration(3, viewModelBanner);


                        if (viewModelBanner != null) {
                            // read viewModel.banner.get()
                            banner = viewModelBanner.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        androidx.databinding.ObservableField<Drawable> viewModelLogo = null;
                        if (viewModel != null) {
                            // read viewModel.logo
                            viewModelLogo = viewModel.getIcon2();
                        }
                        // Slot 4 watches the field returned by getIcon2, which is later applied to
                        // ageRangeText.
                        updateRegistration(4, viewModelLogo);


                        if (viewModelLogo != null) {
                            // read viewModel.logo.get()
                            logo = viewModelLogo.get();
                        }
            }
        }
        // Second phase: views are written only for the parts whose bits were set, and nulls from a
        // missing model are passed on as they are.
        if ((dirtyFlags & 0x60L) != 0) {

            adapters.TextBindingAdapter.setText(this.dateText, name2);
            adapters.TextBindingAdapter.setText(this.ageText, name3);
            adapters.TextBindingAdapter.setText(this.durationText, name1);
            // bindImage gets the whole model, which can be null, rather than a single value.
            activity2.ActivityItemViewModel.bindImage(this.iconImage, viewModel);
            adapters.TextBindingAdapter.setText(this.categoryText, description1);
            adapters.TextBindingAdapter.setText(this.tagText, description2);
            adapters.TextBindingAdapter.setText(this.ratingText, description3);
            adapters.TextBindingAdapter.setText(this.priceText, permissionName1);
            adapters.TextBindingAdapter.setText(this.ageRangeText, permissionName2);
            adapters.TextBindingAdapter.setText(this.ctaText, permissionName3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            adapters.TextBindingAdapter.setText(this.titleText, viewModelNameObservableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            adapters.TextBindingAdapter.setText(this.subtitleText, viewModelCategoryObservableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // On a full or model rebind this runs after priceText's text was set above; on an
            // icon-only change, this is the only call that touches priceText.
            activity2.ActivityItemViewModel.bindIcon(this.priceText, icon);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            activity2.ActivityItemViewModel.bindIcon(this.ageRangeText, logo);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Banner is applied last, to ctaText, after that view's text on a full rebind.
            activity2.ActivityItemViewModel.bindIcon(this.ctaText, banner);
        }
    }
}
