/*
 * Binds a RecipeOfTheDayViewModel to a recipe card. The card gets a click listener, the image and
 * root width are set through the view model's static binders, the title shows the recipe label and
 * the subtitle shows the observable tags text. setViewModel and changes to the observed tags field
 * set bits in mDirtyFlags, and requestRebind schedules executeBindings. executeBindings snapshots
 * and clears those bits under the lock, then updates only the views the bits cover. The tags field
 * is registered as local field 0, so its changes reach onFieldChange.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeOfTheDayViewModel;
import app.resources15.BindingVariables;

import com.google.android.material.card.MaterialCardView;

public class RecipeItemBinding extends RecipeItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    public RecipeClickListener mRecipeListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a tags text change, 0x2 a new view model and 0x4 a full invalidation. The
     * starting value of -1 keeps everything pending until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public RecipeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root layout and slots 1 to 4 are the card, image, title and
        // subtitle. All are found through their tags, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RecipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialCardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        cardView.setTag(null);

        image.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        titleText.setTag(null);

        subtitleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidation bit, which lies inside both masks that executeBindings
            // tests, so every view is refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RecipeOfTheDayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecipeOfTheDayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<java.lang.String> viewModelTagsText, int fieldId) {
        // Only a change to the field's value id sets the tags bit, and returning true lets the
        // base class schedule a rebind. Other ids are ignored.
        if (fieldId == BindingVariables.text) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // the update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTagsTextGet = null;
        java.lang.String itemLabel = null;
        app.engine.database.recipe.model.LandingRecipeEntity viewModelRecipeData = null;
        app.recipe.viewmodel.RecipeOfTheDayViewModel viewModel = mViewModel;
        app.ui.binding3.RecipeItemBinding.RecipeClickListener recipeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagsText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener, image, width and label depend on the view model object itself. They
            // are recomputed for bits 0x2 and 0x4 but not when only the tags text changed (bit
            // 0x1).
            if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read mRecipeListener
                    app.ui.binding3.RecipeItemBinding.RecipeClickListener recipeListenerValue = mRecipeListener;
                    // create the listener on first use
                    recipeListenerValue = (recipeListenerValue == null) ? (mRecipeListener = new app.ui.binding3.RecipeItemBinding.RecipeClickListener()) : recipeListenerValue;
                    // bind the listener to viewModel
                    recipeListener = recipeListenerValue.bindViewModel(viewModel);

                    // read viewModel.recipeData
                    viewModelRecipeData = viewModel.getRecipeData();
                }


                if (viewModelRecipeData != null) {
                    // read viewModel.recipeData.label
                    itemLabel = viewModelRecipeData.getLabel();
                }
            }
            // read viewModel.tagsText
            if (viewModel != null) {
                viewModelTagsText = viewModel.getTagsText();
            }

            // Re-registers the tags field on every pass, so a replaced or null field stops being
            // observed and the current one is watched as local field 0.
            updateRegistration(0, viewModelTagsText);


            if (viewModelTagsText != null) {
                // read viewModel.tagsText.get()
                viewModelTagsTextGet = viewModelTagsText.get();
            }
        }

        // Example: with flags 0x1 from a tags change, 0x1 & 0x6 is 0, so this block is skipped and
        // only the subtitle below is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardView.setOnClickListener(recipeListener);
            app.recipe.viewmodel.RecipeOfTheDayViewModel.bindImage(this.image, viewModel);
            app.recipe.viewmodel.RecipeOfTheDayViewModel.bindWidth(this.rootLayout, viewModel);
            adapters.TextBindingAdapter.setText(this.titleText, itemLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            adapters.TextBindingAdapter.setText(this.subtitleText, viewModelTagsTextGet);
        }
    }

    public static class RecipeClickListener implements android.view.View.OnClickListener {
        public app.recipe.viewmodel.RecipeOfTheDayViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailsClick(arg0);
        }
        public app.ui.binding3.RecipeItemBinding.RecipeClickListener bindViewModel(app.recipe.viewmodel.RecipeOfTheDayViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the card with no click listener rather
            // than one that would call into null.
            return ((value == null) ? null : this);
        }
    }
}
