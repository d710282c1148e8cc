/*
 * Binds a RecipeTypeTwoViewModel onto a recipe card with a bookmark check box. The recipe label
 * fills the name, the observable tags text fills the subtitle, the observable bookmarked flag
 * drives the check box, and clicks on the root and the check box go to the view model's details
 * and bookmark handlers. mDirtyFlags uses 0x1 for tags text, 0x2 for bookmarked, 0x4 for a new
 * item and 0x8 for a full invalidation. executeBindings groups its work by mask, so a change to
 * one observable refreshes only the view that depends on it, and each pass re-registers both
 * observables in slots 0 and 1.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.engine.database.recipe.model.LandingRecipeEntity;
import app.recipe.viewmodel.RecipeTypeTwoViewModel;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class RecipeCheckCardBinding extends RecipeCheckCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the card is located by id, into slot 5; slots 0 to 4 are the root, image, check box,
     * name and subtitle located by their binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.card_image, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Two reusable listeners, one per click target, each re-pointed at the current item during a
     * rebind.
     */
    public RootClickHandler rootClickHandler;
    public CheckClickHandler checkClickHandler;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    public RecipeCheckCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public RecipeCheckCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot count 2 matches the two observables registered in executeBindings: tags text in
        // slot 0 and bookmarked in slot 1.
        super(bindingComponent, root, 2
                , (MaterialCardView) bindings[5]
                , (AppCompatCheckBox) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside the 0xc, 0xd and 0xe masks, so a full invalidation refreshes every
            // view.
            mDirtyFlags = 0x8L;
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
            // 0x4 also lies in all three masks, so a new item rebinds the listeners, image, name,
            // subtitle and check state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only this field id sets the tags bit; returning true makes the binding schedule a
        // rebind.
        if (fieldId == BindingVariables.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        // Only this field id sets the bookmarked bit; returning true makes the binding schedule a
        // rebind.
        if (fieldId == BindingVariables.observable) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelGet = null;
        boolean checkedGet = false;
        RecipeTypeTwoViewModel item = this.item;
        java.lang.String tagsTextGet = null;
        RootClickHandler itemSetOnDetailsClickAndroidViewViewOnClickListener = null;
        CheckClickHandler itemCheckAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // Listeners, image and name depend only on which item is bound, so they are
                // recomputed just for 0x4 or 0x8; a bookmark change gives 0x2 & 0xc = 0 and skips
                // them.
                if ((dirtyFlags & 0xcL) != 0) {
                    LandingRecipeEntity recipeData = null;

                    if (item != null) {
                        // read item::onDetailsClick
                        if (rootClickHandler == null) {
                            rootClickHandler = new RootClickHandler();
                        }
                        itemSetOnDetailsClickAndroidViewViewOnClickListener = rootClickHandler.withItem(item);
                        // read item.recipeData
                        recipeData = item.getRecipeData();
                        // read item::onBookmarkClick
                        if (checkClickHandler == null) {
                            checkClickHandler = new CheckClickHandler();
                        }
                        itemCheckAndroidViewViewOnClickListener = checkClickHandler.withItem(item);
                    }

                    if (recipeData != null) {
                        // read item.recipeData.label
                        labelGet = recipeData.getLabel();
                    }
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> tagsText = null;
                    if (item != null) {
                        // read item.tagsText
                        tagsText = item.getTagsText();
                    }
                    // Re-registers slot 0 with the current tags text so its later changes reach
                    // onFieldChange with id 0; a null value leaves the slot unregistered.
                    updateRegistration(0, tagsText);

                    if (tagsText != null) {
                        tagsTextGet = tagsText.get();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableBoolean checked = null;
                    if (item != null) {
                        // read item.bookmarked
                        checked = item.getBookmarked();
                    }
                    // The same for slot 1 and the bookmarked flag; with a null item or flag,
                    // checkedGet stays false and the check box is set unchecked.
                    updateRegistration(1, checked);

                    if (checked != null) {
                        checkedGet = checked.get();
                    }
                }
        }
        // A bookmark-only pass (dirtyFlags 0x2) reaches just this step: 0x2 & 0xe = 0x2, while 0x2
        // & 0xc and 0x2 & 0xd are 0.
        if ((dirtyFlags & 0xeL) != 0) {
            adapters.CheckBoxBindingAdapter.setChecked(this.checkBox, checkedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The check box click goes to onBookmarkClick, separately from its checked state,
            // which this binding sets only from the bookmarked observable.
            this.checkBox.setOnClickListener(itemCheckAndroidViewViewOnClickListener);
            app.recipe.viewmodel.RecipeTypeTwoViewModel.bindImage(this.imageView, item);
            this.rootLayout.setOnClickListener(itemSetOnDetailsClickAndroidViewViewOnClickListener);
            adapters.TextBindingAdapter.setText(this.nameView, labelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            adapters.TextBindingAdapter.setText(this.subtitleView, tagsTextGet);
        }
    }

    public static class RootClickHandler implements android.view.View.OnClickListener {
        public app.recipe.viewmodel.RecipeTypeTwoViewModel item;
        /**
         * Returns null for a null item, so the root never holds a handler that would dereference a
         * null model.
         */
        public RootClickHandler withItem(RecipeTypeTwoViewModel Item) {
            this.item = Item;
            return Item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onDetailsClick(arg0);
        }
    }

    /**
     * Forwards check box clicks to the item's bookmark handler; like the root handler, withItem
     * returns null for a null item.
     */
    public static class CheckClickHandler implements android.view.View.OnClickListener {
        public app.recipe.viewmodel.RecipeTypeTwoViewModel item;
        public CheckClickHandler withItem(RecipeTypeTwoViewModel Item) {
            this.item = Item;
            return Item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onBookmarkClick(arg0);
        }
    }
}
