/*
 * Concrete data binding for a gallery item. It keeps two image views, a text view and a linear
 * container in sync with a PostStateModel. Six observable properties of the model are each
 * registered in their own slot. A change in a slot, a replaced model, or a full invalidation sets
 * one bit in mDirtyFlags. requestRebind then leads to executeBindings, which takes and clears the
 * bits under the lock and re-reads only the properties whose masks match. One reusable
 * ClickListener forwards clicks on three views to the model's onImageClicked.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dallenia.viewpagergallery.data.AppImage;

import adapters.TextBindingAdapter;
import app.community.rows.PostStateModel;
import app.resources12.BindingVariables;

public class ImageGalleryItemBinding extends ProfileImageBinding {

    /**
     * Both are null because the layout has no included layouts and no views located only by id.
     * Every view is reached through its binding tag index.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the container at binding index 2. It gets the click listener, and it is set to
     * View.GONE whenever the model's nsfw flag reads false.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * The current model. It is null before the first setViewModel and after null is passed; in
     * either case executeBindings falls back to its defaults.
     */
    public PostStateModel mViewModel;
    // listeners
    public ImageGalleryItemBinding.ClickListener mClickHandlerAppCommunityRowsPostStateModelOnClickAndroidViewViewOnClickListener;

    /**
     * Builds the bindings array for five tagged views, indices 0 to 4, and then delegates to the
     * array constructor.
     */
    public ImageGalleryItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count 6 gives one registration slot per observable read in executeBindings
     * (slots 0 to 5). Indices 1, 3 and 4 go to the superclass views, while 0 and 2 are kept here.
     */
    public ImageGalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
        );
        // Clearing the tags the data binding runtime used to locate the views frees them for app
        // use. setRootTag then links the root view back to this binding.
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model state before any change
        // arrives.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 through 0x20 are slots 0 through 5, 0x40 is a new model and
     * 0x80 is a full invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flags are assigned rather than OR-ed, so the all-ones starting value becomes
                // just 0x80. Every mask in executeBindings includes 0x80, so every branch runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bits set by onFieldChange between binds, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // A value that is not a PostStateModel throws ClassCastException at this cast.
            setViewModel((PostStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PostStateModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask. The next bind therefore re-reads all six properties
            // and re-registers each slot against the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must match those calls: 0 firstImage, 1 photoCountText, 2
        // photoCountVisibility, 3 actionVisibility, 4 nsfw, 5 imageGroupVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((androidx.databinding.ObservableField<com.dallenia.viewpagergallery.data.AppImage>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    public final boolean onChangeImage(androidx.databinding.ObservableField<com.dallenia.viewpagergallery.data.AppImage> ViewModelImage, int fieldId) {
        // Only a whole-value change (the _all id) marks the image dirty. A notification for any
        // other field id is ignored and returns false; the five handlers below follow the same
        // rule.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds photoCountText; a change sets bit 0x2, which the 0xc2 branches read.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds photoCountVisibility; bit 0x4 drives the 0xc4 branches.
     */
    public final boolean onChangeIndex(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds actionVisibility; bit 0x8 drives the badge visibility branches under mask 0xc8.
     */
    public final boolean onChangeCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds nsfw. Bit 0x10 is in both masks 0xd1 and 0xd0, so a change reloads the image
     * and also toggles the container.
     */
    public final boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean ViewModelNsfw, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds imageGroupVisibility; bit 0x20 drives the 0xe0 branches.
     */
    public final boolean onChangeVisibility(androidx.databinding.ObservableInt ViewModelImageGroupVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives while the views
        // are updating therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostStateModel viewModel = mViewModel;
        // These defaults apply when the model or an observable is null. The visibility values
        // default to 0, which equals View.VISIBLE; the flag defaults to false; text, image and
        // listener default to null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCount = 0;
        boolean viewModelFlagLoadingFlagViewModelImageNsfw = false;
        int viewModelImageGroupVisibility = 0;
        String viewModelPhotoCountText = null;
        AppImage viewModelImage = null;
        int viewModelPhotoCountVisibility = 0;
        ImageGalleryItemBinding.ClickListener mClickHandlerAppCommunityRowsPostStateModelOnClickAndroidViewViewOnClickListenerValue = null;
        int viewModelFlagLoadingFlagViewAvatarAndroidDrawableAppImageViewModelFlagLoadingFlag = 0;

        // 0xff covers all eight dirty bits. With no bits set, nothing is read and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {

            // The image and the nsfw flag are read together because bindFeedImage needs both. Mask
            // 0xd1 is 0x1 (image) plus 0x10 (nsfw) plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd1L) != 0) {
                ObservableField<AppImage> viewModelImage1 = null;
                ObservableBoolean viewModelFlagLoadingFlag = null;
                if (viewModel != null) {
                    // read viewModel.firstImage
                    viewModelImage1 = viewModel.getFirstImage();
                    // read viewModel.nsfw
                    viewModelFlagLoadingFlag = viewModel.getNsfw();
                }

                // Re-registering points slots 0 and 4 at the current observables. With a null
                // model, null is passed and the old listeners are dropped, so a replaced model no
                // longer triggers rebinds.
                updateRegistration(0, viewModelImage1);
                updateRegistration(4, viewModelFlagLoadingFlag);

                if (viewModelImage1 != null) {
                    viewModelImage = viewModelImage1.get();
                }
                if (viewModelFlagLoadingFlag != null) {
                    viewModelFlagLoadingFlagViewModelImageNsfw = viewModelFlagLoadingFlag.get();
                }

                if ((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelFlagLoadingFlagViewModelImageNsfw) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }

                // the second container is hidden while the flag is not set
                if ((dirtyFlags & 0xd0L) != 0 && !viewModelFlagLoadingFlagViewModelImageNsfw) {
                    // Example: nsfw reads false, so the container gets View.GONE (8). When the
                    // flag reads true, the default 0 keeps the container visible.
                    viewModelFlagLoadingFlagViewAvatarAndroidDrawableAppImageViewModelFlagLoadingFlag = View.GONE;
                }
            }
            // Mask 0xc2 reloads the text on its own slot-1 change, on a new model, or on a full
            // invalidation.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelPhotoCountText1 = null;
                if (viewModel != null) {
                    // read viewModel.photoCountText
                    viewModelPhotoCountText1 = viewModel.getPhotoCountText();
                }

                updateRegistration(1, viewModelPhotoCountText1);

                if (viewModelPhotoCountText1 != null) {
                    // read viewModel.photoCountText.get()
                    viewModelPhotoCountText = viewModelPhotoCountText1.get();
                }
            }
            // The listener is created once and reused, and setValue points it at the current
            // model. With a null model this branch is skipped, the value stays null, and the three
            // views below lose their click listener.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                ImageGalleryItemBinding.ClickListener clickListener = mClickHandlerAppCommunityRowsPostStateModelOnClickAndroidViewViewOnClickListener;
                if (clickListener == null) {
                    clickListener = new ImageGalleryItemBinding.ClickListener();
                    mClickHandlerAppCommunityRowsPostStateModelOnClickAndroidViewViewOnClickListener = clickListener;
                }
                mClickHandlerAppCommunityRowsPostStateModelOnClickAndroidViewViewOnClickListenerValue = clickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt viewModelPhotoCountVisibility1 = null;
                if (viewModel != null) {
                    // read viewModel.photoCountVisibility
                    viewModelPhotoCountVisibility1 = viewModel.getPhotoCountVisibility();
                }

                updateRegistration(2, viewModelPhotoCountVisibility1);

                if (viewModelPhotoCountVisibility1 != null) {
                    // read viewModel.photoCountVisibility.get()
                    viewModelPhotoCountVisibility = viewModelPhotoCountVisibility1.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Integer> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.actionVisibility
                    viewModelCount = viewModel.getActionVisibility();
                }

                updateRegistration(3, viewModelCount);

                // safeUnbox turns a null Integer into 0. A missing actionVisibility therefore
                // leaves the badge VISIBLE instead of failing on unboxing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCount = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableInt viewModelImageGroupVisibility1 = null;
                if (viewModel != null) {
                    // read viewModel.imageGroupVisibility
                    viewModelImageGroupVisibility1 = viewModel.getImageGroupVisibility();
                }

                updateRegistration(5, viewModelImageGroupVisibility1);

                if (viewModelImageGroupVisibility1 != null) {
                    // read viewModel.imageGroupVisibility.get()
                    viewModelImageGroupVisibility = viewModelImageGroupVisibility1.get();
                }
            }
        }
        // Click wiring depends only on which model is bound, so it refreshes only on 0x40 or 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.avatar.setOnClickListener(mClickHandlerAppCommunityRowsPostStateModelOnClickAndroidViewViewOnClickListenerValue);
            this.badge.setOnClickListener(mClickHandlerAppCommunityRowsPostStateModelOnClickAndroidViewViewOnClickListenerValue);
            this.mboundView2.setOnClickListener(mClickHandlerAppCommunityRowsPostStateModelOnClickAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.avatar.setVisibility(viewModelImageGroupVisibility);
        }
        // Visibility is applied before this call. bindFeedImage receives the image, the nsfw flag
        // and the model itself, and it runs whenever either observable or the model changes.
        if ((dirtyFlags & 0xd1L) != 0) {
            PostStateModel.bindFeedImage(this.avatar, viewModelImage, viewModelFlagLoadingFlagViewModelImageNsfw, viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.badge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCount);
        }
        // Only the nsfw flag decides this container's visibility, using the value computed in the
        // 0xd0 step above.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView2.setVisibility(viewModelFlagLoadingFlagViewAvatarAndroidDrawableAppImageViewModelFlagLoadingFlag);
        }
        // photoCountText reaches nameText through the shared text adapter. Its visibility comes
        // from the separate slot-2 observable.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapter.setText(this.nameText, viewModelPhotoCountText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.nameText.setVisibility(viewModelPhotoCountVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each bind.
         */
        public PostStateModel value;
        public ClickListener setValue(PostStateModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // which leaves the views with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because views only receive this listener when setValue
            // returned it, and that requires a non-null model.
            this.value.onImageClicked(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
