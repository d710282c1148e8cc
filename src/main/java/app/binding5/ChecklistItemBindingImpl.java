/*
 * Fills a checklist card from a ChecklistViewModel. setViewModel stores the model and marks it
 * dirty, requestRebind schedules executeBindings, and executeBindings reads the card data to set
 * texts, visibilities, progress and a click handler. The state shared between these calls is the
 * mDirtyFlags bit set, read and written under the instance lock: bit 1 means the model changed and
 * bit 2 means everything must be refreshed. One click listener instance is kept and re-pointed at
 * the current model on each pass.
 */
package app.binding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.data.TargetMetaData;
import com.dallenia.tapassets.CustomTitleTextView;
import com.dallenia.trackerx.data.models.BaseCardData;
import com.dallenia.trackerx.data.models.ChecklistData;

import adapters.TextBindingAdapter;
import app.resources8.Id;
import app.resources8.LayoutDefaults;
import tracker.cards.ChecklistViewModel;

public class ChecklistItemBindingImpl extends ChecklistItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id lyt_title to slot 6 of the bindings array; views with no entry here are
     * found by mapBindings through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MaterialCardView card;
    public ChecklistItemBindingImpl.ChecklistItemClickListener listener;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(Id.lyt_title, 6);
    }

    public ChecklistItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChecklistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 card, 1 title, 2 button, 3 label, 4 progress bar, 5 description, 6
        // container. The local field count is 0, so nothing is observed and onFieldChange never
        // marks anything.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (LinearLayoutCompat) bindings[6], (ProgressBar) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (CustomTitleTextView) bindings[1]);
        this.button.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.progressBar.setTag(null);
        this.descriptionText.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs whether or not a model has
        // been set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone already passes the 3 mask in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id in LayoutDefaults.second is accepted and any other id returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (LayoutDefaults.second == variableId) {
            this.setViewModel((ChecklistViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(ChecklistViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs bit 1 under the lock, so a pending invalidate bit is kept.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(LayoutDefaults.second);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setViewModel call arriving during
            // binding therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChecklistViewModel viewModel = this.viewModel;
        String label = null;
        ChecklistItemClickListener checklistItemClickListener = null;
        // Non-zero when bit 1 (model set) or bit 2 (full invalidate) is pending; when it is zero,
        // no view is touched.
        long viewModelChanged = dirtyFlags & 3L;
        String description;
        String targetText;
        String title;
        int descriptionVisibility;
        int buttonVisibility;
        int labelVisibility;
        int maxProgress;
        int progress;
        if (viewModelChanged != 0L) {
            BaseCardData<ChecklistData> cardData;
            if (viewModel != null) {
                cardData = viewModel.getData();
                ChecklistItemBindingImpl.ChecklistItemClickListener listenerCopy = this.listener;
                if (listenerCopy == null) {
                    listenerCopy = new ChecklistItemBindingImpl.ChecklistItemClickListener();
                    this.listener = listenerCopy;
                }

                checklistItemClickListener = listenerCopy.bind(viewModel);
            } else {
                checklistItemClickListener = null;
                cardData = null;
            }

            TargetMetaData targetMetaData;
            ChecklistData checklistData;
            if (cardData != null) {
                description = cardData.getDescription();
                targetMetaData = cardData.getTargetMetaData();
                title = cardData.getTitle();
                checklistData = cardData.getData();
            } else {
                // With a null model or null card data, all strings stay null. The description,
                // label and button are then hidden, and both progress values become 0.
                checklistData = null;
                description = null;
                targetMetaData = null;
                title = null;
            }

            boolean descriptionEmpty = TextUtils.isEmpty(description);
            if (viewModelChanged != 0L) {
                dirtyFlags |= descriptionEmpty ? 8L : 4L;
            }

            if (targetMetaData != null) {
                targetText = targetMetaData.getTargetText();
            } else {
                targetText = null;
            }

            Integer totalCount;
            Integer markedCount;
            if (checklistData != null) {
                label = checklistData.getLabel();
                totalCount = checklistData.getTotalCount();
                markedCount = checklistData.getMarkedCount();
            } else {
                markedCount = null;
                totalCount = null;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null description hides its text
            // view.
            descriptionVisibility = descriptionEmpty ? 8 : 0;
            boolean targetTextEmpty = TextUtils.isEmpty(targetText);
            boolean labelEmpty = TextUtils.isEmpty(label);
            // safeUnbox turns a null Integer into 0. For example, totalCount 5 and markedCount 2
            // give a bar with max 5 and progress 2.
            maxProgress = ViewDataBinding.safeUnbox(totalCount);
            progress = ViewDataBinding.safeUnbox(markedCount);
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= targetTextEmpty ? 32L : 16L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= labelEmpty ? 128L : 64L;
            }

            // The button shows the target text, so it is visible only when that text is non-empty.
            buttonVisibility = targetTextEmpty ? 8 : 0;
            labelVisibility = labelEmpty ? 8 : 0;
        } else {
            description = null;
            targetText = null;
            title = null;
            labelVisibility = 0;
            progress = 0;
            maxProgress = 0;
            descriptionVisibility = 0;
            buttonVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The listener is null when there is no model, which removes any earlier click
            // handler.
            this.button.setOnClickListener(checklistItemClickListener);
            TextBindingAdapter.setText(this.button, targetText);
            this.button.setVisibility(buttonVisibility);
            this.progressBar.setMax(maxProgress);
            this.progressBar.setProgress(progress);
            TextBindingAdapter.setText(this.descriptionText, description);
            this.descriptionText.setVisibility(descriptionVisibility);
            TextBindingAdapter.setText(this.labelText, label);
            this.labelText.setVisibility(labelVisibility);
            TextBindingAdapter.setText(this.titleText, title);
        }

    }

    /**
     * Click handler that forwards taps to onItemClick of the model that bind last stored.
     */
    public static class ChecklistItemClickListener implements View.OnClickListener {
        public ChecklistViewModel viewModel;

        public ChecklistItemBindingImpl.ChecklistItemClickListener bind(ChecklistViewModel value) {
            this.viewModel = value;
            // Returns null for a null model, so the view gets no listener and onClick is never
            // reached without a model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onItemClick(view);
        }
    }
}
