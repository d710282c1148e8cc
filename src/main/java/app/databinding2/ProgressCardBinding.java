/*
 * Data binding for a checklist progress card. It reads the summary text, completed progress and
 * subtitle observables from a CheckListSummaryViewModel, writes them to the title, progress bar
 * and subtitle, and sets the icon from the model. setViewModel and the observable callbacks set
 * bits in mDirtyFlags, and setViewModel also requests a rebind. executeBindings takes and clears
 * those bits under the lock, re-reads only the observables whose bits are set and updates only the
 * matching views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.res.IntConstants;
import checklist.ui.CheckListSummaryViewModel;

import com.google.android.material.card.MaterialCardView;

public class ProgressCardBinding extends ProgressCardBase  {

    /**
     * Both tables are null: the card includes no layouts and maps no views by id, so mapBindings
     * fills its five slots without them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final MaterialCardView mboundView0;

    /**
     * Bit meanings: 0x1 summary text, 0x2 completed progress, 0x4 subtitle, 0x8 view model, 0x10
     * full invalidation. The field starts at -1 until the constructor's invalidateAll sets it to
     * 0x10.
     */
    public long mDirtyFlags = -1;

    public ProgressCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per observable: 0 summary text, 1 completed progress,
        // 2 subtitle. Slot 0 holds the card root, and slots 1 to 4 hold icon, subtitle, progress
        // bar and title.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.progressBar.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x10 is inside every mask in executeBindings, so
                // the next pass re-reads and rewrites every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this binding does not use
        // that variable.
        if (IntConstants.viewModel == variableId) {
            setViewModel((CheckListSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CheckListSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads all three observables and rebinds the icon, because every view mask
            // in executeBindings contains it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(IntConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This runs when a registered observable changes; localFieldId is the slot that
        // executeBindings gave to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> ViewModelSummaryText, int fieldId) {
        // Only an all-fields change sets the bit; any other field id returns false and leaves the
        // card unchanged.
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(androidx.databinding.ObservableInt ViewModelCompletedProgress, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model or an observable is null: progress 0, title and
        // subtitle null.
        int viewModelProgress = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        CheckListSummaryViewModel viewModel = mViewModel;
        ObservableField<String> viewModelSummaryText = null;
        androidx.databinding.ObservableInt viewModelCompletedProgress = null;
        ObservableField<String> viewModelSubtitleField = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 covers full invalidation, a new view model or a summary text change.
                // Example: if only the progress observable fires, dirtyFlags is 0x2; 0x2 & 0x19 is
                // 0, so this block is skipped and only the progress block runs.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.summaryText
                            viewModelSummaryText = viewModel.getSummaryText();
                        }
                        // This re-registers local field 0 on the current observable, so a replaced
                        // view model stops driving the title from its old field; null clears the
                        // registration.
                        updateRegistration(0, viewModelSummaryText);


                        if (viewModelSummaryText != null) {
                            // read viewModel.summaryText.get()
                            viewModelTitle = viewModelSummaryText.get();
                        }
                }
                // 0x1a adds the progress bit 0x2 to the full-invalidation and view-model bits.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.completedProgress
                            viewModelCompletedProgress = viewModel.getCompletedProgress();
                        }
                        updateRegistration(1, viewModelCompletedProgress);


                        if (viewModelCompletedProgress != null) {
                            // read viewModel.completedProgress.get()
                            viewModelProgress = viewModelCompletedProgress.get();
                        }
                }
                // 0x1c adds the subtitle bit 0x4 to the full-invalidation and view-model bits.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitleField = viewModel.getSubtitle();
                        }
                        updateRegistration(2, viewModelSubtitleField);


                        if (viewModelSubtitleField != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitle = viewModelSubtitleField.get();
                        }
                }
        }
        // With a null model or observable, this sets the progress to 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setProgress(viewModelProgress);
        }
        // The icon depends only on the model object, so only 0x10 and 0x8 trigger it; observable
        // changes never rebind the image.
        if ((dirtyFlags & 0x18L) != 0) {
            CheckListSummaryViewModel.bindImage(this.icon, viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title text comes from the summaryText observable, read above as viewModelTitle.
            TextBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
    }

}
