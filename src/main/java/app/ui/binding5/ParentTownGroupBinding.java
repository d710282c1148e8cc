/*
 * Binds a group card to a SuggestedTopicViewModel. The group name, image, card margins and two
 * click listeners come directly from the model. The background drawable, member-count text and
 * joined state are ObservableFields watched through slots 0, 1 and 2. setGroupModel sets bit 0x8,
 * and changes to the observables set 0x1, 0x2 or 0x4 through onFieldChange. executeBindings
 * snapshots and clears the flags, recomputes only the values whose mask matches, and then applies
 * them. The follow button's label is picked from two string resources depending on the joined
 * state.
 */
package app.ui.binding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.profile.data.dtos.ParentTownGroup;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapter;
import app.resources12.BindingVariables;
import app.resources12.StringRes2;
import app.community.rows.SuggestedTopicViewModel;

public class ParentTownGroupBinding extends PollOptionItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone. All six slots come from binding tags, with slot 0 being the
     * root card.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialCardView cardView;
    // variables
    @Nullable
    public ParentTownGroupBinding.GroupClickListener clickListener;
    @Nullable
    public ParentTownGroupBinding.GroupActionListener actionListener;

    // bit 0: background, bit 1: votes text, bit 2: following state, bit 3: model, bit 4: rebind all
    public long dirtyFlags = -1;

    public ParentTownGroupBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public ParentTownGroupBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 3 is the number of local observable slots, and it matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (MaterialButton) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        this.icon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.title.setTag(null);
        this.voteButton.setTag(null);
        this.votes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask (0x18, 0x19, 0x1a, 0x1c), so the first pass sets all bound
            // views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.model == variableId) {
            setGroupModel((SuggestedTopicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroupModel(@Nullable SuggestedTopicViewModel GroupModel) {
        this.model = GroupModel;
        synchronized (this) {
            // Bit 0x8 is also in all four masks, so a new model refreshes every bound view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the background drawable and maps to 0x1, slot 1 is the member-count text and
        // maps to 0x2, and slot 2 is the joined state and maps to 0x4. This follows the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            }
            case 1: {
                return onLabelChanged((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onFollowingChanged((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onFollowingChanged(ObservableField<Boolean> NProperty, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLabelChanged(ObservableField<String> NProperty, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIconChanged(ObservableField<Drawable> NProperty, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SuggestedTopicViewModel Model = this.model;
        GroupClickListener groupClick = null;
        GroupActionListener actionClick = null;
        String groupName = null;
        Drawable backgroundDrawable = null;
        String votesText = null;
        String label = null;

        // For example, a lone joined-state change gives 0x4. 0x4 & 0x18, 0x4 & 0x19 and 0x4 & 0x1a
        // are all 0 and only 0x1c matches, so only the button label is recomputed and set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                ParentTownGroup group = null;
                if (Model != null) {
                    if (clickListener == null) {
                        clickListener = new ParentTownGroupBinding.GroupClickListener();
                    }
                    groupClick = clickListener.withModel(Model);
                    if (actionListener == null) {
                        actionListener = new ParentTownGroupBinding.GroupActionListener();
                    }
                    actionClick = actionListener.withModel(Model);
                    // A null model or group leaves groupName null, and the title is then set to
                    // null text.
                    group = Model.getGroup();
                }
                groupName = (group != null) ? group.getName() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Drawable> BackgroundDrawable = (Model != null) ? Model.getBackgroundDrawable() : null;
                // Re-registering moves the slot-0 listener to the current model's drawable field,
                // or clears it when there is no model.
                updateRegistration(0, BackgroundDrawable);

                backgroundDrawable = (BackgroundDrawable != null) ? BackgroundDrawable.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> ModelVotesText = (Model != null) ? Model.getMemberCountText() : null;
                updateRegistration(1, ModelVotesText);

                votesText = (ModelVotesText != null) ? ModelVotesText.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> ModelIsLast = (Model != null) ? Model.getJoinedState() : null;
                updateRegistration(2, ModelIsLast);

                // safeUnbox turns a null Boolean into false, so a missing model or an unset joined
                // state shows the follow label.
                boolean following = ViewDataBinding.safeUnbox((ModelIsLast != null) ? ModelIsLast.get() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= following ? 0x40L : 0x20L;
                }

                // Both labels are read from the button's own resources. A true state gives the
                // following text and false gives the follow text.
                label = following ? voteButton.getResources().getString(StringRes2.community_topic_following_btn) : voteButton.getResources().getString(StringRes2.community_follow);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // loadTopicImage and applyCardMargins receive the model even when it is null.
            SuggestedTopicViewModel.loadTopicImage(this.icon, Model);
            this.cardView.setOnClickListener(groupClick);
            SuggestedTopicViewModel.applyCardMargins(this.cardView, Model);
            TextBindingAdapter.setText(this.title, groupName);
            this.voteButton.setOnClickListener(actionClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The drawable is null when there is no model or no value, and it is passed on as is.
            ViewBindingAdapter.setBackground(this.contentLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.voteButton, label);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.votes, votesText);
        }
    }

    /**
     * withModel returns null for a null model, which clears the card's click. onClick forwards to
     * onTopicClick on the stored model.
     */
    public static class GroupClickListener implements View.OnClickListener {
        public SuggestedTopicViewModel model;

        public ParentTownGroupBinding.GroupClickListener withModel(SuggestedTopicViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onTopicClick(view);
        }
    }

    /**
     * This holder works the same way for the vote button, and its clicks go to onJoinClick.
     */
    public static class GroupActionListener implements View.OnClickListener {
        public SuggestedTopicViewModel model;

        public ParentTownGroupBinding.GroupActionListener withModel(SuggestedTopicViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onJoinClick(view);
        }
    }
}
