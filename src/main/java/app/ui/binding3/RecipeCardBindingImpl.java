/*
 * Binds a recipe card to a RecipeTypeTwoBigViewModel2: the recipe label goes to the title, the
 * observable tagsText to the subtitle, and a click on the root forwards to the view model's
 * onRecipeClick. Setters and field-change callbacks only set bits in dirtyFlags and request a
 * rebind; executeBindings later snapshots and clears the bits and updates just the views whose
 * inputs changed. Bit 0x1 means tagsText changed, 0x2 a new view model, 0x4 a full refresh. The
 * tagsText field is re-registered as local field 0 on each pass, so its later changes come back
 * through onFieldChange.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.engine.database.recipe.model.LandingRecipeEntity;
import app.recipe.viewmodel.RecipeTypeTwoBigViewModel2;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class RecipeCardBindingImpl extends RecipeCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The card view sits in slot 4; slots 1 to 3 are the image, title and subtitle.
        viewsWithIds.put(ViewIds.card_image, 4);
    }
    // listeners
    public RecipeCardClickListener clickListener;
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RecipeCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public RecipeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]

        );
        // Views found through binding tags get those tags cleared once mapped; the root instead
        // gets the binding's own tag from setRootTag.
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full refresh sets 0x4, which falls inside both the 0x6 and 0x7 masks, so every
            // view is rebound.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RecipeTypeTwoBigViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RecipeTypeTwoBigViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /// Other Methods Overrides //
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a flag set while this pass runs survives for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecipeCardBindingImpl.RecipeCardClickListener viewModelClickViewCa = null;
        androidx.databinding.ObservableField field0 = null;
        app.engine.database.recipe.model.LandingRecipeEntity viewModelRecipe = null;
        final RecipeTypeTwoBigViewModel2 viewModel = this.viewModel;
        String label = null;
        java.lang.String viewModelTagsText1 = null;
        // Example: after setViewModel on a clean binding only 0x2 is set, and 0x2 & 0x6 is
        // nonzero, so this branch runs; a lone tagsText change (0x1) gives 0x1 & 0x6 = 0 and skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onRecipeClick
                if (clickListener == null) {
                    clickListener = new RecipeCardBindingImpl.RecipeCardClickListener();
                }
                // The single listener instance is reused across passes and just repointed at the
                // current view model.
                viewModelClickViewCa = clickListener.setViewModel(viewModel);
                // read viewModel.recipe
                viewModelRecipe = viewModel.getRecipeData();
            }

            // With a null view model or recipe, label stays null and the title is set from null.
            if (viewModelRecipe != null) {
                // read viewModelRecipe.label
                label = viewModelRecipe.getLabel();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.tagsText
                field0 = viewModel.getTagsText();
            }
            // Swaps the observer on local field 0 to the current tagsText; a null field drops the
            // old registration, so a replaced view model's field stops causing rebinds.
            updateRegistration(0, field0);

            if (field0 != null) {
                // read viewModel.tagsText.get()
                viewModelTagsText1 = (java.lang.String) field0.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Image and padding come from static helpers on RecipeTypeTwoBigViewModel2, which
            // receive the view model even when it is null.
            RecipeTypeTwoBigViewModel2.bindImage(this.image, viewModel);
            this.rootLayout.setOnClickListener(viewModelClickViewCa);
            RecipeTypeTwoBigViewModel2.bindPadding(this.rootLayout, viewModel);
            TextBindingAdapter.setText(this.title, label);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.subtitle, viewModelTagsText1);
        }
    }
    // Listener Stub Implementations
    public static class RecipeCardClickListener implements android.view.View.OnClickListener{
        public RecipeTypeTwoBigViewModel2 viewModel;
        public RecipeCardClickListener setViewModel(RecipeTypeTwoBigViewModel2 viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to clear clicks.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onRecipeClick(arg0);
        }
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Only the whole-object notification marks the subtitle dirty; any other property id is
        // ignored and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
