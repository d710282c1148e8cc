/*
 * Binds one job entry from a JobViewModel onto a row: the job titles, a status block with
 * background colour, status text and text colour, an optional note row, a status icon, a detail
 * image and an action button. setViewModel sets bit 0x1 and invalidateAll sets 0x2. When either
 * bit is set, executeBindings reads the view model's job entity once and pushes every value
 * through the view model's static helpers and the text adapter. The click listener is attached
 * only on the full pass and reads the view model at click time.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dallenia.vip.members.data.models.JobStatusInfo;
import com.dallenia.vip.members.data.models.VIPJobHome;

import adapters.TextBindingAdapter;
import app.resources6.BindingIds;
import app.vip.ui.JobViewModel;
import app.vip.ui.VipEditProfileJobViewHolder;
import app.callback.ClickCallback;

public class JobHomeBindingImpl extends ButtonActionBaseBinding implements ClickCallback.OnClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LinearLayoutCompat statusLayout;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Bit 0x1 means a new view model and 0x2 a full invalidation; the starting -1 is replaced by
     * 0x2 before the constructor returns.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public JobHomeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // No include table and no id table: all ten slots are filled from binding tags, which is
        // why each of these views has its tag cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public JobHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 1, 3 and 2 are handed to the base class, whose fields btnAction, imgIcon, title
        // and subTitle are used below; a local field count of 0 means nothing observable is
        // tracked.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.btnAction.setTag(null);
        this.imgIcon.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[4];
        this.contentFrame.setTag(null);
        this.titleText = (AppCompatTextView) bindings[5];
        this.titleText.setTag(null);
        this.statusLayout = (LinearLayoutCompat) bindings[6];
        this.statusLayout.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[7];
        this.statusIcon.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[8];
        this.subtitleText.setTag(null);
        this.title.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(JobViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 together with invalidateAll's 0x2 forms the 0x3 mask that gates every view
            // update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        JobViewModel viewModel = this.viewModel;
        int statusVisibility = 0;
        int noteVisibility = 0;
        String statusBgColor = null;
        String statusText = null;
        String statusColor = null;
        String statusNote = null;
        String jobTitle = null;
        String jobSubTitle = null;

        // A null anywhere along the chain of viewModel, job entity and status info leaves the
        // matching strings null instead of throwing.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            VIPJobHome jobHome = null;
            if (viewModel != null) {
                jobHome = viewModel.getJobEntity();
            }
            JobStatusInfo statusInfo = null;
            if (jobHome != null) {
                jobSubTitle = jobHome.getSubTitle();
                jobTitle = jobHome.getTitle();
                statusInfo = jobHome.getStatusInfo();
            }
            if (statusInfo != null) {
                statusBgColor = statusInfo.getBgColor();
                statusText = statusInfo.getText();
                statusNote = statusInfo.getNote();
                statusColor = statusInfo.getColor();
            }
            boolean statusInfoMissing = statusInfo == null;
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                if (statusInfoMissing) {
                    dirtyFlagsLocal |= 0x8L;
                }
                else {
                    dirtyFlagsLocal |= 0x4L;
                }
            }
            boolean noteMissing = statusNote == null;
            // With no status info contentFrame is hidden entirely; otherwise it is shown.
            statusVisibility = statusInfoMissing ? View.GONE : View.VISIBLE;
            if ((dirtyFlagsLocal & 0x3L) != 0) {
                if (noteMissing) {
                    dirtyFlagsLocal |= 0x20L;
                }
                else {
                    dirtyFlagsLocal |= 0x10L;
                }
            }
            // noteVisibility starts at 0, which equals View.VISIBLE, so only a missing note
            // changes it. Example: status info present with a null note gives a visible
            // contentFrame and a hidden statusLayout.
            if (noteMissing) {
                noteVisibility = View.GONE;
            }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // The button, detail image and status icon helpers receive the whole view model, which
            // may be null, while the colour helpers get the raw strings.
            JobViewModel.bindButton(this.btnAction, viewModel);
            JobViewModel.bindDetailImage(this.imgIcon, viewModel);
            this.contentFrame.setVisibility(statusVisibility);
            JobViewModel.bindLayoutColor(this.contentFrame, statusBgColor);
            TextBindingAdapter.setText(this.titleText, statusText);
            JobViewModel.bindTextColor(this.titleText, statusColor);
            this.statusLayout.setVisibility(noteVisibility);
            JobViewModel.bindStatusImage(this.statusIcon, viewModel);
            TextBindingAdapter.setText(this.subtitleText, statusNote);
            VipEditProfileJobViewHolder.bindText(this.title, jobSubTitle);
            TextBindingAdapter.setText(this.subTitle, jobTitle);
        }

        // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass
        // after construction and not again on later view model changes; it needs no rebinding
        // because onClick reads the current view model.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            this.btnAction.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
    // Read at click time, so a view model set after binding is used, and with none set the click
    // is ignored; the flag true is passed to onItemClick unchanged.
    JobViewModel VipJobEventHandler = this.viewModel;

    if (VipJobEventHandler != null) {
        VipJobEventHandler.onItemClick(callbackArg_0, true);
    }
}
}
