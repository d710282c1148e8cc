/*
 * Binds a card holding one image to a ParentTownBannerItem. Setting the view model, or
 * invalidating the binding, sets bits in dirtyFlags and requests a rebind. executeBindings later
 * consumes those bits. It reads the banner's image, width and height and passes them to
 * AppBindings.loadBannerImage, and it sets a click listener that forwards taps to the view model.
 * The dirtyFlags value is shared between the setters and executeBindings, and after construction
 * it is read and written inside synchronized(this) blocks.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import analytics.events.AppBindings;

import app.community.rows.ParentTownBannerItem;
import app.resources12.BindingVariables;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.community.data.dtos.ParentTownBanner;

/**
 * The banner card containing a single banner
 */
public class BannerCardBinding extends BaseItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    public BannerClickListener clickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 and
     * setViewModel adds 0x1; executeBindings acts when either bit of the 0x3 mask is present.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView image;

    public BannerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from root: slot 0 becomes card and slot 1 becomes
        // image in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    public BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind it schedules sees both view fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, so a pending 0x1 bit is dropped; 0x2 is still inside
            // the 0x3 mask, so the next pass rebinds everything anyway.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged. A value of another type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ParentTownBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ParentTownBannerItem viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled executeBindings
            // is guaranteed to see it.
            dirtyFlags |= 0x1L;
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
        // Copying and clearing the flags in one locked step means a setViewModel arriving
        // mid-binding sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelBannerWidth = 0;
        String viewModelBannerImage = null;
        int viewModelBannerHeight = 0;
        BannerClickListener androidViewViewOnClickListener = null;
        ParentTownBanner viewModelBanner = null;
        ParentTownBannerItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, every local keeps its default. The image then gets a
                // null click listener, and loadBannerImage receives a null URL, width 0 and height
                // 0.
                if (viewModel != null) {
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                    // read (viewModel == null) ? null : this
                    androidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new BannerClickListener()) : clickListener).setValue(viewModel);
                }

                // A non-null view model whose getBanner returns null also leaves the URL null and
                // both sizes at 0.
                if (viewModelBanner != null) {
                    // read viewModel.banner.bannerHeight
                    viewModelBannerHeight = viewModelBanner.getBannerHeight();
                    // read viewModel.banner.bannerImage
                    viewModelBannerImage = viewModelBanner.getBannerImage();
                    // read viewModel.banner.bannerWidth
                    viewModelBannerWidth = viewModelBanner.getBannerWidth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One BannerClickListener is created on first need and reused on later passes, with
            // its item replaced each time.
            this.image.setOnClickListener(androidViewViewOnClickListener);
            AppBindings.loadBannerImage(this.image, viewModelBannerImage, viewModelBannerWidth, viewModelBannerHeight);
        }
    }
    public static class BannerClickListener implements View.OnClickListener{
        public ParentTownBannerItem value;
        public BannerClickListener setValue(ParentTownBannerItem value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the view's click listener with
            // the same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the item stored by the most recent setValue call.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
