/*
 * Binds one article view model to a card with three images and two texts. Setting the view model
 * marks bit 0x2, a change in the view model's category label field marks 0x1, and invalidateAll
 * marks 0x4; each of these requests a rebind. executeBindings snapshots and clears the flags. It
 * refreshes the images, the title text and the click listener only for 0x2 or 0x4, and refreshes
 * the category label text and its visibility for any of the three bits.
 */
package app.ui.binding4;

import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.TextBindingAdapter;
import app.article.ui.ArticleItemViewModel;
import resources.AppBR;

public class ArticleGalleryBinding extends ArticleGalleryBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public GalleryClickListener clickHandler;
    @NonNull
    public final MaterialCardView cardView;

    public ArticleGalleryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings finds all six slots by binding tags: 0 is
        // the card, 1 the secondary text, 2 the primary text, and 3 to 5 the left, center and
        // right images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ArticleGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Mapping is done, so the binding tags are replaced: the three images get fixed string
        // tags and the other views are cleared.
        this.leftImage.setTag("0");
        this.centerImage.setTag("1");
        this.rightImage.setTag("2");
        this.primaryText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than viewModel leaves the binding unchanged and returns false.
        if (AppBR.viewModel == variableId) {
            setViewModel((ArticleItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ArticleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AppBR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField reports set() under the _all id, so other ids are ignored and return
        // false.
        if (fieldId == AppBR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a change arriving during the rebind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleItemViewModel viewModel = mViewModel;
        int secondaryTextVisibility = 0;
        String viewModelTitleGet = null;
        Spanned viewModelTitleText = null;
        GalleryClickListener listener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A bare label change (flags 0x1) skips this block. The title text and listener
                // then stay null locally, but they are not applied either, because the 0x6 section
                // below is also skipped.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                    GalleryClickListener handler = this.clickHandler;
                    // One listener object is created lazily and reused across rebinds;
                    // withViewModel repoints it at the current view model.
                    if (handler == null) {
                        handler = new GalleryClickListener();
                        this.clickHandler = handler;
                    }
                    listener = handler.withViewModel(viewModel);
                }

                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getCategoryLabel();
                }
                // Observing the label field in slot 0 makes its later changes arrive through
                // onFieldChange; a null field drops any earlier registration.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }

                boolean viewModelTitleTextIsEmpty = TextUtils.isEmpty(viewModelTitleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleTextIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Visibility defaults to 0, which is View.VISIBLE. A null or empty label such as
                // "" hides the secondary text, while "News" keeps it shown.
                if (viewModelTitleTextIsEmpty) {
                    secondaryTextVisibility = View.GONE;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                ArticleItemViewModel.loadImage(this.leftImage, viewModel);
                ArticleItemViewModel.loadImage(this.centerImage, viewModel);
                ArticleItemViewModel.loadImage(this.rightImage, viewModel);
                TextBindingAdapter.setText(this.primaryText, viewModelTitleText);
                // With a null view model the listener is null, which removes any click listener
                // from the card.
                this.cardView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextBindingAdapter.setText(this.secondaryText, viewModelTitleGet);
                this.secondaryText.setVisibility(secondaryTextVisibility);
        }
    }

    public static class GalleryClickListener implements View.OnClickListener{
        public ArticleItemViewModel value;
        /**
         * Returns null for a null view model, so no listener is installed whose onClick would
         * forward to nothing.
         */
        public GalleryClickListener withViewModel(ArticleItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    // dirty flags: 0x1 title field changed, 0x2 view model set, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
