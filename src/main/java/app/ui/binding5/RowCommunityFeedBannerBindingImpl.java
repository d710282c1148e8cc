package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alrato.AspectRatioImageViewV2;

import app.community.rows.BannerFeedViewModel;
import app.resources12.BindingVariables;

/**
 * Binds a banner: the card takes the click, and the aspect-ratio image shows the banner. No
 * observable fields are tracked, so only setViewModel or invalidateAll triggers a rebind.
 */
public class RowCommunityFeedBannerBindingImpl extends PollFeedBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public ImageCardClickListener mCallback4;
    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AspectRatioImageViewV2 imageView;

    public RowCommunityFeedBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RowCommunityFeedBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the superclass. Both are kept here: the card at slot 0 and the
        // image at slot 1.
        super(bindingComponent, root, 0
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (AspectRatioImageViewV2) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag. executeBindings writes the views when either this flag
            // or the viewModel flag 0x1 is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((BannerFeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BannerFeedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setViewModel during binding schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        BannerFeedViewModel viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        ImageCardClickListener viewModelOnBannerClick;

        // With a null model, the card click is removed and bindBannerImage still runs with null,
        // so it has to accept null.
        if (viewModelDirty != 0 && viewModel != null) {
            ImageCardClickListener callback = mCallback4;
            if (callback == null) {
                callback = new ImageCardClickListener();
                mCallback4 = callback;
            }
            viewModelOnBannerClick = callback.setViewModel(viewModel);
        } else {
            viewModelOnBannerClick = null;
        }

        if (viewModelDirty != 0) {
            this.cardView.setOnClickListener(viewModelOnBannerClick);
            BannerFeedViewModel.loadBannerImage(this.imageView, viewModel);
        }
    }

    public static class ImageCardClickListener implements View.OnClickListener {
        public BannerFeedViewModel value;

        public ImageCardClickListener setViewModel(BannerFeedViewModel viewModel) {
            this.value = viewModel;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the click.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is set whenever this runs, because the listener is only attached after a
            // non-null model was given.
            value.onBannerClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
