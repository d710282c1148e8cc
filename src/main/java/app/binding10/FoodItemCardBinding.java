/*
 * Binds a food list card to a FoodItemViewModel using seven dirty bits. Bit 0x20 is set by
 * setItem, 0x40 by invalidateAll, and 0x1 to 0x10 by notifications from five ObservableField
 * values the item exposes: the title and four badge drawables, registered in slots 0 to 4.
 * executeBindings reads the item's food entity for a summary text and up to four permission names,
 * reads each observable field's current value, and writes only the views whose bits are set, so a
 * change to one badge redraws one icon. onFieldChange maps a slot's notification to its bit. A
 * cached FoodItemClickHandler forwards card clicks to the item.
 */
package app.binding10;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import app.engine.database.food.model.FoodEntity;
import app.engine.database.food.model.FoodPermissionEntity;

import app.resources18.BR;
import app.resources18.ViewIds;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import tracker.cards.FoodItemViewModel;

public class FoodItemCardBinding extends ListItemHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the separator and the two LinearLayouts into array slots 12 to 14. mapBindings finds
     * these views by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.separator, 12);
        sViewsWithIds.put(ViewIds.first, 13);
        sViewsWithIds.put(ViewIds.second, 14);
    }
    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView fourthNameText;
    @NonNull
    public final AppCompatTextView firstNameText;
    @NonNull
    public final AppCompatTextView secondNameText;
    @NonNull
    public final AppCompatTextView thirdNameText;
    // listeners
    public FoodItemCardBinding.FoodItemClickHandler clickListener;
    // Stale state flags for data binding
    public long mDirtyFlags = -1L;

    public FoodItemCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 11 hold the tagged views cleared below, and 12 to 14 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FoodItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 provides the five registration slots that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[10]
                , (LinearLayout) bindings[13]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (LinearLayout) bindings[14]
                , (View) bindings[12]
                , (AppCompatTextView) bindings[2]
        );
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.summaryText.setTag(null);
        // The card and the four name views are stored in this class's own fields. The remaining
        // views go to the base constructor.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.fourthNameText = (AppCompatTextView) bindings[11];
        this.fourthNameText.setTag(null);
        this.firstNameText = (AppCompatTextView) bindings[5];
        this.firstNameText.setTag(null);
        this.secondNameText = (AppCompatTextView) bindings[7];
        this.secondNameText.setTag(null);
        this.thirdNameText = (AppCompatTextView) bindings[9];
        this.thirdNameText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings, whether 0x60 for the item or 0x61 to 0x70 for a
                // field, includes 0x40. Setting it alone therefore forces a full rewrite of all
                // views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, so this stays true from construction until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false, and the item is left untouched.
        if (BR.item == variableId) {
            setItem((FoodItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FoodItemViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            // Every mask also includes 0x20, so a new item reloads all views and re-registers all
            // five observable fields against the new item.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is the title, 1
        // secondBadge, 2 thirdBadge, 3 firstBadge and 4 fourthBadge. Unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFoodName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFoodImage((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeFoodBadge((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeFoodIcon((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeFoodPhoto((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoodName(ObservableField<String> ObservableList1, int fieldId) {
        // Slot 0, the title field, is handled here. Only a notification carrying BR.start sets
        // 0x1; any other property id returns false.
        if (fieldId == BR.start) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFoodImage(ObservableField<Drawable> ObservableList1, int fieldId) {
        // Slot 1, the second badge: sets 0x2, which the 0x62 masks use to reread the value and
        // redraw secondIcon.
        if (fieldId == BR.start) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFoodBadge(ObservableField<Drawable> ObservableList1, int fieldId) {
        // Slot 2, the third badge: sets 0x4, read under mask 0x64 for thirdIcon.
        if (fieldId == BR.start) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFoodIcon(ObservableField<Drawable> ObservableList1, int fieldId) {
        // Slot 3, the first badge: sets 0x8, read under mask 0x68 for firstIcon.
        if (fieldId == BR.start) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFoodPhoto(ObservableField<Drawable> ObservableList1, int fieldId) {
        // Slot 4, the fourth badge: sets 0x10, read under mask 0x70 for fourthIcon.
        if (fieldId == BR.start) {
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
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a notification that arrives
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> NameValues = null;
        String TitleValue = null;
        String NameValuesB = null;
        String NameValuesB1 = null;
        String NameValuesG1 = null;
        String NameValuesG2 = null;
        String NameValuesB2 = null;
        FoodPermissionEntity FoodPermissionPojo = null;
        FoodPermissionEntity FoodPermissionPojo1 = null;
        FoodPermissionEntity FoodPermissionPojo2 = null;
        FoodPermissionEntity FoodPermissionPojo3 = null;
        ObservableField<Drawable> FirstBadgeValues = null;
        ObservableField<Drawable> SecondBadgeValues = null;
        ObservableField<Drawable> ThirdBadgeValues = null;
        ObservableField<Drawable> FourthBadgeValues = null;
        Drawable FirstBadgeValue = null;
        Drawable SecondBadgeValue = null;
        Drawable ThirdBadgeValue = null;
        Drawable FourthBadgeValue = null;
        boolean NameValuesEmpty = false;
        FoodItemCardBinding.FoodItemClickHandler ItemClickFoodItemClickHandler = null;
        int BadgeViewGONEBadgeVISIBLE = 0;
        FoodEntity FoodPojo = null;
        FoodItemViewModel Item = mViewModel;
        List<FoodPermissionEntity> FoodPojoPermission = null;

        // 0x7f covers all seven bits. When none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Item-level reads run only when the item was replaced or everything was invalidated.
            // A change to a single field skips the food entity and the permission list.
            if ((dirtyFlags & 0x60L) != 0) {

                // A null item leaves the food, the click handler and every derived value null.
                if (Item != null) {
                    // read Item.food
                    FoodPojo = Item.getFood();
                    // read Item::onFoodClick
                    ItemClickFoodItemClickHandler = ((clickListener == null) ? (clickListener = new FoodItemClickHandler()) : clickListener).withItem(Item);
                }

                // summaryText is fed from getNutrition(). TextUtils.isEmpty treats null and
                // zero-length text alike, so a missing food, a missing value or empty text all
                // hide summaryText with View.GONE, and any other text shows it.
                if (FoodPojo != null) {
                    // read Item.food.summary
                    NameValuesB = FoodPojo.getNutrition();
                    // read Item.food.permissions
                    FoodPojoPermission = FoodPojo.getPermissions();
                }

                // read TextUtils.isEmpty(Item.food.summary)
                NameValuesEmpty = TextUtils.isEmpty(NameValuesB);
                if((dirtyFlags & 0x60L) != 0) {
                    if(NameValuesEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // An index past the end of the list reads null, so a missing entry leaves its name
                // empty. Entry 0 feeds firstNameText, 1 secondNameText, 2 thirdNameText and 3
                // fourthNameText.
                if (FoodPojoPermission != null) {
                    // read Item.food.permissions.get(num)
                    FoodPermissionPojo1 = getFromList(FoodPojoPermission, 0);
                    // read Item.food.permissions.get(num)
                    FoodPermissionPojo2 = getFromList(FoodPojoPermission, 1);
                    // read Item.food.permissions.get(num)
                    FoodPermissionPojo3 = getFromList(FoodPojoPermission, 2);
                    // read Item.food.permissions.get(num)
                    FoodPermissionPojo = getFromList(FoodPojoPermission, 3);
                }

                // read (TextUtils.isEmpty(Item.food.summary)) ? (View.GONE) : (View.VISIBLE)
                BadgeViewGONEBadgeVISIBLE = ((NameValuesEmpty) ? (View.GONE) : (View.VISIBLE));

                // Each name lookup is guarded separately, so a null entry inside the list blanks
                // only its own view. Example: a two-entry list fills firstNameText and
                // secondNameText and sets the other two to null.
                if(FoodPermissionPojo1 != null) {
                    // read Item.food.permissions.get(num).getName()
                    NameValuesB1 = FoodPermissionPojo1.getName();
                }
                if(FoodPermissionPojo2 != null) {
                    // read Item.food.permissions.get(num).getName()
                    NameValuesG1 = FoodPermissionPojo2.getName();
                }
                if(FoodPermissionPojo3 != null) {
                    // read Item.food.permissions.get(num).getName()
                    NameValuesG2 = FoodPermissionPojo3.getName();
                }
                if(FoodPermissionPojo != null) {
                    // read Item.food.permissions.get(num).getName()
                    NameValuesB2 = FoodPermissionPojo.getName();
                }
            }
            // Example: the title field fires, so the flags become 0x1. That passes this mask and
            // the 0x61 write below but none of 0x60 or 0x62 to 0x70, so only footerText changes.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (Item != null) {
                            // read Item.title
                            NameValues = Item.getTitle();
                        }
                        // updateRegistration runs even when the field is null. Slot 0 therefore
                        // always follows the current item's title field, and a replaced item's old
                        // field stops triggering rebinds.
                        updateRegistration(0, NameValues);


                        if (NameValues != null) {
                            // read Item.title.get()
                            TitleValue = NameValues.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (Item != null) {
                            // read Item.secondBadge
                            SecondBadgeValues = Item.getSecondBadge();
                        }
                        // Slot 1 tracks the second badge field of whichever item is current.
                        updateRegistration(1, SecondBadgeValues);


                        if (SecondBadgeValues != null) {
                            // read Item.secondBadge.get()
                            SecondBadgeValue = SecondBadgeValues.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (Item != null) {
                            // read Item.thirdBadge
                            ThirdBadgeValues = Item.getThirdBadge();
                        }
                        // Slot 2 tracks the third badge field.
                        updateRegistration(2, ThirdBadgeValues);


                        if (ThirdBadgeValues != null) {
                            // read Item.thirdBadge.get()
                            ThirdBadgeValue = ThirdBadgeValues.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (Item != null) {
                            // read Item.firstBadge
                            FirstBadgeValues = Item.getFirstBadge();
                        }
                        // Slot 3 tracks the first badge field, which matches onFieldChange's case
                        // 3 and not the slot order of the icons.
                        updateRegistration(3, FirstBadgeValues);


                        if (FirstBadgeValues != null) {
                            // read Item.firstBadge.get()
                            FirstBadgeValue = FirstBadgeValues.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (Item != null) {
                            // read Item.fourthBadge
                            FourthBadgeValues = Item.getFourthBadge();
                        }
                        // Slot 4 tracks the fourth badge field.
                        updateRegistration(4, FourthBadgeValues);


                        if (FourthBadgeValues != null) {
                            // read Item.fourthBadge.get()
                            FourthBadgeValue = FourthBadgeValues.get();
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x68L) != 0) {
            // Each drawable write reuses the mask of its read, so an icon is touched only when its
            // value was just recomputed.
            FoodItemViewModel.setDrawable(this.firstIcon, FirstBadgeValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            FoodItemViewModel.setDrawable(this.secondIcon, SecondBadgeValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            FoodItemViewModel.setDrawable(this.thirdIcon, ThirdBadgeValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            FoodItemViewModel.setDrawable(this.fourthIcon, FourthBadgeValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Every value derived from the item or its food entity is written together under 0x60.
            // This includes setting a null listener on the card when the item is null.
            FoodItemViewModel.bindFood(this.fifthIcon, Item);
            TextBindingAdapter.setText(this.summaryText, NameValuesB);
            this.summaryText.setVisibility(BadgeViewGONEBadgeVISIBLE);
            this.cardView.setOnClickListener(ItemClickFoodItemClickHandler);
            TextBindingAdapter.setText(this.fourthNameText, NameValuesB2);
            TextBindingAdapter.setText(this.firstNameText, NameValuesB1);
            TextBindingAdapter.setText(this.secondNameText, NameValuesG1);
            TextBindingAdapter.setText(this.thirdNameText, NameValuesG2);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The title field's value goes to footerText, the only view that bit 0x1 drives.
            TextBindingAdapter.setText(this.footerText, TitleValue);
        }
    }
    // Listener Stub Implementations

    public static class FoodItemClickHandler implements View.OnClickListener{
        public FoodItemViewModel item;
        public FoodItemClickHandler withItem(FoodItemViewModel item){
            this.item = item;
            // A null item returns null, which removes the card's listener instead of wiring it to
            // a handler with no item.
            return  item == null ? null : this;
        }
        @Override
        public void onClick(View view){
            this.item.onFoodClick (view);
        }
    }

}
