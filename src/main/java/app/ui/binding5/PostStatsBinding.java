/*
 * Binds a PrivaRioStateHolder to a reaction stats layout by way of the holder's event tracker.
 * executeBindings reads the tracker, watches its reactionName field, and pushes the icon, two
 * click listeners and the reaction text into the views through static helpers on
 * ReactionLikeViewModel. setNoteModel and the watched field mark bits in mDirtyFlags and request a
 * rebind, and one pass of executeBindings consumes them.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PrivaRioStateHolder;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

/**
 * Binds a PrivaRioStateHolder, set through the viewModel variable id, to reaction stats. Bit 0x1
 * is the reactionName observable (slot 0), 0x2 is noteModel and 0x8 is a full invalidate.
 */
public class PostStatsBinding extends SwitcherItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views carry ids rather than binding tags. The layout walk stores them at
        // indices 5 to 8 of the nine-entry array, after the tagged views at 0 to 4.
        sViewsWithIds.put(ViewIds.tv_user_likes_count, 5);
        sViewsWithIds.put(ViewIds.tv_user_likes_count_two, 6);
        sViewsWithIds.put(ViewIds.btnComment, 7);
        sViewsWithIds.put(ViewIds.tv_user_answers, 8);
    }

    public ViewModelClickListener mClickListener;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PostStatsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PostStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the tracker's reactionName.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[7]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextSwitcher) bindings[3]
                , (AppCompatTextView) bindings[8]
                , (EmojiAppCompatTextView) bindings[5]
                , (EmojiAppCompatTextView) bindings[6]
        );
        // Only the five tagged views have their tags cleared. Views found by id are not touched
        // here.
        this.badgeImage.setTag(null);
        this.topRow.setTag(null);
        this.bottomRow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // The viewModel variable id is routed to setNoteModel, not to a setter named after
            // viewModel.
            setNoteModel((PrivaRioStateHolder) variable);
        } else if (BindingVariables.userModel == variableId) {
            setUserModel((ReactionLikeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoteModel(@Nullable PrivaRioStateHolder NoteModel) {
        this.noteModel = NoteModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setUserModel(@Nullable ReactionLikeViewModel userModel) {
        // Only stores the reference. Unlike setNoteModel, it sets no dirty bit and requests no
        // rebind, and executeBindings reads the note model's event tracker rather than this field.
        this.userModel = userModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the tracker's reactionName, is the only registered observable. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNoteModelReactionName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoteModelReactionName(ObservableField<String> NoteModelReactionName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noteModelEventTrackerReactionNameGet = null;
        ViewModelClickListener noteModelOnCardClickAndroidViewViewOnClickListener = null;
        PrivaRioStateHolder noteModel = this.noteModel;
        ReactionLikeViewModel noteModelEventTracker = null;
        ObservableField<String> noteModelEventTrackerReactionName = null;
        boolean noteModelNonNull = false;

        // Mask 0xb admits all three bits. A reactionName change alone (0x1) still walks the
        // holder-to-tracker chain to read the new name, even though only the text is rebound.
        if ((dirtyFlags & 0xbL) != 0) {
            if (noteModel != null) {
                // read noteModel.eventTracker
                noteModelEventTracker = noteModel.getEventTracker();
            }


            if (noteModelEventTracker != null) {
                // read noteModel.eventTracker.reactionName
                noteModelEventTrackerReactionName = noteModelEventTracker.getReactionName();
            }
            // Registering on each pass moves slot 0 to the current tracker's field, or unregisters
            // it when the holder, tracker or field is null.
            updateRegistration(0, noteModelEventTrackerReactionName);


            if (noteModelEventTrackerReactionName != null) {
                // read noteModel.eventTracker.reactionName.get()
                noteModelEventTrackerReactionNameGet = noteModelEventTrackerReactionName.get();
            }


                // read null != noteModel
                noteModelNonNull = (null != noteModel);
            // The click listener is rebuilt only for a new holder or an invalidate (0xa), not for
            // a reactionName change.
            if ((dirtyFlags & 0xaL) != 0) {
                if (noteModelNonNull) {
                    // read noteModel.onCardClick()
                    noteModelOnCardClickAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new ViewModelClickListener()) : mClickListener).bind(noteModel);
                }
            }
        }




        // With flags 0x1 only, this block is skipped and just setReactionText runs. With 0x2, the
        // icon, the topRow listener and the bottomRow parent listener are all reapplied, with a
        // null tracker when the holder has none.
        if ((dirtyFlags & 0xaL) != 0) {
            ReactionLikeViewModel.bindReactionIcon(this.badgeImage, noteModelEventTracker);
            this.topRow.setOnClickListener(noteModelOnCardClickAndroidViewViewOnClickListener);
            ReactionLikeViewModel.bindParentListener(this.bottomRow, noteModelEventTracker);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null name, which results from a missing holder, tracker or field, reaches
            // setReactionText as null.
            ReactionLikeViewModel.setReactionText(this.textSwitcher, noteModelEventTrackerReactionNameGet);
        }
    }
    // Listener Stub Implementations

    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        public PrivaRioStateHolder value;

        public ViewModelClickListener bind(PrivaRioStateHolder value) {
            this.value = value;
            // Returning null for a null holder lets the caller clear topRow's listener directly.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCardClick(view);
        }

    }
}
