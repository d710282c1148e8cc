/*
 * Binds a clickable row with an image and two emoji-capable text views to a
 * ReplyPreviewCardViewModel. The model's title and description ObservableField<String> values are
 * watched as local fields 0 and 1. Changes to either field, a new view model and invalidateAll
 * each set their own bit in dirtyFlags. executeBindings then uses bit masks so that only the
 * affected views are redone. Taps on the container call openTargetUrl through a reused
 * ViewModelClickListener, and the image is set through ReplyPreviewCardViewModel.bindPreviewImage.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import adapters.TextBindingAdapter;

import app.community.rows.ReplyPreviewCardViewModel;
import app.resources12.BindingVariables;

/**
 * Binding for a clickable row with an image, a title and a subtitle
 */
public class ClickableTitleBinding extends ReplyPreviewCardBigBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    public ViewModelClickListener clickListener;

    /**
     * Bits are 0x1 for a title change, 0x2 for a description change, 0x4 for a new view model and
     * 0x8 for a full invalidate. The value starts all set and is narrowed to 0x8 by the
     * constructor.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout container;

    public ClickableTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container, 1 the image, and 2 and 3 the two text views handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public ClickableTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields reserve the registration slots 0 and 1 that updateRegistration later
        // uses for the title and description observables.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (EmojiAppCompatTextView) bindings[3]
                , (EmojiAppCompatTextView) bindings[2]
        );
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside every mask in executeBindings, so an invalidate rebinds the image,
            // the listener and both texts.
            dirtyFlags = 0x8L;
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ReplyPreviewCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReplyPreviewCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in the 0xc, 0xd and 0xe masks, so a new view model re-reads both texts and
            // redoes the image and listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for the title and 1 for
        // the description. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only a whole-object change (_all) marks the title dirty; returning true tells data
        // binding a rebind is needed.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs survive for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelDescription = null;
        String viewModelTitle = null;
        ViewModelClickListener androidViewViewOnClickListener = null;
        ReplyPreviewCardViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // The listener is rebuilt only when the view model changed or everything was
            // invalidated (0xc). A null view model yields a null listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read (viewModel == null) ? null : this
                        androidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new ViewModelClickListener()) : clickListener).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelTitleField = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.getTitle();
                    }
                    // Registering even a null field replaces the previous watch in slot 0, so an
                    // old model's title stops marking this binding dirty.
                    updateRegistration(0, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            // Example: the description observable fires and onFieldChange sets 0x2. Then 0x2 & 0xe
            // is nonzero while 0x2 & 0xd and 0x2 & 0xc are zero, so only the description is
            // re-read and only its text view is updated.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> viewModelDescriptionField = null;
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescriptionField = viewModel.getDescription();
                    }
                    updateRegistration(1, viewModelDescriptionField);
                    if (viewModelDescriptionField != null) {
                        viewModelDescription = viewModelDescriptionField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // bindPreviewImage receives the view model itself, which may be null.
            ReplyPreviewCardViewModel.bindPreviewImage(this.image, viewModel);
            this.container.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.titleText, viewModelDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
    }
    public static class ViewModelClickListener implements View.OnClickListener{
        public ReplyPreviewCardViewModel value;
        public ViewModelClickListener setValue(ReplyPreviewCardViewModel value) {
            this.value = value;
            // Returning null for a null model lets the container's click listener be cleared by
            // the same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openTargetUrl(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
