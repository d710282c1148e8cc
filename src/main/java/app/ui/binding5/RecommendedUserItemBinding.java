/*
 * Binds a recommended-user row layout to a RecommendedUserRow. setModel stores the model and sets
 * a dirty bit; executeBindings then copies and clears the bits and, if any was set, reloads the
 * user details and updates the row's views together. No observable fields are registered (slot
 * count 0, and onFieldChange always returns false), so the row changes only through setModel or
 * invalidateAll. The image and tagline views turn INVISIBLE when their text is empty, and row
 * clicks go through one reused ClickHandler to the model.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class RecommendedUserItemBinding extends ConstraintRowBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only view_sep is found by id, and it goes into slot 5; slots 0 to 4 are filled from binding
     * tags.
     */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.resources12.ViewIds.view_sep, 5);

    }
    public ClickHandler clickHandler;

    /**
     * Six slots, for indexes 0 to 5 read by the constructor below.
     */
    public RecommendedUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public RecommendedUserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rowImage.setTag(null);
        this.rowLayout.setTag(null);
        this.rowTitle.setTag(null);
        this.rowPrimaryText.setTag(null);
        this.rowSecondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is in the only mask used, 0x3, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the viewModel variable id, whose value must be a RecommendedUserRow; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (app.resources12.BindingVariables.viewModel == variableId) {
                setModel((app.community.rows.RecommendedUserRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; the views change in the requested rebind, not during this call.
     */
    @Override
    public void setModel(app.community.rows.RecommendedUserRow model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false for every change, because nothing is registered for observation.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setModel call made during this pass is
        // picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.community.rows.RecommendedUserRow model = this.mModel;
        int rowSecondaryTextVISIBLEViewINVISIBLE = 0;
        ClickHandler modelClickHandlerAndroidViewViewOnClickListener = null;
        java.lang.String userDetailsModelDesignation = null;
        java.lang.String userDetailsModelImage = null;
        int rowImageVISIBLEViewINVISIBLE = 0;
        java.lang.String userDetailsModelTagline = null;
        com.dallenia.profile.data.dtos.RecommendedUser userDetailsModel = null;
        boolean modelRecommendedUserImageIsEmpty = false;
        boolean modelRecommendedUserTaglineIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both the user details and the click listener stay null, so
                // the row's listener is cleared and both visibility checks see empty text.
                if (model != null) {
                    // read model.recommendedUser
                    userDetailsModel = model.getRecommendedUser();
                    // read (clickHandler) ?: (clickHandler = new ClickHandler()), bound to model
                    modelClickHandlerAndroidViewViewOnClickListener = ((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler).withViewModel(model);
                }


                if (userDetailsModel != null) {
                    // read model.recommendedUser.image
                    userDetailsModelImage = userDetailsModel.getImage();
                    // read model.recommendedUser.tagline
                    userDetailsModelTagline = userDetailsModel.getTagline();
                    // read model.recommendedUser.designation
                    userDetailsModelDesignation = userDetailsModel.getDesignation();
                }


                // read TextUtils.isEmpty(model.recommendedUser.image)
                modelRecommendedUserImageIsEmpty = android.text.TextUtils.isEmpty(userDetailsModelImage);
                // read TextUtils.isEmpty(model.recommendedUser.tagline)
                modelRecommendedUserTaglineIsEmpty = android.text.TextUtils.isEmpty(userDetailsModelTagline);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRecommendedUserImageIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRecommendedUserTaglineIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (TextUtils.isEmpty(model.recommendedUser.image)) ? (View.INVISIBLE) : (View.VISIBLE)
                rowImageVISIBLEViewINVISIBLE = ((modelRecommendedUserImageIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(model.recommendedUser.tagline)) ? (View.INVISIBLE) : (View.VISIBLE)
                rowSecondaryTextVISIBLEViewINVISIBLE = ((modelRecommendedUserTaglineIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE keeps the view's space in the layout. A user whose image string is null or
            // "" gets a hidden image that still holds its place, and the secondary text behaves
            // the same way when the tagline is empty.
            this.rowImage.setVisibility(rowImageVISIBLEViewINVISIBLE);
            // bindUserImage runs even when the image is hidden, and it receives the model rather
            // than the image string.
            app.community.rows.RecommendedUserRow.bindUserImage(this.rowImage, model);
            this.rowLayout.setOnClickListener(modelClickHandlerAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.rowTitle, userDetailsModelDesignation);
            // This runs after the plain designation text is set, so any text bindDesignation
            // writes replaces it.
            app.community.rows.RecommendedUserRow.bindDesignation(this.rowTitle, model);
            // The primary and secondary texts are filled only by these static helpers, from the
            // whole model.
            app.community.rows.RecommendedUserRow.bindFullname(this.rowPrimaryText, model);
            this.rowSecondaryText.setVisibility(rowSecondaryTextVISIBLEViewINVISIBLE);
            app.community.rows.RecommendedUserRow.bindTagline(this.rowSecondaryText, model);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener {
        public app.community.rows.RecommendedUserRow viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onUserClick on the most recently bound model.
            this.viewModel.onUserClick(arg0); 
        }
        /**
         * Returns null for a null model, so the row gets no listener.
         */
        public ClickHandler withViewModel(app.community.rows.RecommendedUserRow viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(model.recommendedUser.image)
        flag 3 (0x8L): TextUtils.isEmpty(model.recommendedUser.image)
        flag 4 (0x10L): TextUtils.isEmpty(model.recommendedUser.tagline)
        flag 5 (0x20L): TextUtils.isEmpty(model.recommendedUser.tagline)
    flag mapping end*/
}
