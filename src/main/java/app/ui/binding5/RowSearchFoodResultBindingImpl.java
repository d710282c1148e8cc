package app.ui.binding5;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.BR;
import app.R;
import tracker.cards.FoodItemViewModel;
import app.community.rows.FoodResultRow;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.food.data.models.Food;

/**
 * Binds a FoodResultRow to a card with four badge images, a main image, title, nutrition subtitle
 * and four text views. Bits 0x1 to 0x40 belong one each to observable slots 0 to 6, 0x80 marks a
 * new model and 0x100 a full invalidation. Bits 0x200/0x400 record the nutrition branch in the
 * local copy only.
 */
public class RowSearchFoodResultBindingImpl extends MultiCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions. Each value is the view's index in the
     * 17-entry bindings array; for example, separator lands at index 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.food_image, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.first, 14);
        sViewsWithIds.put(R.id.second, 15);
        sViewsWithIds.put(R.id.view_sep, 16);
    }

    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView detailView;
    // listeners
    public FoodItemClickListener listener;

    public RowSearchFoodResultBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RowSearchFoodResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots. It matches the seven cases in onFieldChange and the
        // updateRegistration ids 0 to 6.
        super(bindingComponent, root, 7
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[14]
            , (MaterialCardView) bindings[12]
            , (LinearLayout) bindings[15]
            , (View) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[16]
            );
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.img4.setTag(null);
        // The field root takes bindings[0], while setRootTag below receives the constructor
        // parameter of the same name.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[11];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[5];
        this.subtitleView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[7];
        this.nameView.setTag(null);
        this.detailView = (AppCompatTextView) bindings[9];
        this.detailView.setTag(null);
        this.txtCardTitle.setTag(null);
        this.txtCircularTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((FoodResultRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(FoodResultRow Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot id n maps to flag bit 1 << n. The slots are: 0 permission2Name (0x1), 1
        // permission3Name (0x2), 2 permission1Name (0x4), 3 badge1 (0x8), 4 badge2 (0x10), 5
        // badge0 (0x20) and 6 badge3 (0x40).
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeRightIcon((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeCenterIcon((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeLeftIcon((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeBadgeIcon((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all events set the bit and return true to request a rebind. Any other field id is
     * ignored.
     */
    public final boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightIcon(ObservableField<Drawable> RightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterIcon(ObservableField<Drawable> CenterIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftIcon(ObservableField<Drawable> LeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeIcon(ObservableField<Drawable> BadgeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            mDirtyFlags = 0;
        }
        FoodResultRow viewModel = this.model;
        ObservableField<String> permission2Name = null;
        String permission2Name2 = null;
        ObservableField<String> permission3Name2 = null;
        String permission3Name = null;
        ObservableField<String> permission1Name1 = null;
        String permission1Name2 = null;
        Food modelFood = null;
        boolean modelFoodNutritionIsEmpty = false;
        int modelFoodNutritionIsEmptyVISIBLEGONE = 0;
        RowSearchFoodResultBindingImpl.FoodItemClickListener listenerModelInnull = null;
        ObservableField<Drawable> badge1 = null;
        Drawable value = null;
        ObservableField<Drawable> badge2 = null;
        Drawable badge2value = null;
        ObservableField<Drawable> badge0 = null;
        Drawable badge3value = null;
        ObservableField<Drawable> centerIcon1 = null;
        Drawable centerIconvalue = null;

        // 0x1ff covers every field bit plus the model and invalidate bits. Each block below adds
        // 0x180 to its own bit, so a new model or full invalidation re-reads every field. For
        // example, 0x181 is slot 0 | model | invalidate.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        permission2Name = viewModel.getPermission2Name();
                    }
                    // Registering after each fetch moves slot 0 onto the current model's field,
                    // even when that field is null.
                    updateRegistration(0, permission2Name);

                    if (permission2Name != null) {
                        permission2Name2 = permission2Name.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        permission3Name2 = viewModel.getPermission3Name();
                    }
                    updateRegistration(1, permission3Name2);

                    if (permission3Name2 != null) {
                        permission3Name = permission3Name2.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        permission1Name1 = viewModel.getPermission1Name();
                    }
                    updateRegistration(2, permission1Name1);

                    if (permission1Name1 != null) {
                        permission1Name2 = permission1Name1.get();
                    }
            }
            // Food and the listener depend only on the model, not on any observable field, so the
            // mask is just 0x180.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        modelFood = viewModel.getFood();
                        listenerModelInnull = (((listener == null) ? (listener = new FoodItemClickListener()) : listener).setViewModel(viewModel));
                    }
                    // A null model, null food, null nutrition or empty nutrition all count as
                    // empty.
                    modelFoodNutritionIsEmpty = TextUtils.isEmpty(modelFood != null ? modelFood.getNutrition() : null);
                if((dirtyFlags & 0x180L)!= 0) {
                    if(modelFoodNutritionIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // hide the nutrition line when there is no nutrition text
                    modelFoodNutritionIsEmptyVISIBLEGONE = ((modelFoodNutritionIsEmpty) ? (8) : (0));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        badge1 = viewModel.getBadge1();
                    }
                    updateRegistration(3, badge1);

                    if (badge1 != null) {
                        value = badge1.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        badge2 = viewModel.getBadge2();
                    }
                    updateRegistration(4, badge2);

                    if (badge2 != null) {
                        badge2value = badge2.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        badge0 = viewModel.getBadge0();
                    }
                    updateRegistration(5, badge0);

                    if (badge0 != null) {
                        badge3value = badge0.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        centerIcon1 = viewModel.getBadge3();
                    }
                    updateRegistration(6, centerIcon1);

                    if (centerIcon1 != null) {
                        centerIconvalue = centerIcon1.get();
                    }
            }
        }
        // Badges map to views as follows: badge0 to imageFour, badge1 to imageOne, badge2 to
        // imageThree and badge3 to imageTwo. Each is updated only when its own slot bit, the model
        // or invalidation is set.
        if ((dirtyFlags & 0x1a0L) != 0) {
            FoodItemViewModel.setDrawable(this.img1, badge3value);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            FoodItemViewModel.setDrawable(this.img2, value);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            FoodItemViewModel.setDrawable(this.img3, badge2value);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            FoodItemViewModel.setDrawable(this.img4, centerIconvalue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.root.setOnClickListener(listenerModelInnull);
            FoodResultRow.bindImage(this.imageView, viewModel);
            FoodResultRow.bindName(this.txtCardTitle, viewModel);
            // The visibility is applied before bindNutrition writes the text, and both are derived
            // from the same model.
            this.txtCircularTitle.setVisibility(modelFoodNutritionIsEmptyVISIBLEGONE);
            FoodResultRow.bindNutrition(this.txtCircularTitle, viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextBindingAdapter.setText(this.titleView, permission3Name);
        }
        // The four names stand beside the four badges in order: permission0Name (set once with the
        // model) by img1, permission1Name by img2, permission2Name by img3, permission3Name by img4.
        if ((dirtyFlags & 0x180L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, viewModel != null ? viewModel.getPermission0Name().get() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextBindingAdapter.setText(this.nameView, permission1Name2);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextBindingAdapter.setText(this.detailView, permission2Name2);
        }
    }

    /**
     * setViewModel returns null for a null model, so the root never holds a listener with a null
     * value.
     */
    public static class FoodItemClickListener implements View.OnClickListener{
        public FoodResultRow value;
        public FoodItemClickListener setViewModel(FoodResultRow value) {
            this.value = value;
            return  (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null while this listener is attached, because setViewModel returned
            // this only for a non-null model.
            this.value.onFoodClicked(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
