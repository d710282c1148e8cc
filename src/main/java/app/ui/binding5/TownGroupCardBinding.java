/*
 * Binds a town group card: the title shows the group's name, the cover image and the card each get
 * a click listener, and two drawables from the model's ObservableFields fill the cover image and
 * the root layout's background. iconDrawable is watched in observable slot 0 and
 * backgroundDrawable in slot 1. Their callbacks set bits 0x1 and 0x2, a new model sets 0x4, and
 * invalidateAll sets 0x8. executeBindings takes and clears these bits under the lock and redraws
 * only the views whose mask matches, so a drawable change leaves the text and listeners alone.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BR;
import tracker.cards.FoodItemViewModel;

/**
 * The superclass receives the views at slots 3, 2 and 4, and slots 0 and 1 are held here.
 */
public class TownGroupCardBinding extends HeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views; all five slots come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public ViewClickListener viewListener;
    public JoinClickListener townListener;

    /**
     * Calls onJoinClick. executeBindings keeps it in viewListener and attaches it to the cover
     * image.
     */
    public static class ViewClickListener implements android.view.View.OnClickListener {

        public app.community.rows.TopicSelectViewModel model;

        /**
         * Null for a null model, so the cover image's click handler is removed.
         */
        public  ViewClickListener withModel(app.community.rows.TopicSelectViewModel model)
        {
            this.model = model;
            return (model == null) ? null:this;
        }
        @Override
        public void onClick( android.view.View arg0 )
        {
            this.model.onJoinClick(arg0);
        }
    }

    /**
     * Calls onTopicClick. It is kept in townListener and attached to the card view.
     */
    public static class JoinClickListener implements android.view.View.OnClickListener {

        public app.community.rows.TopicSelectViewModel model;

        public  JoinClickListener withModel(app.community.rows.TopicSelectViewModel model)
        {
            this.model = model;
            return (model == null) ? null:this;
        }
        @Override
        public void onClick( android.view.View arg0 )
        {
            this.model.onTopicClick(arg0);
        }
    }
    public TownGroupCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TownGroupCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for iconDrawable and 1 for backgroundDrawable.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.iconView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used below (0xf, 0xc, 0xd, 0xe), so all views rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setTownGroupModel((app.community.rows.TopicSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTownGroupModel(@Nullable app.community.rows.TopicSelectViewModel TownGroupModel) {
        this.viewModel = TownGroupModel;
        synchronized(this) {
            // 0x4 is likewise in 0xc, 0xd and 0xe, so a new model rereads both drawables and
            // re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports iconDrawable changes and slot 1 backgroundDrawable changes; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onBannerChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 lies only in masks 0xd and 0xf, so only the root layout background is reapplied.
     */
    public final boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    /**
     * Bit 0x2 lies only in masks 0xe and 0xf, so only the cover image drawable is reapplied.
     */
    public final boolean onBannerChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so bits set during this pass schedule
        // another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIconDrawable = null;
        android.graphics.drawable.Drawable viewModelIconDrawableGet = null;
        ViewClickListener viewModelJoinGroupAndroidViewViewClickListener = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackgroundDrawable = null;
        android.graphics.drawable.Drawable viewModelBackgroundDrawableGet = null;
        com.dallenia.profile.data.dtos.ParentTownGroup viewModelGroup = null;
        app.community.rows.TopicSelectViewModel viewModel = this.viewModel;
        JoinClickListener viewModelOnTopicClickAndroidViewViewClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // The name and both listeners depend on the model alone and are read only for bits 0x4
            // and 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                        // Both listener fields are created once and reused, and each withModel
                        // call re-points them at the current model.
                        if (viewModel != null) {
                            // read viewModel.onTopicClick(android.view.View)
                            viewModelOnTopicClickAndroidViewViewClickListener = ((townListener == null) ? (townListener = new JoinClickListener()) : townListener).withModel(viewModel);
                            // read viewModel.group
                            viewModelGroup = viewModel.getGroup();
                            // read viewModel.joinGroup(android.view.View)
                            viewModelJoinGroupAndroidViewViewClickListener = ((viewListener == null) ? (viewListener = new ViewClickListener()) : viewListener).withModel(viewModel);
                        }

                        if (viewModelGroup != null) {
                            // read viewModel.group.name
                            viewModelGroupName = viewModelGroup.getName();
                        }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iconDrawable
                            viewModelIconDrawable = viewModel.getIconDrawable();
                        }
                    // Called even with a null field, which unregisters slot 0 from an old model's
                    // field.
                    updateRegistration(0, viewModelIconDrawable);

                    if (viewModelIconDrawable != null) {
                        // read viewModel.iconDrawable.get()
                        viewModelIconDrawableGet = viewModelIconDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundDrawable
                            viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                        }
                    updateRegistration(1, viewModelBackgroundDrawable);

                    if (viewModelBackgroundDrawable != null) {
                        // read viewModel.backgroundDrawable.get()
                        viewModelBackgroundDrawableGet = viewModelBackgroundDrawable.get();
                    }
            }
        }
        // Example: backgroundDrawable is set to a new drawable, so dirtyFlags is 0x2. Masks 0xc
        // and 0xd miss, and only the cover image gets setDrawable.
        if ((dirtyFlags & 0xcL) != 0) {
            this.coverImage.setOnClickListener(viewModelJoinGroupAndroidViewViewClickListener);
            // bindImage and bindHeight get the model itself, even when it is null.
            app.community.rows.TopicSelectViewModel.bindImage(this.iconView, viewModel);
            this.cardView.setOnClickListener(viewModelOnTopicClickAndroidViewViewClickListener);
            app.community.rows.TopicSelectViewModel.bindHeight(this.rootLayout, viewModel);
            adapters.TextBindingAdapter.setText(this.titleText, viewModelGroupName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null model or field, the cover image receives a null drawable.
            FoodItemViewModel.setDrawable(this.coverImage, viewModelBackgroundDrawableGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icon drawable becomes the root layout's background; iconView is filled by
            // bindImage above instead.
            adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelIconDrawableGet);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconDrawable
        flag 1 (0x2L): viewModel.backgroundDrawable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
