/*
 * Binds an ImageCardModel to a card layout by setting the icon's image and click handler from the
 * model. setViewModel and invalidateAll record what changed as bits in dirtyFlags, under the
 * instance lock, and then request a rebind. executeBindings takes and clears those bits in one
 * locked step and then updates the views. The nested listener is created once and reused, and it
 * carries whichever model was bound last.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.resources18.PagingLimits;
import app.resources18.ViewIds;
import tracker.cards.ImageCardModel;

public class BannerCardBinding extends IconRowBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Puts the view with id lyt_banner into slot 2 of the array that mapBindings fills; the
        // constructor passes that slot to the base as its ConstraintLayout.
        sViewIdMap.put(ViewIds.lyt_banner, 2);
    }
    /**
     * Created the first time a non-null model is bound, then reused with each new model.
     */
    public BannerClickListener clickListener;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind. Starting at -1 sets every bit, so
     * the first executeBindings applies all views.
     */
    public long dirtyFlags = -1L;

    public BannerCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the card at 0, the icon at 1, and the layout found through
        // sViewIdMap at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
    }
    public BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        this.icon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass also binds a null model, leaving the icon with
        // no click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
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

    /**
     * Accepts only the PagingLimits.MIDDLE variable id; any other id returns false and changes
     * nothing. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((ImageCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ImageCardModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags while holding the lock. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageCardModel viewModel = this.viewModel;
        BannerCardBinding.BannerClickListener viewModelOnImageClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both a new model and invalidateAll. With a null model the listener stays
        // null, so setOnClickListener removes any previous handler.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel::onImageClick(android.view.View)
                    viewModelOnImageClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new BannerCardBinding.BannerClickListener()) : clickListener).withViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.icon.setOnClickListener(viewModelOnImageClickAndroidViewViewOnClickListener);
            ImageCardModel.bindImage(this.icon, viewModel);
        }
    }
    // Listener Stub Implementations
    public static class BannerClickListener implements android.view.View.OnClickListener{
        public ImageCardModel viewModel;
        public BannerCardBinding.BannerClickListener withViewModel(ImageCardModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model makes setOnClickListener clear the handler. It never
            // installs a listener whose onClick would dereference a null model.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onImageClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
