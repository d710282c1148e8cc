/*
 * Binds a RecipeTypeTwoViewModel2 to a recommended-recipe card. The view model's static binders
 * fill the flow layout and image, and the inner layout gets a click listener. subtitleText shows
 * the recipe label, while titleText shows the observed tags text and is hidden when that text is
 * blank. setViewModel and changes to the tags field mark bits in mDirtyFlags. executeBindings
 * snapshots and clears them under the lock, recomputes view-model-derived values only for a new
 * model or a full invalidation, and recomputes the tags text and its visibility for any bit.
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

import app.recipe.viewmodel.RecipeTypeTwoViewModel2;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

public class RowRecommendedRecipeBindingImpl extends LandingRecipeBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image card and separator have no binding tags, so they are found by id into slots 6
        // and 7, which the constructor passes as cardView and divider.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.card_img, 6);
        sViewsWithIds.put(ViewIds.view_sep, 7);
    }

    @Nullable
    public LandingRecipeClickListener mLandingRecipeListener;

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a tags text change, 0x2 a new view model and 0x4 a full invalidation. Higher
     * bits are only set in the local copy during executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RowRecommendedRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root card and 1 the inner layout, 2 to 5 are the image, subtitle,
        // title and flow layout, and 6 and 7 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RowRecommendedRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 becomes titleText and slot 3 becomes
        // subtitleText. Any change to the layout's view order must be mirrored here.
        super(bindingComponent, root, 1, (MaterialCardView) bindings[6], (FlowLayout) bindings[5], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (android.view.View) bindings[7]);
        tagsLayout.setTag(null);

        image.setTag(null);

        rootCard = (MaterialCardView) bindings[0];
        rootCard.setTag(null);

        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);

        titleText.setTag(null);

        subtitleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((RecipeTypeTwoViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecipeTypeTwoViewModel2 viewModel) {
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
        // Only the field's value id sets the tags bit; returning true lets the base class schedule
        // a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTagsTextLength = 0;
        java.lang.String viewModelTagsTextGet = null;
        java.lang.String itemLabel = null;
        app.engine.database.recipe.model.LandingRecipeEntity viewModelRecipe = null;
        app.recipe.viewmodel.RecipeTypeTwoViewModel2 viewModel = mViewModel;
        app.ui.binding3.RowRecommendedRecipeBindingImpl.LandingRecipeClickListener landingRecipeListener = null;
        boolean viewModelTagsTextLengthGreaterThan0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagsText = null;
        java.lang.String viewModelTagsTextTrim = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read mLandingRecipeListener
                    app.ui.binding3.RowRecommendedRecipeBindingImpl.LandingRecipeClickListener landingRecipeListenerValue = mLandingRecipeListener;
                    // create the listener on first use
                    landingRecipeListenerValue = (landingRecipeListenerValue == null) ? (mLandingRecipeListener = new app.ui.binding3.RowRecommendedRecipeBindingImpl.LandingRecipeClickListener()) : landingRecipeListenerValue;
                    // bind the listener to viewModel
                    landingRecipeListener = landingRecipeListenerValue.bindViewModel(viewModel);

                    // read viewModel.recipe
                    viewModelRecipe = viewModel.getRecipeData();
                }


                if (viewModelRecipe != null) {
                    // read viewModel.recipe.label
                    itemLabel = viewModelRecipe.getLabel();
                }
            }
            // read viewModel.tagsText
            if (viewModel != null) {
                viewModelTagsText = viewModel.getTagsText();
            }

            // Keeps local field 0 pointed at the current tags field. This drops the observer on a
            // replaced field and watches nothing when the field is null.
            updateRegistration(0, viewModelTagsText);


            if (viewModelTagsText != null) {
                // read viewModel.tagsText.get()
                viewModelTagsTextGet = viewModelTagsText.get();
            }


            // Each step guards against null, so a missing field or value falls through with a
            // length of 0.
            if (viewModelTagsTextGet != null) {
                // read viewModel.tagsText.get().trim()
                viewModelTagsTextTrim = viewModelTagsTextGet.trim();
            }


            if (viewModelTagsTextTrim != null) {
                // read viewModel.tagsText.get().trim().length()
                viewModelTagsTextLength = viewModelTagsTextTrim.length();
            }


            // read (viewModel.tagsText.get().trim().length()) > (0)
            viewModelTagsTextLengthGreaterThan0 = (viewModelTagsTextLength) > (0);
            // Records the chosen branch of the visibility test in the local flags: 0x10 for
            // non-blank tags text, 0x8 otherwise.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTagsTextLengthGreaterThan0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        int tagsLayoutRecipeTypeTwoViewModel2TagsLayoutViewModel = 0;

        // The listener, image, flow layout and label depend only on the view model object, so a
        // tags-only change (flags 0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            app.recipe.viewmodel.RecipeTypeTwoViewModel2.bindProperties(this.tagsLayout, viewModel);
            app.recipe.viewmodel.RecipeTypeTwoViewModel2.bindImage(this.image, viewModel);
            this.rootLayout.setOnClickListener(landingRecipeListener);
            adapters.TextBindingAdapter.setText(this.subtitleText, itemLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: tags text "  " trims to "" with length 0, so the title is GONE. "Vegan" has
            // length 5 and shows as VISIBLE. A null field also gives GONE.
            tagsLayoutRecipeTypeTwoViewModel2TagsLayoutViewModel = ((viewModelTagsTextLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            this.titleText.setVisibility(tagsLayoutRecipeTypeTwoViewModel2TagsLayoutViewModel);
            // Visibility is decided by the trimmed text, but the title is set to the untrimmed
            // value.
            adapters.TextBindingAdapter.setText(this.titleText, viewModelTagsTextGet);
        }
    }

    public static class LandingRecipeClickListener implements android.view.View.OnClickListener {
        public app.recipe.viewmodel.RecipeTypeTwoViewModel2 value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model bound most recently.
            this.value.onRecipeClick(arg0);
        }
        public app.ui.binding3.RowRecommendedRecipeBindingImpl.LandingRecipeClickListener bindViewModel(app.recipe.viewmodel.RecipeTypeTwoViewModel2 value) {
            this.value = value;
            // A null model yields a null listener, so rootLayout gets no click handling.
            return ((value == null) ? null : this);
        }
    }
}
