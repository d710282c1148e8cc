/*
 * Binds one square photo-grid cell: from the row's feed model it takes the booth's first image and
 * a click listener and applies both to the single image view. It has no observable fields, so only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark it dirty. executeBindings copies and
 * clears the bits under the object's lock, then does all of its work whenever either bit was set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.community.data.dtos.feed.PrivaRioFeed;
import com.dallenia.community.data.dtos.privario.ParentTownPrivaRio;
import com.dallenia.privario.ui.custom.SquaredFrameLayout;
import com.dallenia.viewpagergallery.data.AppImage;

import java.util.List;

import app.community.rows.PrivaRioStateHolder;
import app.resources12.BindingVariables;

public class PrivaRioItemBinding extends RowCommunityPhotoGridBinding  {

    /**
     * No included layouts or id-only views; the two tagged views fill both mapping slots.
     */
    @Nullable
    public  static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public  static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind that has a feed model, then reused with only its target swapped.
     */
    public ItemClickListener mClickListener;

    // Each bit marks a changed variable that needs to be bound again.
    public long mDirtyFlags = -1L;

    @NonNull
    public final SquaredFrameLayout frameLayout;

    public PrivaRioItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        // Two slots: the square frame at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PrivaRioItemBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.image.setTag(null);
        this.frameLayout = (SquaredFrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks a full bind, so the first executeBindings sets the image and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since the single 0x3 mask treats a full invalidate like a
            // new view model.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final app.community.rows.CommunityPhotoGridModel row = this.viewModel;
        PrivaRioStateHolder feedModel = null;
        ItemClickListener feedModelClickListener = null;
        AppImage boothImagesI0 = null;
        // 0x3 covers a new view model or a full invalidate; either one triggers the same work.
        if ((dirtyFlags & 0x3L) != 0) {
            if(row != null) {
                feedModel = row.getFeedModel();
            }

            PrivaRioFeed feed = null;
            if (feedModel != null) {
                feed = feedModel.getFeed();
                // When the feed model is null this branch is skipped, so the image is left with a
                // null click listener.
                ItemClickListener clickListener = this.mClickListener;
                if (clickListener == null) {
                    clickListener = new ItemClickListener();
                    this.mClickListener = clickListener;
                }
                feedModelClickListener = clickListener.setValue(feedModel);
            }

            ParentTownPrivaRio booth = null;
            if (feed != null) {
                booth = feed.getBooth();
            }

            List<AppImage> boothImages = null;
            if (booth != null) {
                boothImages = booth.getImages();
            }

            // A null at any step from row to feed model, feed, booth or image list, or an empty
            // image list, leaves the image null.
            boothImagesI0 = boothImages != null && !boothImages.isEmpty() ? boothImages.get(0) : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Rebinding the listener on every pass makes a recycled cell forward clicks to the
            // current feed model.
            this.image.setOnClickListener(feedModelClickListener);
            // The binder takes a non-null image, so a row without one only clears the old picture.
            if (boothImagesI0 != null) {
                PrivaRioStateHolder.bindImageWithModel(this.image, boothImagesI0, feedModel);
            } else {
                // Clearing through Glide cancels any pending load and drops the shown image, so a
                // recycled cell does not keep the previous row's picture.
                com.bumptech.glide.Glide.with(this.image).clear(this.image);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.community.rows.CommunityPhotoGridModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.community.rows.CommunityPhotoGridModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 joins 0x2 in the 0x3 mask that gates executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public static class ItemClickListener implements android.view.View.OnClickListener{
        public app.community.rows.PrivaRioStateHolder value;
        public ItemClickListener setValue(app.community.rows.PrivaRioStateHolder value) {
            this.value = value;
            // Returning null for a null holder lets a caller clear a view's listener in the same
            // call.
            return value == null ? null : this;
        }

         @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder set by the latest bind.
            this.value.onCardClick(arg0);
        }
    }
}
