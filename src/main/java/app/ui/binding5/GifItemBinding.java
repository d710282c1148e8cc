/*
 * Binds a ReplyPreviewCardViewModel to a five-view card: it finds the views, watches the model's
 * title and description observables, and pushes their text, a preview image and a close-click
 * listener into the views. setViewModel, the observable callbacks and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the
 * lock and refreshes only the views whose masks match. Bit 0x1 marks local field 0, 0x2 marks
 * local field 1, 0x4 a new model and 0x8 a full invalidation.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BindingVariables;

public class GifItemBinding extends AvatarTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    public ClickListener clickListener;
    // Dirty Flag
    public  long mDirtyFlags = -1L;



    /**
     * Finds the five views, at indices 0 to 4, through mapBindings with no included layouts and no
     * id map, then delegates to the array constructor.
     */
    public GifItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GifItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable slots, 0 and 1, that executeBindings
        // registers.
        super(bindingComponent, root, 2
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks that executeBindings uses (0xd, 0xe and 0xc), so
                // every view gets refreshed.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 holds viewModel.getTitle()
        // and sets bit 0x1; slot 1 holds viewModel.getDescription() and sets 0x2. Any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Only a property id equal to BindingVariables.text marks the field dirty.
        if (fieldId == BindingVariables.text) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.text) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((app.community.rows.ReplyPreviewCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.community.rows.ReplyPreviewCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the change paths use, so a change that
        // arrives mid-bind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        app.community.rows.ReplyPreviewCardViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        app.ui.binding5.GifItemBinding.ClickListener viewModelOnCloseClickedAndroi = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers 0x1, 0x4 and 0x8. For example, a title change alone gives flags 0x1: 0x1
            // & 0xd is 1, while 0x1 & 0xe and 0x1 & 0xc are both 0, so only the title is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // This runs even when the observable is null, so slot 0 drops its listener on
                    // a previous model's field.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getDescription();
                    }
                    updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // With a null model this is skipped, so the local listener stays null and the close
            // icon's listener is cleared below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {





                        if (this.clickListener == null) {
                            this.clickListener = (new ClickListener());
                        }
                        viewModelOnCloseClickedAndroi = this.clickListener.setValue(viewModel);
            }
        }
        // subtitleText receives the title value here, and titleText receives the description value
        // below.
        if ((dirtyFlags & 0xdL) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {


            app.community.rows.ReplyPreviewCardViewModel.bindPreviewImage(this.avatarImage, viewModel);
            this.iconImage.setOnClickListener(viewModelOnCloseClickedAndroi);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        public app.community.rows.ReplyPreviewCardViewModel value;
        // Returns null for a null view model so that no listener gets attached
        public ClickListener setValue(app.community.rows.ReplyPreviewCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0); 
        }
    }
}
