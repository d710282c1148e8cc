/*
 * Binds a RecipeTypeTwoViewModel onto a landing recipe card that extends RecipeInfoCardBinding.
 * The recipe label goes to the subtitle, the view model's observable tags text goes to the title,
 * properties fill the flow layout, and a click on the root layout goes to the view model's details
 * handler. Bits in mDirtyFlags record what changed: 0x1 the tags text, 0x2 the view model, 0x4 a
 * full invalidation. executeBindings refreshes only the views whose inputs are flagged, and
 * re-registers an observer on the tags text each pass so a later change to it sets 0x1 and
 * requests another pass.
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

import app.engine.database.recipe.model.LandingRecipeEntity;
import app.recipe.viewmodel.RecipeTypeTwoViewModel;
import app.resources15.BindingVariables;
import app.resources15.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

public class LandingRecipeCardBinding extends RecipeInfoCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the card image and separator ids to slots 5 and 6; slot 0 is the root layout and slots
     * 1 to 4 are views located by their binding tags.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.card_img, 5);
        viewsWithIds.put(ViewIds.view_sep, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public CardClickHandler cardClickHandler;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public LandingRecipeCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public LandingRecipeCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes 1 as the observable slot count because one observable, the tags text, is
        // registered, in slot 0.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[5]
                , (FlowLayout) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[6]
        );
        // Clears the binding tags mapBindings read; the card and separator were found by id and
        // are not touched.
        this.flowLayout.setTag(null);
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
            // 0x4 lies inside both the 0x6 and 0x7 masks, so a full invalidation refreshes every
            // view.
            mDirtyFlags = 0x4L;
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
        // The variable is kept in the inherited viewModel field, which executeBindings reads.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the tags text registered in executeBindings; a change from any other
                // slot is ignored.
                return onChangeLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        // Only this field id sets the tags bit; returning true tells the binding to schedule a
        // rebind.
        if (fieldId == BindingVariables.observable) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        java.lang.String trimmedLabel = null;
        java.lang.String viewModelRecipeDataLabel = null;
        int titleVisibility = View.VISIBLE;
        RecipeTypeTwoViewModel viewModel = this.viewModel;
        CardClickHandler viewModelOnDetailsClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The recipe label and click handler depend only on which view model is bound, so
                // a tags-only change skips this block: dirtyFlags 0x1 gives 0x1 & 0x6 = 0.
                if ((dirtyFlags & 0x6L) != 0) {
                    LandingRecipeEntity viewModelRecipeData = null;

                    if (viewModel != null) {
                        // read viewModel::onDetailsClick
                        if (cardClickHandler == null) {
                            cardClickHandler = new CardClickHandler();
                        }
                        // The single handler is reused and re-pointed at each new view model; when
                        // the model is null the listener stays null and the root layout's click
                        // listener is cleared.
                        viewModelOnDetailsClickAndroidViewViewOnClickListener = cardClickHandler.withItem(viewModel);
                        // read viewModel.recipeData
                        viewModelRecipeData = viewModel.getRecipeData();
                    }

                    if (viewModelRecipeData != null) {
                        // read viewModel.recipeData.label
                        viewModelRecipeDataLabel = viewModelRecipeData.getLabel();
                    }
                }

                ObservableField<String> tagsText = null;
                if (viewModel != null) {
                    // read viewModel.tagsText
                    tagsText = viewModel.getTagsText();
                }
                // Registers the current tags text in slot 0, replacing the previous observable, so
                // its changes reach onFieldChange; a null value leaves the slot unregistered.
                updateRegistration(0, tagsText);

                if (tagsText != null) {
                    labelGet = tagsText.get();
                }
                if (labelGet != null) {
                    trimmedLabel = labelGet.trim();
                }

                // A null or whitespace-only tags text counts as empty: "  " trims to "", length 0,
                // so hasLabel is false.
                boolean hasLabel = (trimmedLabel != null ? trimmedLabel.length() : 0) > 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(hasLabel) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // the title is hidden while its trimmed text is empty
                if (!hasLabel) {
                    titleVisibility = View.GONE;
                }
        }
        // Runs only for a new view model or a full invalidation; the flow layout and image binders
        // receive the view model even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            app.recipe.viewmodel.RecipeTypeTwoViewModel.bindProperties(this.flowLayout, viewModel);
            app.recipe.viewmodel.RecipeTypeTwoViewModel.bindImage(this.image, viewModel);
            this.rootLayout.setOnClickListener(viewModelOnDetailsClickAndroidViewViewOnClickListener);
            adapters.TextBindingAdapter.setText(this.subtitle, viewModelRecipeDataLabel);
        }
        // The title gets the untrimmed text, so " Spicy " is shown with its spaces and stays
        // visible because its trimmed form is non-empty; a tags-only change reaches just this
        // step.
        if ((dirtyFlags & 0x7L) != 0) {
            adapters.TextBindingAdapter.setText(this.title, labelGet);
            this.title.setVisibility(titleVisibility);
        }
    }

    public static class CardClickHandler implements android.view.View.OnClickListener {
        public app.recipe.viewmodel.RecipeTypeTwoViewModel item;
        /**
         * Returns null for a null view model, so no listener is left holding a null model that
         * onClick would dereference.
         */
        public CardClickHandler withItem(RecipeTypeTwoViewModel Item) {
            this.item = Item;
            return Item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onDetailsClick(arg0);
        }
    }
}
