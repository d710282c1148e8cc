/*
 * Drives a contest card from a SideMenuContestItem. Changes are recorded as bits in mDirtyFlags
 * under this object's lock: 0x1 participation state, 0x2 button text and 0x4 button visibility
 * (the three observables watched in local slots 0 to 2), 0x8 the view model itself and 0x10 a full
 * invalidation. setViewModel and onFieldChange set bits and request a rebind. executeBindings then
 * takes and clears the bits, reads only the view-model parts whose bits are set, re-registers the
 * observables it read and pushes the results into the views. A reusable ClickListener forwards
 * clicks on the card and button to the view model.
 */
package app.contest.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.contest.viewmodel.SideMenuContestItem;
import app.resources9.ContestBindingVariables;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.contest.data.ContestModel;

public class ContestActionBindingImpl extends ContestActionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;

    // variables
    public ClickListener clickListener;

    public long mDirtyFlags = -1L;

    public ContestActionBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots with no id map; the constructor reads the card, root layout, icon,
        // description, title and button from bindings[0] to bindings[5].
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
    }

    public ContestActionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable slots watched through updateRegistration:
        // participation state, button text and button visibility.
        super(bindingComponent, view, 3
                , (MaterialButton) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No other path sets 0x10, and every mask in executeBindings includes it, so a full
            // invalidation refreshes every view group.
            mDirtyFlags = 0x10L;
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
        if (ContestBindingVariables.viewModel == variableId) {
            setViewModel((SideMenuContestItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SideMenuContestItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is part of every group mask, so a new view model rereads every part of it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ContestBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the observable type registered there.
        switch (localFieldId) {
            case 0:
                return onChangeIconResource((ObservableInt) object, fieldId);
            case 1:
                return onChangeButtonText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIconResource(ObservableInt object, int fieldId) {
        // Only a whole-object change id marks the icon group dirty; any other field id is ignored
        // and returns false.
        if (fieldId == ContestBindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonText(ObservableField<String> object, int fieldId) {
        if (fieldId == ContestBindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableInt object, int fieldId) {
        if (fieldId == ContestBindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving during this pass set fresh bits
        // and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconResValue = 0;
        String stringValue = null;
        int visibilityValue = 0;
        SideMenuContestItem viewModel = this.viewModel;
        String viewModelSmallDescription = null;
        // Filled only when the view-model bits are set; the shared clickListener field is created
        // on first use and then reused, rebound to the current view model on each pass.
        app.contest.binding.ContestActionBindingImpl.ClickListener viewModelOnViewDetailsClickAndroidx = null;
        String viewModelContentTitle = null;
        ContestModel viewModelContest = null;
        androidx.databinding.ObservableInt iconResValue1 = null;
        ObservableField<String> viewModelButtonText = null;
        androidx.databinding.ObservableInt viewModelButtonVisibility = null;
        // 0x1F covers every bit; with no bits set nothing is read and each later group check also
        // fails.
        long viewModelDirtyFlags = dirtyFlags & 0x1FL;
        if (viewModelDirtyFlags != 0) {
            // 0x18 means the view model changed or everything was invalidated; only then are the
            // contest texts and click listener recomputed.
            if ((dirtyFlags & 0x18L) != 0) {
                // A null view model leaves the listener and contest null, so the views below get
                // null text and a cleared click listener.
                if (viewModel != null) {
                    // read viewModel.getContest()
                    viewModelContest = viewModel.getContest();
                    // read viewModel.onViewDetailsClick()
                    viewModelOnViewDetailsClickAndroidx = ((clickListener == null) ? (clickListener = new ClickListener()) : clickListener).withViewModel(viewModel);
                }


                if (viewModelContest != null) {
                    // read viewModel.contest.smallDescription
                    viewModelSmallDescription = viewModelContest.getSmallDescription();
                    // read viewModel.contest.title
                    viewModelContentTitle = viewModelContest.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIconRes()
                    iconResValue1 = viewModel.getParticipationState();
                }
                // Called even when the observable is null, so the slot stops watching the previous
                // view model's observable and watches the current one; later changes come back
                // through onFieldChange as bit 0x1.
                updateRegistration(0, iconResValue1);


                if (iconResValue1 != null) {
                    // read viewModel.getIconRes().get()
                    iconResValue = iconResValue1.get();
                }
            }
            // Example: a button text change alone sets 0x2, so dirtyFlags is 0x2. 0x1A matches
            // here while 0x18, 0x19 and 0x1C do not, so only the button text is read, and only
            // setText on the button runs below.
            if ((dirtyFlags & 0x1AL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getButtonText()
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateRegistration(1, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.getButtonText().get()
                    stringValue = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getButtonVisibility()
                    viewModelButtonVisibility = viewModel.getButtonVisibility();
                }
                updateRegistration(2, viewModelButtonVisibility);


                if (viewModelButtonVisibility != null) {
                    // read viewModel.getButtonVisibility().get()
                    visibilityValue = viewModelButtonVisibility.get();
                }
            }
        }

        // Applies the view-model group; viewModel may be null here and is passed to the static
        // helpers as is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionButton.setOnClickListener(viewModelOnViewDetailsClickAndroidx);
            app.contest.viewmodel.ContestItem.bindImage(this.iconView, viewModel);
            TextBindingAdapter.setText(this.titleView, viewModelContentTitle);
            TextBindingAdapter.setText(this.descriptionView, viewModelSmallDescription);
            SideMenuContestItem.applyMargins(this.cardView, viewModel);
            SideMenuContestItem.applyWidth(this.cardView, viewModel);
            this.rootLayout.setOnClickListener(viewModelOnViewDetailsClickAndroidx);
        }
        if ((dirtyFlags & 0x1AL) != 0) {

            TextBindingAdapter.setText(this.actionButton, stringValue);
        }
        if ((dirtyFlags & 0x1CL) != 0) {

            // When the observable or view model is null the value stays 0, which is View.VISIBLE.
            this.actionButton.setVisibility(visibilityValue);
        }
        // Runs after the text and visibility updates in the same pass; iconResValue is 0 when no
        // participation state was read.
        if ((dirtyFlags & 0x19L) != 0) {

            app.contest.viewmodel.ContestItem.bindButton(this.actionButton, iconResValue, viewModel);
        }
    }

    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        public SideMenuContestItem viewModel;

        public app.contest.binding.ContestActionBindingImpl.ClickListener withViewModel(SideMenuContestItem value) {
            this.viewModel = value;
            // Returns null for a null view model, so callers clear the click listener rather than
            // install one with no view model.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reads the view model at click time, so it follows the latest withViewModel call.
            this.viewModel.onViewDetailsClick(view);
        }
    }
}
