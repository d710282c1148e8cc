/*
 * Binds one reacted-user row from a FollowUserItem: user image, name and reaction icon, a follow
 * button and row click routed to the item, and a progress bar whose visibility follows the item's
 * ObservableInt. setItem and changes to that int each set a bit in dirtyFlags and request a
 * rebind; executeBindings takes and clears the mask and updates only the views whose inputs
 * changed. Two click listener objects are created once and repointed at each new item.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.dallenia.profile.data.dtos.ParentTownUser;

import analytics.events.AppBindings;
import adapters.TextBindingAdapter;
import app.community.rows.FollowUserItem;
import app.resources12.BindingVariables;

@SuppressWarnings("unchecked")
public class UserReactionBinding extends RowUserReactedListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView reactionIcon;

    public RootClickListener rootClickListener;
    public ButtonClickListener buttonClickListener;

    public UserReactionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    /**
     * A visibility change from the item's ObservableInt sets bit 1, which makes the next pass
     * refresh only the progress bar.
     */
    private boolean onObservableChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BindingVariables.visibility) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(FollowUserItem item) {
        // Stored before the flag is set, so the rebind it triggers reads this item; bit 2
        // refreshes the user text, image, icons and listeners.
        viewModel = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock means a change that arrives mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1: button visibility changed, 0x2: item changed, 0x4: everything invalidated
        FollowUserItem item = viewModel;
        int buttonVis = 0;
        ButtonClickListener buttonListener = null;
        RootClickListener rootListener = null;
        String userImage = null;
        String title = null;
        String reactionType = null;

        // Any of the three bits re-reads the visibility; buttonVis stays 0 when the item or its
        // observable is null.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt buttonVisibility = null;
            if (item != null) {
                buttonVisibility = item.getButtonVisibility();
            }
            // Moves observation of field 0 to the current item's ObservableInt, or drops it when
            // there is none, so onFieldChange hears from the right object.
            updateRegistration(0, buttonVisibility);

            if (buttonVisibility != null) {
                buttonVis = buttonVisibility.get();
            }
            // Entered only for an item change or full invalidation, bits 2 and 4: a mask of 1
            // fails 1 & 6 and skips this block, while setItem's 2 passes both tests.
            if ((dirtyFlags & 0x6L) != 0) {
                ParentTownUser user = null;
                if (item != null) {
                    user = item.getUser();
                    if (rootClickListener == null) {
                        rootClickListener = new RootClickListener();
                    }
                    // One listener of each kind is reused across passes; bind repoints it at the
                    // current item.
                    rootListener = rootClickListener.bind(item);
                    if (buttonClickListener == null) {
                        buttonClickListener = new ButtonClickListener();
                    }
                    buttonListener = buttonClickListener.bind(item);
                }
                if (user != null) {
                    userImage = user.getImage();
                    title = user.getFullName();
                    reactionType = user.getReactionType();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When there is no item the listener is null, which replaces any earlier click handler
            // with none.
            followButton.setOnClickListener(buttonListener);
            FollowUserItem.bindFollowButton(followButton, item);
            AppBindings.loadImage(reactedIcon, userImage);
            rootLayout.setOnClickListener(rootListener);
            FollowUserItem.bindReactedIcon(reactionIcon, reactionType);

            TextBindingAdapter.setText(buttonText, title);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int from getButtonVisibility is applied to progressBar, not to followButton.
            progressBar.setVisibility(buttonVis);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both the 0x7 and 0x6 tests, so the next pass refreshes every
            // view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((FollowUserItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static class ButtonClickListener implements View.OnClickListener {
        public FollowUserItem value;

        public ButtonClickListener bind(FollowUserItem value) {
            this.value = value;
            // Returns null for a null item, so a view is given this listener only while value is
            // set, which onClick dereferences.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onFollowClick(view);
        }
    }

    public static class RootClickListener implements View.OnClickListener {
        public FollowUserItem value;

        public RootClickListener bind(FollowUserItem value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.openProfile(view);
        }
    }

    public UserReactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 1 and 3 go to the inherited followButton, progressBar, reactedIcon and
        // buttonText; slots 0 and 2 fill this class's own root layout and reaction icon.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                , (ProgressBar) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (EmojiAppCompatTextView) bindings[3]
        );
        // Clearing each tag removes the binding marker mapBindings used to find the view.
        this.followButton.setTag(null);
        this.progressBar.setTag(null);
        this.reactedIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reactionIcon = (AppCompatImageView) bindings[2];
        this.reactionIcon.setTag(null);
        this.buttonText.setTag(null);
        // The root tag links the root view back to this binding; invalidateAll then sets bit 4 so
        // the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }
}
