/*
 * Binds a post state model and a reaction object to a row with an image, two linear layouts and a
 * text switcher. setItem, setViewModel and changes to the reaction's name observable each set a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and refreshes
 * only the matching views. The bits are 0x1 for the reaction name, 0x2 for the item, 0x4 for the
 * reaction object and 0x8 for a full invalidate, and the left layout's click reaches the item
 * through one reused LikesClickListener.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserLikesBinding extends ItemMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id only and land in slots 5 to 8 of the nine-slot array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources12.ViewIds.tv_user_likes_count, 5);
        sViewsWithIds.put(app.resources12.ViewIds.tv_user_likes_count_two, 6);
        sViewsWithIds.put(app.resources12.ViewIds.btnComment, 7);
        sViewsWithIds.put(app.resources12.ViewIds.tv_user_answers, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public LikesClickListener mClickListener;
    /**
     * Starts with all bits set. The constructor's invalidateAll then sets it to 0x8, which every
     * mask in executeBindings contains, so the first pass refreshes all views.
     */
    public long mDirtyFlags = -1L;

    public UserLikesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UserLikesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields; only the reaction name observable, id 0,
        // uses it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextSwitcher) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[6]
            );
        this.imgAvatar.setTag(null);
        this.lytLeft.setTag(null);
        this.lytRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switcherStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.resources12.BindingVariables.item == variableId) {
            setItem((app.community.rows.PostStateModel) variable);
        }
        else if (app.resources12.BindingVariables.viewModel == variableId) {
            setViewModel((analytics.events.ReactionLikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.community.rows.PostStateModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 appears only in the 0xa mask, so a new item rebinds just the left layout's click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable analytics.events.ReactionLikeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in the 0xd and 0xc masks, so a new reaction object refreshes the icon,
            // the right layout's listener and the text, but not the item listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.resources12.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onReactionNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onReactionNameChanged(androidx.databinding.ObservableField<java.lang.String> ReactionName, int fieldId) {
        // Only the whole-object change id sets 0x1 and returns true, which schedules a rebind. 0x1
        // appears only in 0xd, so just the switcher text is refreshed.
        if (fieldId == app.resources12.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.community.rows.PostStateModel item = mItem;
        analytics.events.ReactionLikeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelReactionName = null;
        java.lang.String viewModelReactionNameGet = null;
        UserLikesBinding.LikesClickListener itemOnDetailsClicked = null;

        // With a null item the listener stays null, which clears the left layout's click listener.
        if (((dirtyFlags & 0xaL) != 0) && (item != null)) {
            // read item::onDetailsClicked
            if (mClickListener == null) {
                mClickListener = new LikesClickListener();
            }
            itemOnDetailsClicked = mClickListener.setValue(item);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getReactionName()
                    viewModelReactionName = viewModel.getReactionName();
                }

            // Watches the current name observable, or drops the old watch when the reaction object
            // or its observable is null; in that case the text is set to null below.
            updateRegistration(0, viewModelReactionName);


            if (viewModelReactionName != null) {
                // read viewModel.getReactionName().get()
                viewModelReactionNameGet = viewModelReactionName.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            analytics.events.ReactionLikeViewModel.bindReactionIcon(this.imgAvatar, viewModel);
            analytics.events.ReactionLikeViewModel.bindParentListener(this.lytRight, viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.lytLeft.setOnClickListener(itemOnDetailsClicked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            analytics.events.ReactionLikeViewModel.setReactionText(this.switcherStatus, viewModelReactionNameGet);
        }
    }
    // Listener Stub Implementations
    public static class LikesClickListener implements android.view.View.OnClickListener{
        public app.community.rows.PostStateModel user;
        @Override
        public void onClick(android.view.View arg0) { 
            this.user.onDetailsClicked(arg0); 
        }
        public LikesClickListener setValue(app.community.rows.PostStateModel value) { 
            this.user = value; 
            // Returns null for a null item, so the view gets no listener rather than one that
            // would fail on click.
            return value == null ? null : this; 
        }
    }
}
