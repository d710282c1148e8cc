/*
 * Keeps a checklist card in step with its ChecklistViewModel. Three observables from the view
 * model (the label text, the marked count and the total count) are registered at local slots 0 to
 * 2, and each change notification sets its own dirty bit through onFieldChange, while setViewModel
 * and invalidateAll set the higher bits. executeBindings takes and clears the bits under the lock
 * and re-reads only the values whose bits are set. It then re-registers the observables it read
 * and writes just the affected views, so a progress change touches only the progress bar.
 */
package app.binding10;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources18.PagingLimits;
import app.resources18.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.data.TargetMetaData;
import com.dallenia.tapassets.CustomTitleTextView;
import com.dallenia.trackerx.data.models.BaseCardData;
import com.dallenia.trackerx.data.models.ChecklistData;
import tracker.cards.ChecklistViewModel;

public class ChecklistCardBindingImpl extends ChecklistCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container is looked up by its id and stored at index 6; unlike the views at indices
        // 0 to 5, its tag is not cleared in the constructor.
        sViewsWithIds.put(ViewIds.lyt_title, 6);
    }

    /**
     * Cached listener that is re-pointed at each new view model, so a rebind does not allocate a
     * new one.
     */
    public ChecklistClickListener mViewModelOnClickListener;

    // Bits 0-2: label, progress and max observables; bit 3: view model; bit 4: full rebind
    public long dirtyFlags = -1L;

    @NonNull
    public final MaterialCardView cardView;

    public ChecklistCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: the card root at index 0, title 1, action button 2, label 3,
        // progress bar 4, description 5 and container 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChecklistCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observer slot per observable; the slot numbers
        // used in updateRegistration must match the cases in onFieldChange.
        super(bindingComponent, root, 3, (MaterialButton) bindings[2], (LinearLayoutCompat) bindings[6], (ProgressBar) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (CustomTitleTextView) bindings[1]);
        this.actionButton.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.descriptionText.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full refresh because every mask checked in
            // executeBindings includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((ChecklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChecklistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 3 belongs to every mask in executeBindings, so all values are re-read from the
            // new view model.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots given to updateRegistration: 0 for the label, 1 for the
        // marked count and 2 for the total count. An unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onProgressChanged((ObservableInt) object, fieldId);
            case 2:
                return onMaxChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        // Only a notification whose field id equals PagingLimits.START marks the label dirty and
        // returns true; other ids are ignored.
        if (fieldId == PagingLimits.START) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressChanged(ObservableInt Progress, int fieldId) {
        // Same rule as onLabelChanged, but it marks bit 1 for the marked count.
        if (fieldId == PagingLimits.START) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMaxChanged(ObservableInt Max, int fieldId) {
        // Same rule again, marking bit 2 for the total count.
        if (fieldId == PagingLimits.START) {
            synchronized (this) {
                dirtyFlags |= 4L;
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
        String labelValue = null;
        String targetText = null;
        ChecklistClickListener clickListener = null;
        String description = null;
        String title = null;
        int labelVisibility = 0;
        int targetVisibility = 0;
        int descriptionVisibility = 0;
        int progress = 0;
        int max = 0;
        ChecklistViewModel ViewModel = mViewModel;

        // Mask 0x1f matches any of the five bits. Each inner mask combines one observable bit with
        // bits 3 and 4. For example, a marked-count change leaves 0x2, which passes only the 0x1a
        // test, so only the progress is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> Label = null;
                if (ViewModel != null) {
                    Label = ViewModel.getLabel();
                }
                // Re-registering, even with null, moves the observer to the current observable and
                // drops one from an earlier view model, so stale objects no longer trigger
                // rebinds.
                updateRegistration(0, Label);
                if (Label != null) {
                    labelValue = Label.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt Progress = null;
                if (ViewModel != null) {
                    Progress = ViewModel.getMarkedCount();
                }
                updateRegistration(1, Progress);
                if (Progress != null) {
                    progress = Progress.get();
                }
            }

            // The click listener, the card-data values and the visibilities are not observable, so
            // they are refreshed only on a new view model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                BaseCardData<ChecklistData> data = null;
                TargetMetaData targetMetaData = null;
                ChecklistData checklistData = null;
                if (ViewModel != null) {
                    data = ViewModel.getData();
                    if (mViewModelOnClickListener == null) {
                        mViewModelOnClickListener = new ChecklistClickListener();
                    }
                    clickListener = mViewModelOnClickListener.withViewModel(ViewModel);
                }
                if (data != null) {
                    description = data.getDescription();
                    targetMetaData = data.getTargetMetaData();
                    title = data.getTitle();
                    checklistData = data.getData();
                }
                boolean descriptionEmpty = TextUtils.isEmpty(description);
                if ((dirtyFlags & 0x18L) != 0) {
                    if(descriptionEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (targetMetaData != null) {
                    targetText = targetMetaData.getTargetText();
                }
                String checklistLabel = null;
                if (checklistData != null) {
                    checklistLabel = checklistData.getLabel();
                }
                // Empty or null text gives View.GONE; for example, a card with no description
                // hides the description view rather than leaving a blank space.
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
                boolean targetEmpty = TextUtils.isEmpty(targetText);
                // Label visibility is decided by the checklist data's label, while the label's
                // text comes from the observable label read above.
                boolean labelEmpty = TextUtils.isEmpty(checklistLabel);
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= targetEmpty ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= labelEmpty ? 0x400L : 0x200L;
                }
                targetVisibility = targetEmpty ? View.GONE : View.VISIBLE;
                labelVisibility = labelEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt Max = null;
                if (ViewModel != null) {
                    Max = ViewModel.getTotalCount();
                }
                updateRegistration(2, Max);
                if (Max != null) {
                    max = Max.get();
                }
            }
        }
        // A null view model clears the texts and click listener here and hides the action button,
        // description and label, because every derived value stays null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.actionButton, targetText);
            this.actionButton.setVisibility(targetVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            this.descriptionText.setVisibility(descriptionVisibility);
            this.labelText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Max is set before progress, so when both change in one pass a new progress above the old
        // max is not clamped by the progress bar.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressBar.setMax(max);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
    }

    public static class ChecklistClickListener implements android.view.View.OnClickListener{
        public ChecklistViewModel value;
        public ChecklistClickListener withViewModel(ChecklistViewModel Checklist) {
            this.value = Checklist;
            // Returns null for a null view model so the button's listener is removed; onClick
            // forwards to onItemClick on the stored view model.
            return (Checklist == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
}
