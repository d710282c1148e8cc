/*
 * Binds a BabyNutritionCardViewModel to a MaterialCardView nutrition card. executeBindings walks
 * from the model to its card data and then to the inner data, stopping at the first null and
 * leaving later values null. It then writes the title, description, subtitle and label texts, and
 * the value text, whose visibility follows whether the inner description is empty. Two static
 * model adapters handle the action and detail layouts. Bit 0x1 marks a model change and 0x2 a full
 * invalidation; either one rewrites every view.
 */
package app.binding10;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.trackerx.data.models.BaseCardData;
import com.dallenia.trackerx.data.models.NutritionCardInfo;

import adapters.TextBindingAdapter;
import app.resources18.PagingLimits;
import tracker.cards.BabyNutritionCardViewModel;

public class NutritionCardBinding extends NutritionCardBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final MaterialCardView mboundView0;

    public NutritionCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped. Index 0 is the card, and the rest reach the base class out of
        // order: action layout 1, title 2, subtitle 3, description 4, label 5, value 6, detail
        // layout 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NutritionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[7]
            , (EmojiAppCompatTextView) bindings[2]
            , (EmojiAppCompatTextView) bindings[4]
            , (EmojiAppCompatTextView) bindings[3]
            , (EmojiAppCompatTextView) bindings[5]
            , (EmojiAppCompatTextView) bindings[6]
            );
        this.actionLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit, replacing any pending bits.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only PagingLimits.MIDDLE is accepted, and the value is cast to
        // BabyNutritionCardViewModel.
        if (PagingLimits.MIDDLE == variableId) {
            setModel((BabyNutritionCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BabyNutritionCardViewModel Model) {
        // The model is kept in the base class field, which executeBindings reads.
        this.model = Model;
        synchronized(this) {
            // 0x1 is ORed in, so a pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so updates that arrive during binding are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        String mModelNutritionCardDataTitle = null;
        String mModelNutritionCardDataSubTitle = null;
        String mModelNutritionCardDataDescription = null;
        BaseCardData<NutritionCardInfo> mModelNutritionCardData = null;
        NutritionCardInfo mModelNutritionCardDataData = null;
        String mModelNutritionCardDataDataDescription = null;
        String mModelNutritionCardDataDataLabel = null;
        boolean mModelNutritionCardDataDataDescriptionBoolean = false;
        int mModelNutritionCardDataDataDescriptionViewVISIBLEViewGONE = 0;
        // Model
        BabyNutritionCardViewModel Model = model;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read Model.NutritionCardData
                    mModelNutritionCardData = Model.getNutritionCardData();
                }
                // A null model leaves the card data null, so every text below stays null. A null
                // inner data object leaves only the value description and the label null.
                if (mModelNutritionCardData != null) {
                    // read Model.NutritionCardData.subTitle
                    mModelNutritionCardDataSubTitle = mModelNutritionCardData.getSubTitle();
                    // read Model.NutritionCardData.description
                    mModelNutritionCardDataDescription = mModelNutritionCardData.getDescription();
                    // read Model.NutritionCardData.data
                    mModelNutritionCardDataData = mModelNutritionCardData.getData();
                    // read Model.NutritionCardData.title
                    mModelNutritionCardDataTitle = mModelNutritionCardData.getTitle();
                }
                if (mModelNutritionCardDataData != null) {
                    // read Model.NutritionCardData.data.description
                    mModelNutritionCardDataDataDescription = mModelNutritionCardDataData.getDescription();
                    // read Model.NutritionCardData.data.label
                    mModelNutritionCardDataDataLabel = mModelNutritionCardDataData.getLabel();
                }

                // TextUtils.isEmpty is true for both null and "", so the value text is shown only
                // for a non-empty description. Example: "120 ml" gives VISIBLE, while "" or null
                // gives GONE.
                mModelNutritionCardDataDataDescriptionBoolean = !TextUtils.isEmpty(mModelNutritionCardDataDataDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if (mModelNutritionCardDataDataDescriptionBoolean) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
        // Model.NutritionCardData.data.description is not empty ? VISIBLE : GONE
        mModelNutritionCardDataDataDescriptionViewVISIBLEViewGONE = ((mModelNutritionCardDataDataDescriptionBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
        // Both layout adapters are called even when Model is null.
        BabyNutritionCardViewModel.bindBackground(this.actionLayout, Model);
        BabyNutritionCardViewModel.bindProperties(this.detailLayout, Model);
        // Model.NutritionCardData.title
        TextBindingAdapter.setText(this.titleText, mModelNutritionCardDataTitle);
        // Model.NutritionCardData.description
        TextBindingAdapter.setText(this.descriptionText, mModelNutritionCardDataDescription);
        // Model.NutritionCardData.subTitle
        TextBindingAdapter.setText(this.subtitleText, mModelNutritionCardDataSubTitle);
        // Model.NutritionCardData.data.label
        TextBindingAdapter.setText(this.labelText, mModelNutritionCardDataDataLabel);
        // Visibility is set before the text; with a null or empty description the view is hidden
        // but still receives that value.
        this.valueText.setVisibility(mModelNutritionCardDataDataDescriptionViewVISIBLEViewGONE);
        // Model.NutritionCardData.data.description
        TextBindingAdapter.setText(this.valueText, mModelNutritionCardDataDataDescription);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1;
}
