/*
 * Binds one food row view model to a card layout: it finds fifteen views once, then copies onto
 * them the row's name, its category, four badge images, up to four permission names and a click
 * listener. Changes arrive as bits in dirtyFlags, set by setViewModel, by invalidateAll, or by
 * onFieldChange when one of the five observable fields registered in executeBindings fires.
 * executeBindings takes and clears those bits under the lock, then reads and writes only the
 * groups whose bits are set. The bits are 0x1 for name, 0x2, 0x4, 0x8 and 0x10 for the
 * secondBadge, thirdBadge, firstBadge and fourthBadge fields, 0x20 for the view model and 0x40 for
 * a full rebind.
 */
package app.feedback.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.engine.database.food.model.FoodEntity;
import app.engine.database.food.model.FoodPermissionEntity;
import app.resources15.BindingVariables;
import app.food.tracking.FoodIds;
import food.viewmodel.FoodItemRow;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class FoodItemBinding extends FoodItemBindingBase  {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedView = null;
    /**
     * Views without binding expressions are found by id and stored at the given slots of the
     * bindings array, and the constructor reads slots 12 to 14 back out.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FoodIds.separator, 12);
        sViewsWithIds.put(FoodIds.first, 13);
        sViewsWithIds.put(FoodIds.second, 14);
    }
    /**
     * The four permission name text views come from slots 5, 7, 9 and 11 of the bindings array.
     */
    @NonNull
    public final AppCompatTextView permission1Text;
    @NonNull
    public final AppCompatTextView permission2Text;
    @NonNull
    public final AppCompatTextView permission3Text;
    @NonNull
    public final AppCompatTextView permission4Text;
    /**
     * The root card view comes from slot 0 and receives both the click listener and the badge
     * binding.
     */
    @NonNull
    public final MaterialCardView card;
    /**
     * Created on the first bind that has a non-null view model and reused afterwards, so each
     * rebind only re-points it instead of allocating a new listener.
     */
    public FoodItemClickHandler clickHandler;
    // Pending change bits; -1 marks everything dirty until the first bind
    public long dirtyFlags = -1L;

    /**
     * Walks the inflated tree once and collects the 15 views into an array indexed by the slots
     * used below, then hands that array to the next constructor.
     */
    public FoodItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedView, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable field slots, matching ids 0 to 4 in
     * updateRegistration and onFieldChange. Each cast throws ClassCastException if the layout and
     * these indices disagree.
     */
    public FoodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[13]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[14]
            , (View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the views; the root gets its own tag
        // back through setRootTag.
        this.name.setTag(null);
        this.firstBadge.setTag(null);
        this.secondBadge.setTag(null);
        this.thirdBadge.setTag(null);
        this.fourthBadge.setTag(null);
        this.foodImage.setTag(null);
        this.foodCategory.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.permission4Text = (AppCompatTextView) bindings[11];
        this.permission4Text.setTag(null);
        this.permission1Text = (AppCompatTextView) bindings[5];
        this.permission1Text.setTag(null);
        this.permission2Text = (AppCompatTextView) bindings[7];
        this.permission2Text.setTag(null);
        this.permission3Text = (AppCompatTextView) bindings[9];
        this.permission3Text.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which every mask in executeBindings includes, so the next pass re-reads
     * everything. It replaces pending bits rather than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a bind clears the flags, and again after any setter
     * call or field change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted, and returning false for any other id tells the caller
     * this binding has no such variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((FoodItemRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null row is allowed, and the next bind then writes null texts and a null click listener.
     * Bit 0x20 is in every mask of executeBindings, so all groups are re-read.
     */
    public void setViewModel(FoodItemRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 name, 1 secondBadge, 2 thirdBadge, 3
     * firstBadge, 4 fourthBadge. Returning true asks for a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeImage1((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeImage2((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeImage3((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeImage4((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value (_all) change of the name field marks bit 0x1; any other property id is
     * ignored.
     */
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the secondBadge field, whatever the parameter name; a change to it marks 0x2.
     */
    private boolean onChangeImage1(ObservableField<Drawable> Image, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds thirdBadge; a change to it marks 0x4.
     */
    private boolean onChangeImage2(ObservableField<Drawable> Image, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the firstBadge field; a change to it marks 0x8.
     */
    private boolean onChangeImage3(ObservableField<Drawable> Image, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds fourthBadge; a change to it marks 0x10.
     */
    private boolean onChangeImage4(ObservableField<Drawable> Image, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every value first and then writes the views, each write guarded by the same mask as
     * its read. Example: after only the name field fires, flags are 0x1, so only the 0x61 group
     * re-reads and sets the name text; after setViewModel, 0x20 makes every group run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that changes made during binding set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodItemClickHandler viewModelClick = null;
        ObservableField<String> Name = null;
        ObservableField<Drawable> Image1 = null;
        String viewModelFoodFCharFood = null;
        List<FoodPermissionEntity> viewModelFoodFoodPermission = null;
        String viewModelFoodFoodPermissionPermission2Name = null;
        String viewModelFoodFoodPermissionPermission1Name = null;
        String viewModelFoodFoodPermissionPermission4Name = null;
        Drawable viewModelFirstBadgeBGet2 = null;
        Drawable viewModelFourthBadgeBGet4 = null;
        FoodEntity viewModelFood = null;
        Drawable viewModelThirdBadgeBGet3 = null;
        ObservableField<Drawable> Image3 = null;
        Drawable viewModelSecondBadgeBGet1 = null;
        ObservableField<Drawable> Image2 = null;
        FoodItemRow viewModel = this.viewModel;
        ObservableField<Drawable> Image4 = null;
        String ViewModelGetName = null;
        String viewModelFoodFoodPermissionPermission3Name = null;
        int boxStringViewVISIBLEViewGONE = 0;
        FoodPermissionEntity viewModelFoodFoodPermissionPermission2 = null;
        FoodPermissionEntity viewModelFoodFoodPermissionPermission3 = null;
        boolean viewModelFoodFCharFoodIsEmpty = false;
        FoodPermissionEntity viewModelFoodFoodPermissionPermission1 = null;
        FoodPermissionEntity viewModelFoodFoodPermissionPermission4 = null;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Food, category, permissions and the click listener depend only on the view model
            // itself, that is on bits 0x20 and 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.food
                        viewModelFood = viewModel.getFood();
                        // reuse one click listener bound to the current view model
                        if (this.clickHandler == null) {
                            this.clickHandler = new FoodItemClickHandler();
                        }
                        // setValue returns null for a null row, which clears the card's listener
                        // at the write step.
                        viewModelClick = this.clickHandler.setValue(viewModel);
                    }


                    if (viewModelFood != null) {
                        // read viewModel.food.category
                        viewModelFoodFCharFood = viewModelFood.getCategory();
                        // read viewModel.food.permissions
                        viewModelFoodFoodPermission = viewModelFood.getPermissions();
                    }


                    // A null category counts as empty too, so a missing food ends in View.GONE
                    // below.
                    if ((dirtyFlags & 0x60L) != 0) {
                        // read TextUtils.isEmpty(viewModel.food.category)
                        viewModelFoodFCharFoodIsEmpty = TextUtils.isEmpty(viewModelFoodFCharFood);
                        if((dirtyFlags & 0x60L) != 0) {
                            if(viewModelFoodFCharFoodIsEmpty) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                    }


                    // Only the first four entries are read. A list of two leaves entries three and
                    // four null, so their names are written as null text; a null list leaves all
                    // four null.
                    if (viewModelFoodFoodPermission != null) {
                        // read viewModel.food.permissions[0]
                        viewModelFoodFoodPermissionPermission1 = viewModelFoodFoodPermission.size() > 0 ? viewModelFoodFoodPermission.get(0) : null;
                        // read viewModel.food.permissions[1]
                        viewModelFoodFoodPermissionPermission2 = viewModelFoodFoodPermission.size() > 1 ? viewModelFoodFoodPermission.get(1) : null;
                        // read viewModel.food.permissions[2]
                        viewModelFoodFoodPermissionPermission3 = viewModelFoodFoodPermission.size() > 2 ? viewModelFoodFoodPermission.get(2) : null;
                        // read viewModel.food.permissions[3]
                        viewModelFoodFoodPermissionPermission4 = viewModelFoodFoodPermission.size() > 3 ? viewModelFoodFoodPermission.get(3) : null;
                    }
                    // read TextUtils.isEmpty(viewModel.food.category) ? View.GONE : View.VISIBLE
                    boxStringViewVISIBLEViewGONE = ((viewModelFoodFCharFoodIsEmpty) ? (View.GONE) : (View.VISIBLE));


                    // Each name is read only when its entry exists; otherwise it stays null.
                    if (viewModelFoodFoodPermissionPermission1 != null) {
                        // read viewModel.food.permissions[0].name
                        viewModelFoodFoodPermissionPermission1Name = viewModelFoodFoodPermissionPermission1.getName();
                    }
                    if (viewModelFoodFoodPermissionPermission2 != null) {
                        // read viewModel.food.permissions[1].name
                        viewModelFoodFoodPermissionPermission2Name = viewModelFoodFoodPermissionPermission2.getName();
                    }
                    if (viewModelFoodFoodPermissionPermission3 != null) {
                        // read viewModel.food.permissions[2].name
                        viewModelFoodFoodPermissionPermission3Name = viewModelFoodFoodPermissionPermission3.getName();
                    }
                    if (viewModelFoodFoodPermissionPermission4 != null) {
                        // read viewModel.food.permissions[3].name
                        viewModelFoodFoodPermissionPermission4Name = viewModelFoodFoodPermissionPermission4.getName();
                    }
            }


            // 0x61 means the name field, the view model or a full rebind changed.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        Name = viewModel.getName();
                    }
                    // Re-points slot 0 to the current name field, so later changes to it call back
                    // with local id 0; a null field leaves the slot unobserved.
                    updateRegistration(0, Name);


                    if (Name != null) {
                        // read viewModel.name.get()
                        ViewModelGetName = Name.get();
                    }
            }


            // Slot 1 and bit 0x2 track secondBadge, and the same pattern repeats below with each
            // badge's own slot and bit.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.secondBadge
                        Image1 = viewModel.getSecondBadge();
                    }
                    updateRegistration(1, Image1);


                    if (Image1 != null) {
                        // read viewModel.secondBadge.get()
                        viewModelSecondBadgeBGet1 = Image1.get();
                    }
            }


            // thirdBadge uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.thirdBadge
                        Image2 = viewModel.getThirdBadge();
                    }
                    updateRegistration(2, Image2);


                    if (Image2 != null) {
                        // read viewModel.thirdBadge.get()
                        viewModelThirdBadgeBGet3 = Image2.get();
                    }
            }


            // firstBadge uses slot 3 and bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.firstBadge
                        Image3 = viewModel.getFirstBadge();
                    }
                    updateRegistration(3, Image3);


                    if (Image3 != null) {
                        // read viewModel.firstBadge.get()
                        viewModelFirstBadgeBGet2 = Image3.get();
                    }
            }


            // fourthBadge uses slot 4 and bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fourthBadge
                        Image4 = viewModel.getFourthBadge();
                    }
                    updateRegistration(4, Image4);


                    if (Image4 != null) {
                        // read viewModel.fourthBadge.get()
                        viewModelFourthBadgeBGet4 = Image4.get();
                    }
            }
        }

        // The writes use the same masks as the reads, so each view gets a value that was computed
        // in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            TextBindingAdapter.setText(this.name, ViewModelGetName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            FoodItemRow.bindBadgeImage(this.firstBadge, viewModelFirstBadgeBGet2);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            FoodItemRow.bindBadgeImage(this.secondBadge, viewModelSecondBadgeBGet1);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            FoodItemRow.bindBadgeImage(this.thirdBadge, viewModelThirdBadgeBGet3);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            FoodItemRow.bindBadgeImage(this.fourthBadge, viewModelFourthBadgeBGet4);
        }
        // The image and badge helpers receive the whole row, which may be null.
        if ((dirtyFlags & 0x60L) != 0) {
            FoodItemRow.bindFoodImage(this.foodImage, viewModel);
            TextBindingAdapter.setText(this.foodCategory, viewModelFoodFCharFood);
            // The category text is hidden when the category is null or empty.
            this.foodCategory.setVisibility(boxStringViewVISIBLEViewGONE);
            FoodItemRow.bindBadges(this.card, viewModel);
            this.card.setOnClickListener(viewModelClick);
            TextBindingAdapter.setText(this.permission4Text, viewModelFoodFoodPermissionPermission4Name);
            TextBindingAdapter.setText(this.permission1Text, viewModelFoodFoodPermissionPermission1Name);
            TextBindingAdapter.setText(this.permission2Text, viewModelFoodFoodPermissionPermission2Name);
            TextBindingAdapter.setText(this.permission3Text, viewModelFoodFoodPermissionPermission3Name);
        }
    }

    /**
     * Forwards card clicks to the row it was last given; each binding keeps one instance and
     * re-points it on each bind.
     */
    public static class FoodItemClickHandler implements View.OnClickListener {
        public FoodItemRow viewModel;

        /**
         * Returns itself only for a non-null row, so a null row yields no listener at all.
         */
        public FoodItemClickHandler setValue(FoodItemRow value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        /**
         * Calls onImageClicked on the stored row; the listener is only installed while that row is
         * non-null.
         */
        @Override
        public void onClick(View view) {
            this.viewModel.onImageClicked(view);
        }
    }
}
