/*
 * Connects a food list row layout to a FoodItemViewModel. The constructor takes the views from the
 * inflated tree. setViewModel and the observable-field callbacks set bits in mDirtyFlags, and
 * requestRebind schedules executeBindings. executeBindings copies and clears those bits under the
 * binding's lock, then reloads and applies only the values whose bits are set. The name and the
 * four badge icons are observable fields, each registered in its own slot, so a change to one
 * refreshes only its view. The food data and click handler are read only when a whole view model
 * is set or everything is invalidated.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class FoodItemBinding extends ListRowBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps five layout ids to array slots 12 to 16, so mapBindings can also place those views by
     * id; the other slots, 0 to 11, are filled from the views' binding tags.
     */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.resources12.ViewIds.food_image, 12);
        viewsWithIds.put(app.resources12.ViewIds.separator, 13);
        viewsWithIds.put(app.resources12.ViewIds.first, 14);
        viewsWithIds.put(app.resources12.ViewIds.txt_sep_vertical, 15);
        viewsWithIds.put(app.resources12.ViewIds.second, 16);

    }
    /**
     * One listener per binding, created on first use in executeBindings and then rebound to each
     * new view model instead of being reallocated.
     */
    public ClickHandler clickHandler;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView foodImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView permissionFourth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView permissionFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView permissionSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView permissionThird;

    /**
     * The array has 17 slots, one for each index 0 to 16 read by the constructor below.
     */
    public FoodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    public FoodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots; executeBindings registers fields in slots 0 to
        // 4, and onFieldChange handles exactly those.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find each view, now that the views are
        // held in fields.
        this.leftIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.rowTitle.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.foodImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.foodImage.setTag(null);
        this.permissionFourth = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.permissionFourth.setTag(null);
        this.title = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.title.setTag(null);
        this.permissionFirst = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.permissionFirst.setTag(null);
        this.permissionSecond = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.permissionSecond.setTag(null);
        this.permissionThird = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.permissionThird.setTag(null);
        // Links the root view to this binding so it can be looked up from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40. That bit is in every mask tested in executeBindings, so the
     * next pass reloads all values even though any single-field bits are dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Looks only at the dirty bits, so this turns false as soon as executeBindings has copied and
     * cleared them.
     */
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
     * Accepts only the viewModel variable id and returns false for any other id, leaving state
     * untouched; a value of the wrong type under that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (app.resources12.BindingVariables.viewModel == variableId) {
                setViewModel((app.community.rows.FoodItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 selects every section of executeBindings, including the food, nutrition,
     * permissions and click-handler section that no observable field can trigger. The views change
     * in the requested rebind, not during this call.
     */
    public void setViewModel(app.community.rows.FoodItemViewModel viewModel) {
        this.mModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the name, 1
     * badgeIcon1, 2 badgeIcon2, 3 badgeIcon0 and 4 badgeIcon3. Each case sets that field's own
     * bit, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onImageBChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onImageCChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onImageDChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onImageAChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported under BindingVariables.all marks the name dirty; returning true
     * signals that a rebind is needed, while any other property id returns false and changes
     * nothing.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds badgeIcon1; its bit, 0x2, refreshes centerIcon through mask 0x62.
     */
    private boolean onImageBChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ImageB, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds badgeIcon2; its bit, 0x4, refreshes rightIcon through mask 0x64.
     */
    private boolean onImageCChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ImageC, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds badgeIcon0; its bit, 0x8, refreshes leftIcon through mask 0x68.
     */
    private boolean onImageDChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ImageD, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds badgeIcon3; its bit, 0x10, refreshes the badgeIcon view through mask 0x70.
     */
    public final boolean onImageAChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ImageA, int fieldId) {
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock the setters use means a change that arrives during
        // this pass sets a fresh bit and is handled by a later pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        android.graphics.drawable.Drawable viewModelBadgeIcon1Get = null;
        java.lang.String foodNutrition = null;
        android.graphics.drawable.Drawable viewModelBadgeIcon2Get = null;
        java.util.List<com.dallenia.food.data.models.FoodPermission> foodPermissions = null;
        android.graphics.drawable.Drawable viewModelBadgeIcon0Get = null;
        app.community.rows.FoodItemViewModel viewModel = mModel;
        com.dallenia.food.data.models.FoodPermission foodPermissionsFoodPermission3Name = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBadgeIcon1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean nutritionEmpty = false;
        android.graphics.drawable.Drawable viewModelBadgeIcon3Get = null;
        ClickHandler viewModelClickHandlerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBadgeIcon2 = null;
        com.dallenia.food.data.models.FoodPermission foodPermissionsFoodPermission0Name = null;
        java.lang.String foodPermissionsFoodPermission0NameJavaLangString = null;
        int viewModelNutritionEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBadgeIcon0 = null;
        com.dallenia.food.data.models.FoodPermission foodPermissionsFoodPermission2Name = null;
        java.lang.String foodPermissionsFoodPermission2NameJavaLangString = null;
        java.lang.String foodPermissionsFoodPermission1NameJavaLangString = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBadgeIcon3 = null;
        java.lang.String foodPermissionsFoodPermission3NameJavaLangString = null;
        com.dallenia.food.data.models.Food viewModelFood = null;
        com.dallenia.food.data.models.FoodPermission foodPermissionsFoodPermission1Name = null;

        // 0x7f covers bits 0 to 6, every bit a setter or callback can set. Each inner mask pairs
        // one field's bit with 0x20 (new view model) and 0x40 (invalidate all). For example, if
        // only the name changed, dirtyFlags is 0x1: mask 0x61 matches and the title is reread,
        // while 0x60, 0x62 and the rest do not match.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Moves slot 0's listener to the current name field, so after a view model
                    // swap the new field is observed instead of the old one; a null field leaves
                    // the slot without a listener.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.badgeIcon1
                        viewModelBadgeIcon1 = viewModel.getBadgeIcon1();
                    }
                    updateRegistration(1, viewModelBadgeIcon1);


                    if (viewModelBadgeIcon1 != null) {
                        // read viewModel.badgeIcon1.get()
                        viewModelBadgeIcon1Get = viewModelBadgeIcon1.get();
                    }
            }
            // Food, nutrition and permissions are read through plain getters with no registration,
            // so changes inside the food object reach the views only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {


                    // With a null view model no handler is bound, and the card's click listener is
                    // set to null below.
                    if (viewModel != null) {
                        // read viewModel.food
                        viewModelFood = viewModel.getFood();
                        // read (clickHandler) ?: (clickHandler = new ClickHandler()), bound to viewModel
                        viewModelClickHandlerAndroidViewViewOnClickListener = ((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).withViewModel(viewModel);
                    }


                    if (viewModelFood != null) {
                        // read viewModel.food.nutrition
                        foodNutrition = viewModelFood.getNutrition();
                        // read viewModel.food.permissions
                        foodPermissions = viewModelFood.getPermissions();
                    }


                    // read TextUtils.isEmpty(viewModel.food.nutrition)
                    nutritionEmpty = android.text.TextUtils.isEmpty(foodNutrition);
                if((dirtyFlags & 0x60L) != 0) {
                    if(nutritionEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Permission names go to four fixed text views, in order 0 to 3, and entries after
                // index 3 are never shown.
                if ((dirtyFlags & 0x60L) != 0) {


                        // A slot past the end of the permissions list reads null, which leaves its
                        // name empty.
                        if (foodPermissions != null) {
                            // read viewModel.food.permissions.get(0)
                            foodPermissionsFoodPermission0Name = getFromList(foodPermissions, 0);
                            // read viewModel.food.permissions.get(3)
                            foodPermissionsFoodPermission3Name = getFromList(foodPermissions, 3);
                            // read viewModel.food.permissions.get(2)
                            foodPermissionsFoodPermission2Name = getFromList(foodPermissions, 2);
                            // read viewModel.food.permissions.get(1)
                            foodPermissionsFoodPermission1Name = getFromList(foodPermissions, 1);
                        }


                        // read viewModel.food.permissions.get(0).name
                        foodPermissionsFoodPermission0NameJavaLangString = (foodPermissionsFoodPermission0Name != null) ? foodPermissionsFoodPermission0Name.getName() : null;
                        // read viewModel.food.permissions.get(3).name
                        foodPermissionsFoodPermission3NameJavaLangString = (foodPermissionsFoodPermission3Name != null) ? foodPermissionsFoodPermission3Name.getName() : null;
                        // read viewModel.food.permissions.get(2).name
                        foodPermissionsFoodPermission2NameJavaLangString = (foodPermissionsFoodPermission2Name != null) ? foodPermissionsFoodPermission2Name.getName() : null;
                        // read viewModel.food.permissions.get(1).name
                        foodPermissionsFoodPermission1NameJavaLangString = (foodPermissionsFoodPermission1Name != null) ? foodPermissionsFoodPermission1Name.getName() : null;
                }


                    // read (TextUtils.isEmpty(viewModel.food.nutrition)) ? (View.GONE) : (View.VISIBLE)
                    viewModelNutritionEmptyViewGONEViewVISIBLE = ((nutritionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.badgeIcon2
                        viewModelBadgeIcon2 = viewModel.getBadgeIcon2();
                    }
                    updateRegistration(2, viewModelBadgeIcon2);


                    if (viewModelBadgeIcon2 != null) {
                        // read viewModel.badgeIcon2.get()
                        viewModelBadgeIcon2Get = viewModelBadgeIcon2.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.badgeIcon0
                        viewModelBadgeIcon0 = viewModel.getBadgeIcon0();
                    }
                    updateRegistration(3, viewModelBadgeIcon0);


                    if (viewModelBadgeIcon0 != null) {
                        // read viewModel.badgeIcon0.get()
                        viewModelBadgeIcon0Get = viewModelBadgeIcon0.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.badgeIcon3
                        viewModelBadgeIcon3 = viewModel.getBadgeIcon3();
                    }
                    updateRegistration(4, viewModelBadgeIcon3);


                    if (viewModelBadgeIcon3 != null) {
                        // read viewModel.badgeIcon3.get()
                        viewModelBadgeIcon3Get = viewModelBadgeIcon3.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The badge fields map to icon views out of numeric order: leftIcon gets badgeIcon0,
            // centerIcon badgeIcon1, rightIcon badgeIcon2 and the badgeIcon view badgeIcon3. A
            // null field or view model passes a null drawable to setDrawable.
            tracker.cards.FoodItemViewModel.setDrawable(this.leftIcon, viewModelBadgeIcon0Get);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            tracker.cards.FoodItemViewModel.setDrawable(this.centerIcon, viewModelBadgeIcon1Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            tracker.cards.FoodItemViewModel.setDrawable(this.rightIcon, viewModelBadgeIcon2Get);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            tracker.cards.FoodItemViewModel.setDrawable(this.badgeIcon, viewModelBadgeIcon3Get);
        }
        // rowTitle shows the food's nutrition text and is GONE when that text is null or empty, so
        // a food without nutrition takes no row space; for example, nutrition "" gives GONE.
        if ((dirtyFlags & 0x60L) != 0) {

            TextBindingAdapter.setText(this.rowTitle, foodNutrition);
            this.rowTitle.setVisibility(viewModelNutritionEmptyViewGONEViewVISIBLE);
            this.cardView.setOnClickListener(viewModelClickHandlerAndroidViewViewOnClickListener);
            // bindBadges and bindThumbnail receive the whole view model and run only when it is
            // set or everything is invalidated, not when a single badge field changes.
            app.community.rows.FoodItemViewModel.bindBadges(this.cardView, viewModel);
            app.community.rows.FoodItemViewModel.bindThumbnail(this.foodImage, viewModel);
            TextBindingAdapter.setText(this.permissionFourth, foodPermissionsFoodPermission3NameJavaLangString);
            TextBindingAdapter.setText(this.permissionFirst, foodPermissionsFoodPermission0NameJavaLangString);
            TextBindingAdapter.setText(this.permissionSecond, foodPermissionsFoodPermission1NameJavaLangString);
            TextBindingAdapter.setText(this.permissionThird, foodPermissionsFoodPermission2NameJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // title shows the observable name rather than food data, and it is the only view
            // refreshed when the name alone changes.
            TextBindingAdapter.setText(this.title, viewModelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        /**
         * The model bound most recently; each withViewModel call overwrites it.
         */
        public app.community.rows.FoodItemViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.loadFoodImage(arg0); 
        }
        /**
         * Returning null for a null model gives the card no listener rather than one holding a
         * null model.
         */
        public ClickHandler withViewModel(app.community.rows.FoodItemViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.badgeIcon1
        flag 2 (0x4L): viewModel.badgeIcon2
        flag 3 (0x8L): viewModel.badgeIcon0
        flag 4 (0x10L): viewModel.badgeIcon3
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(viewModel.food.nutrition)
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.food.nutrition)
    flag mapping end*/
}
