package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.ParentTownPreviewUrl;
import com.dallenia.community.data.dtos.PreviewLinkData;
import com.dallenia.community.viewholders.PreviewUrlModel;

import app.community.viewmodel.PostQuestionV2ViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

/**
 * Binds two variables. PostQuestionV2ViewModel has its titleErrorVisibility observed in slot 0.
 * PreviewUrlModel has its link data read once per change.
 */
public class UrlPreviewLayoutV2BindingImpl extends PreviewUrlBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // card_img and img_close are found by id into slots 4 and 5. The rest come from binding
        // tags, 6 slots in all.
        sViewsWithIds.put(ViewIds.card_img, 4);
        sViewsWithIds.put(ViewIds.img_close, 5);
    }
    @NonNull
    public final MaterialCardView cardView;

    public UrlPreviewLayoutV2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UrlPreviewLayoutV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (EmojiAppCompatTextView) bindings[3]
            , (EmojiAppCompatTextView) bindings[2]
            );
        this.imgIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.txtTitle.setTag(null);
        this.txtDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation flag and lies in every mask below.
                mDirtyFlags = 0x8L;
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
        // Each variable sets its own flag (0x2 or 0x4), so a new preview does not re-read the view
        // model.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PostQuestionV2ViewModel) variable);
        }
        else if (BindingVariables.previewUrl == variableId) {
            setPreviewUrl((PreviewUrlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PostQuestionV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPreviewUrl(PreviewUrlModel PreviewUrl) {
        this.mPreviewUrl = PreviewUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.previewUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change of titleErrorVisibility sets 0x1.
     */
    public final boolean onCountChanged(ObservableInt startName, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
        java.lang.String previewUrlParentTownPreviewPreviewLinkDescription = null;
        java.lang.String previewUrlModelParentTownPreviewTitle = null;
        PreviewLinkData previewUrlModelParentTownPreviewPreviewLinkData = null;
        int viewModelTitleErrorVisibilityGet = 0;
        PostQuestionV2ViewModel viewModel = this.mViewModel;
        java.lang.String previewUrlModelParentTownPreviewPreviewLinkThumbnail = null;
        ParentTownPreviewUrl previewUrlModelParentTownPreview = null;
        androidx.databinding.ObservableInt viewModelTitleErrorVisibility = null;
        PreviewUrlModel previewUrl = this.mPreviewUrl;

        // 0xb is titleErrorVisibility, viewModel and full invalidation, so a previewUrl change
        // alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleErrorVisibility
                    viewModelTitleErrorVisibility = viewModel.getPanelVisibility();
                }
                updateRegistration(0, viewModelTitleErrorVisibility);


                if (viewModelTitleErrorVisibility != null) {
                    // read viewModel.titleErrorVisibility.get()
                    viewModelTitleErrorVisibilityGet = viewModelTitleErrorVisibility.get();
                }
        }
        // 0xc is previewUrl and full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {


                if (previewUrl != null) {
                    // read previewUrl.parentTownPreview
                    previewUrlModelParentTownPreview = previewUrl.getParentTownPreviewUrl();
                }


                // Each step is null-checked. A missing link at any level leaves all three strings
                // null.
                if (previewUrlModelParentTownPreview != null) {
                    // read previewUrl.parentTownPreview.previewLinkData
                    previewUrlModelParentTownPreviewPreviewLinkData = previewUrlModelParentTownPreview.getPreviewLinkData();
                }


                if (previewUrlModelParentTownPreviewPreviewLinkData != null) {
                    // read previewUrl.parentTownPreview.previewLinkData.thumbnail
                    previewUrlModelParentTownPreviewPreviewLinkThumbnail = previewUrlModelParentTownPreviewPreviewLinkData.getThumbnail();
                    // read previewUrl.parentTownPreview.previewLinkData.description
                    previewUrlParentTownPreviewPreviewLinkDescription = previewUrlModelParentTownPreviewPreviewLinkData.getDescription();
                    // read previewUrl.parentTownPreview.previewLinkData.title
                    previewUrlModelParentTownPreviewTitle = previewUrlModelParentTownPreviewPreviewLinkData.getTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three views receive null when the preview data is absent.
            com.dallenia.community.viewholders.PreviewUrlModel.loadAppImageFromWeb(this.imgIcon, previewUrlModelParentTownPreviewPreviewLinkThumbnail);
            adapters.TextBindingAdapter.setText(this.txtTitle, previewUrlParentTownPreviewPreviewLinkDescription);
            adapters.TextBindingAdapter.setText(this.txtDescription, previewUrlModelParentTownPreviewTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no view model the value stays 0, which equals View.VISIBLE.
            this.cardView.setVisibility(viewModelTitleErrorVisibilityGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When both blocks run, this one comes after the visibility write, so whatever the
            // adapter sets on cardView takes effect last.
            PostQuestionV2ViewModel.bindUrlPreviewView(this.cardView, viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleErrorVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): previewUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
