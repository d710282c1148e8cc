/*
 * Binds an AboveTheFoldBigCardViewModel to a card: image loading, card size, badge and click
 * handler. It also shows an observable tooltip title in a second text view, which is hidden when
 * the title is empty. The title observable is registered as local field 0, so a change to it
 * reaches onFieldChange, sets bit 0x1 and requests a rebind that touches only the tooltip text.
 * executeBindings takes and clears dirtyFlags under the lock, derives extra visibility bits on its
 * local copy and then updates each group of views.
 */
package app.binding10;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.resources18.PagingLimits;
import app.resources18.ViewIds;
import tracker.cards.AboveTheFoldBigCardViewModel;

public class RowAboveTheFoldBigCardViewModelBindingImpl extends RowAboveTheFoldBigCardViewModelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // img_background goes to slot 4 and img_overlay to slot 5; the constructor passes these to
        // the base as iconEnd and iconStart.
        sViewIdMap.put(ViewIds.img_background, 4);
        sViewIdMap.put(ViewIds.img_overlay, 5);
    }
    /**
     * Created the first time a non-null model is bound and reused afterwards.
     */
    public ImageCardClickListener clickListener;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleText3;

    /**
     * 0x1 is the tooltip title, 0x2 the view model and 0x4 a full rebind. Starting at -1 binds
     * everything on the first pass.
     */
    public long dirtyFlags = -1L;

    public RowAboveTheFoldBigCardViewModelBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap));
    }
    public RowAboveTheFoldBigCardViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (iconEnd, iconStart, iconView,
        // titleText), so slots 4, 5, 1 and 2 map to them in turn. Slot 0 is the card and slot 3
        // the tooltip text.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText3 = (AppCompatTextView) bindings[3];
        this.titleText3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((AboveTheFoldBigCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboveTheFoldBigCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification whose field id equals PagingLimits.START marks the title dirty. Any other
     * field id returns false and causes no rebind.
     */
    public final boolean onTitleChanged(ObservableField<String> ViewModelTooltipTitle, int fieldId) {
        if (fieldId == PagingLimits.START) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These keep their defaults when the model or its title is null. TextUtils.isEmpty(null)
        // is true, so a missing title ends up hidden.
        String viewModelTooltipTitleGet = null;
        AboveTheFoldBigCardViewModel viewModel = this.viewModel;
        boolean viewModelTooltipTitleIsEmpty = false;
        RowAboveTheFoldBigCardViewModelBindingImpl.ImageCardClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                ObservableField<String> viewModelTooltipTitle = null;
                if (viewModel != null) {
                    // read ViewModel.tooltipTitle
                    viewModelTooltipTitle = viewModel.getTooltipTitle();
                }
                // Re-registering moves the listener to the current model's title observable and
                // detaches it from any previous one.
                updateRegistration(0, viewModelTooltipTitle);


                if (viewModelTooltipTitle != null) {
                    // read ViewModel.tooltipTitle.get()
                    viewModelTooltipTitleGet = viewModelTooltipTitle.get();
                }


                // read TextUtils.isEmpty(ViewModel.tooltipTitle.get())
                viewModelTooltipTitleIsEmpty = TextUtils.isEmpty(viewModelTooltipTitleGet);
                // 0x10 and 0x8 are written only to the local copy, to carry the isEmpty result
                // through this pass. For example, a null title sets 0x10, and the tooltip view is
                // later set to GONE.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelTooltipTitleIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // 0x6 is a new model or a full rebind. A title-only change (0x1) skips the image,
            // size, badge and click handler.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel::onClick(android.view.View)
                            viewModelOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new RowAboveTheFoldBigCardViewModelBindingImpl.ImageCardClickListener()) : clickListener).withViewModel(viewModel));
                        }
            }
        }
        // The static helpers also receive a null model. loadTileImage is given iconEnd as well as
        // the main image view.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            AboveTheFoldBigCardViewModel.loadTileImage(this.iconView, viewModel, this.iconEnd);
            this.cardView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            AboveTheFoldBigCardViewModel.setCardSize(this.cardView, viewModel);
            AboveTheFoldBigCardViewModel.setBadge(this.titleText, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextBindingAdapter.setText(this.titleText3, viewModelTooltipTitleGet);
            // Reads the local bit 0x10 set above: the view is GONE when the title is empty and
            // VISIBLE otherwise.
            this.titleText3.setVisibility(((dirtyFlags & 0x10L) != 0) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class ImageCardClickListener implements android.view.View.OnClickListener{
        public AboveTheFoldBigCardViewModel viewModel;
        public RowAboveTheFoldBigCardViewModelBindingImpl.ImageCardClickListener withViewModel(AboveTheFoldBigCardViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model so the card's click handler is cleared.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.tooltipTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.null
        flag 3 (0x8L): TextUtils.isEmpty(ViewModel.tooltipTitle.get()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(ViewModel.tooltipTitle.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
