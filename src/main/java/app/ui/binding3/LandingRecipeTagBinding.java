/*
 * Binds a RecipeTypeTwoViewModel onto a recipe tag card. The recipe label fills the name view, the
 * first tag's label fills the tag label, the photo is bound through the view model, and a card
 * click goes to the view model's details handler. Dirty bit 0x1 marks a new item and 0x2 a full
 * invalidation; executeBindings takes and clears the bits under the lock and, when either is set,
 * recomputes every value from the current item. No observable is registered, so changes inside the
 * view model or its recipe data show only after setItem or invalidateAll runs again.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.engine.database.recipe.model.LandingRecipeEntity;
import app.engine.database.recipe.model.TagsEntity;
import app.recipe.viewmodel.RecipeTypeTwoViewModel;
import app.recipe.viewmodel.RecipeTypeTwoViewModel2;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class LandingRecipeTagBinding extends LandingRecipeTagBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the overlay is located by id, into slot 4; slots 0 to 3 are the card, photo, tag label
     * and name views located by their binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.img_overlay, 4);
    }
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatTextView nameView;
    public TagClickHandler tagClickHandler;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public LandingRecipeTagBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public LandingRecipeTagBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        // The overlay's tag is not cleared because it was found by id, not by a binding tag.
        this.photoView.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.nameView = (AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.tagLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          if (BindingVariables.viewModel == variableId) {
            setItem((RecipeTypeTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RecipeTypeTwoViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Sets only the item bit; both bits fall inside the 0x3 mask, so either one refreshes
            // all five bound values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot count passed up is 0, so no observable ever calls this.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeDataGetTags0Label = null;
        LandingRecipeEntity itemRecipeData = null;
        RecipeTypeTwoViewModel item = this.item;
        TagClickHandler itemOnDetailsClickAndroidViewViewOnClickListener = null;
        java.lang.String itemRecipeDataLabel1 = null;

        // Each read is guarded, so a null item, null recipe data, null tag list or empty list
        // leaves the dependent values null and the views get null text and no listener.
        if ((dirtyFlags & 0x3L) != 0) {
                TagsEntity itemRecipeDataTags0 = null;
                List<TagsEntity> itemRecipeDataTags = null;

                if (item != null) {
                    // read item::onDetailsClick
                    if (tagClickHandler == null) {
                        tagClickHandler = new TagClickHandler();
                    }
                    // The single handler is reused and re-pointed at the current item.
                    itemOnDetailsClickAndroidViewViewOnClickListener = tagClickHandler.withItem(item);
                    // read item.recipeData
                    itemRecipeData = item.getRecipeData();
                }

                if (itemRecipeData != null) {
                    // read item.recipeData.tags
                    itemRecipeDataTags = itemRecipeData.getTags();
                    // read item.recipeData.label
                    itemRecipeDataLabel1 = itemRecipeData.getLabel();
                }

                // getFromList returns null for an index outside the list, so an empty tag list
                // gives a null first tag instead of throwing.
                if (itemRecipeDataTags != null) {
                    // read item.recipeData.tags.get(0)
                    itemRecipeDataTags0 = getFromList(itemRecipeDataTags, 0);
                }

                if (itemRecipeDataTags0 != null) {
                    // read item.recipeData.tags.get(0).label
                    recipeDataGetTags0Label = itemRecipeDataTags0.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo binder gets the item even when it is null.
            app.recipe.viewmodel.RecipeTypeTwoViewModel.bindImage(this.photoView, item);
            this.card.setOnClickListener(itemOnDetailsClickAndroidViewViewOnClickListener);
            adapters.TextBindingAdapter.setText(this.nameView, itemRecipeDataLabel1);
            // The first tag's label is set before bindTags runs, so anything bindTags changes on
            // the tag label is applied after that text.
            adapters.TextBindingAdapter.setText(this.tagLabel, recipeDataGetTags0Label);
            app.recipe.viewmodel.RecipeTypeTwoViewModel2.bindTags(this.tagLabel, itemRecipeData);
        }
    }

    public static class TagClickHandler implements android.view.View.OnClickListener {
        public app.recipe.viewmodel.RecipeTypeTwoViewModel item;
        /**
         * Returns null for a null item, so the card never holds a handler that would dereference a
         * null model.
         */
        public TagClickHandler withItem(RecipeTypeTwoViewModel Item) {
            this.item = Item;
            return Item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onDetailsClick(arg0);
        }
    }
}
