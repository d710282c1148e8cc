/*
 * Binds a landing recipe card. It sets the card's click listener, an image, a subtitle from the
 * recipe data's label and a title from the item's observable tagsText field. sViewsWithIds is
 * null, so all four views are found through layout tags. The bits are 0x1 for tagsText changes
 * reported by onFieldChange, 0x2 for setItem and 0x4 for invalidateAll; executeBindings clears
 * them under the lock, updates the click listener, image and subtitle only when 0x2 or 0x4 is set,
 * and updates the title on any bit.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.engine.database.recipe.model.LandingRecipeEntity;
import app.recipe.viewmodel.RecipeTypeTwoBigViewModel;
import app.resources15.BindingVariables;

import com.google.android.material.card.MaterialCardView;

public class LandingRecipeBinding extends LandingRecipeBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludedView = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a non-null item and re-pointed afterwards.
     */
    public RecipeCardClickHandler clickHandler;
    public long dirtyFlags = -1L;

    public LandingRecipeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedView, sViewsWithIds));
    }
    /**
     * The local field count of 1 is the single slot used for tagsText.
     */
    public LandingRecipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
        );
        this.card.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Implements the base class's abstract setter. Null is allowed and gives null texts and no
     * click listener on the next bind.
     */
    @Override
    public void setItem(RecipeTypeTwoBigViewModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((RecipeTypeTwoBigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagsText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value (_all) changes of tagsText set bit 0x1 and lead to a rebind.
     */
    public final boolean onChangeTagsText(ObservableField<String> TagsText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when only tagsText changes, flags are 0x1, so the 0x6 group is skipped and only the
     * title is rewritten; after setItem, bit 0x2 runs both groups.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecipeTypeTwoBigViewModel ViewModel = this.item;
        ObservableField<String> TagsText = null;
        String TagsTextGet = null;
        String RecipeItemSubtitle = null;
        RecipeCardClickHandler ViewModelClick = null;
        LandingRecipeEntity ViewModelRecipeData = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (ViewModel != null) {
                        // reuse one click listener bound to the current item
                        if (this.clickHandler == null) {
                            this.clickHandler = new RecipeCardClickHandler();
                        }
                        // A null item gives a null listener, which clears the card's click
                        // handling.
                        ViewModelClick = this.clickHandler.setValue(ViewModel);
                        // read Item.recipeData
                        ViewModelRecipeData = ViewModel.getRecipeData();
                    }


                    // The subtitle comes from the recipe data's label and stays null when the item
                    // or its data is null.
                    if (ViewModelRecipeData != null) {
                        // read Item.recipeData.subtitle
                        RecipeItemSubtitle = ViewModelRecipeData.getLabel();
                    }
            }


                if (ViewModel != null) {
                    // read Item.tagsText
                    TagsText = ViewModel.getTagsText();
                }
                // Re-registers slot 0 on every pass, so the tagsText of a newly set item is the
                // one observed; a null field leaves nothing observed.
                updateRegistration(0, TagsText);


                if (TagsText != null) {
                    // read Item.tagsText.get()
                    TagsTextGet = TagsText.get();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.card.setOnClickListener(ViewModelClick);
            RecipeTypeTwoBigViewModel.bindImage(this.image, ViewModel);
            TextBindingAdapter.setText(this.subtitle, RecipeItemSubtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.title, TagsTextGet);
        }
    }

    /**
     * One listener per binding, which forwards clicks to onDetailsClick of the recipe it was last
     * given.
     */
    public static class RecipeCardClickHandler implements View.OnClickListener {
        public RecipeTypeTwoBigViewModel recipe;

        @Override
        public void onClick(View arg0) {
            this.recipe.onDetailsClick(arg0);
        }

        /**
         * Returns null for a null recipe, so no listener is installed.
         */
        public RecipeCardClickHandler setValue(RecipeTypeTwoBigViewModel value) {
            this.recipe = value;
            return value == null ? null : this;
        }
    }
}
