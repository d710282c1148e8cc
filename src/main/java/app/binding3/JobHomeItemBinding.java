/*
 * Binds a JobViewModel and its VIPJobHome entity to a home-screen job card. setViewModel sets bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings reads the entity's title,
 * newJobs and info-icon flag and writes them into the card's views. The card's click listener is
 * attached only on a full invalidate and calls back into onClick, which reads the current view
 * model at click time.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.vip.members.data.models.VIPJobHome;

import adapters.TextBindingAdapter;
import app.callback.ClickCallback;
import listeners.ClickListener;
import app.resources6.BR;
import app.resources6.ViewIds;
import app.vip.ui.JobViewModel;

public class JobHomeItemBinding extends CardItemBinding implements ClickCallback.OnClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cl_job goes to slot 7 of the eight slots; mapBindings fills the others.
        sViewsWithIds.put(ViewIds.cl_job, 7);
    }

    // OnClickListener for the whole card
    public final View.OnClickListener mClickCallback;
    public long mDirtyFlags = -1L;

    public JobHomeItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public JobHomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (MaterialCardView) bindings[0]
        );
        this.closeButton.setTag(null);
        this.imageView.setTag(null);
        this.statusIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Passes this as the handler together with id 1; onClick ignores the id.
        mClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Copies the field into a local before the null check; with no model the click is ignored,
        // and the card call always passes false.
        JobViewModel vm = viewModel;
        if(vm != null) {
            vm.onItemClick(view, false);
        }
    }

    public void setViewModel(JobViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 marks a new model; together with 0x2 it forms the 0x3 mask used in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelNewJobs = null;
        String viewModelTitle = null;
        boolean viewModelJobEntityToShowListener = false;
        String javaLangStringViewModelNewJobsTrim = null;
        int javaLangStringViewModelNewJobsIsEmptyViewVISIBLEViewGONE = 0;
        JobViewModel viewModel = this.viewModel;
        int javaLangStringViewModelNewJobsIsEmptyViewGONEViewVISIBLE = 0;
        ClickListener viewModelClickListener = null;
        boolean javaLangStringViewModelNewJobsIsEmpty = false;
        VIPJobHome viewModelJobEntity = null;

        // Copies and clears the bits under the lock so changes that arrive during the bind
        // schedule a new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.jobEntity
                viewModelJobEntity = viewModel.getJobEntity();
                // read viewModel.clickListener
                viewModelClickListener = viewModel.getClickListener();
            }

            // With no entity the flag stays false and the strings stay null, so the close button
            // is hidden and the texts are cleared.
            if(viewModelJobEntity != null) {
                // read viewModel.jobEntity.isShowInfoIcon
                viewModelJobEntityToShowListener = viewModelJobEntity.isShowInfoIcon();
                // read viewModel.jobEntity.title
                viewModelTitle = viewModelJobEntity.getTitle();
                // read viewModel.jobEntity.newJobs
                viewModelNewJobs = viewModelJobEntity.getNewJobs();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // Branch bits 0x10 to 0x20 and 0x4 to 0x8 record which side was taken; nothing
                // later in this method reads them.
                if (viewModelJobEntityToShowListener) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // viewModel.jobEntity.isShowInfoIcon ? View.VISIBLE : View.GONE
            javaLangStringViewModelNewJobsIsEmptyViewVISIBLEViewGONE = viewModelJobEntityToShowListener ? View.VISIBLE : View.GONE;

            // A null newJobs leaves isEmpty false, so titleText stays visible with null text; only
            // "" hides it, and "  " shows as an empty trimmed string.
            if (viewModelNewJobs != null) {
                // read viewModel.jobEntity.newJobs.trim()
                javaLangStringViewModelNewJobsTrim = viewModelNewJobs.trim();
                // read viewModel.jobEntity.newJobs.isEmpty()
                javaLangStringViewModelNewJobsIsEmpty = viewModelNewJobs.isEmpty();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangStringViewModelNewJobsIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // viewModel.jobEntity.newJobs.isEmpty() ? View.GONE : View.VISIBLE
            javaLangStringViewModelNewJobsIsEmptyViewGONEViewVISIBLE = javaLangStringViewModelNewJobsIsEmpty ?
                    View.GONE : View.VISIBLE;
        }

        // --------------------------------------------------------------------
        // APPLY DATABINDING WORK
        // --------------------------------------------------------------------

        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(viewModelClickListener);
            // Close button visibility follows isShowInfoIcon, not newJobs.
            this.closeButton.setVisibility(javaLangStringViewModelNewJobsIsEmptyViewVISIBLEViewGONE);
            // The static JobViewModel adapters receive the whole model, including null.
            JobViewModel.bindGridImage(this.imageView, viewModel);
            JobViewModel.bindBackground(this.statusIcon, viewModel);
            JobViewModel.bindOverlay(this.arrowIcon, viewModel);
            TextBindingAdapter.setText(this.titleText, javaLangStringViewModelNewJobsTrim);
            this.titleText.setVisibility(javaLangStringViewModelNewJobsIsEmptyViewGONEViewVISIBLE);
            TextBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
        // 0x2 comes only from invalidateAll, so the card listener is attached after construction
        // and is not reattached by setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(mClickCallback);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone matches both the 0x3 and 0x2 masks, so every block runs.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((JobViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
