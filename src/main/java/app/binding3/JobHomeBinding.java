/*
 * Binds a JobViewModel's VIPJobHome into a job card with a logo, a button and several text views.
 * The model enters through setVariable or setViewModel, which mark dirty bit 0x1 and request a
 * rebind; executeBindings takes and clears the bits under the lock, reads the job fields once and
 * writes them all. The button's listener is a ClickCallback built in the constructor with this
 * binding as its handler, and onClick looks up the current view model at click time, so the
 * listener needs no rebinding when the model changes.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dallenia.vip.members.data.models.VIPJobHome;

import adapters.TextBindingAdapter;
import app.callback.ClickCallback;
import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.vip.ui.JobViewModel;
import app.vip.ui.VipEditProfileJobViewHolder;

public class JobHomeBinding extends JobHomeBindingBase implements ClickCallback.OnClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // These eight views have ids but no binding tags, so mapBindings puts them at indexes 9 to
        // 16 of the 17-slot array; indexes 0 to 8 come from tagged views.
        viewsWithIds.put(ViewIds.view, 9);
        viewsWithIds.put(ViewIds.container_infodetails, 10);
        viewsWithIds.put(ViewIds.iv_campaigns_icon, 11);
        viewsWithIds.put(ViewIds.textView4, 12);
        viewsWithIds.put(ViewIds.imageView7, 13);
        viewsWithIds.put(ViewIds.textView6, 14);
        viewsWithIds.put(ViewIds.imageView8, 15);
        viewsWithIds.put(ViewIds.textView9, 16);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * One listener for the object's lifetime; onClick reads viewModel when the click happens, so
     * it stays valid across model changes.
     */
    public final android.view.View.OnClickListener callback;
    public long dirtyFlags = -1;

    public JobHomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    public JobHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[9]
            );
        this.btnText.setTag(null);
        this.logo.setTag(null);
        // Index 0, the root layout, is stored in this class rather than passed to the base
        // constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.title.setTag(null);
        this.tvCampaignsOnDate.setTag(null);
        setRootTag(root);
        callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone gates attaching the click listener, so the listener is set on the
                // first pass after construction or after any later invalidateAll.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (SmallInts.MODEL == variableId) {
            setViewModel((JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JobViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SmallInts.MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JobViewModel viewModel = this.viewModel;
        java.lang.String avgTimeText = null;
        // 0x3 is set by a new model or by invalidateAll; either one reloads every text field.
        long modelDirty = 0x3L & dirtyFlags;
        java.lang.String descriptionText;
        java.lang.String requirement;
        java.lang.String totalJobs;
        java.lang.String title;
        java.lang.String earningText;
        if (modelDirty != 0) {
            VIPJobHome jobHome;
            // A null view model falls back to a null job home, which then goes through the empty
            // branch below.
            if (viewModel != null) {
                // viewModel.getJobHome()
                jobHome = viewModel.getJobEntity();
            } else {
                jobHome = null;
            }
            int jobCount;
            if (jobHome != null) {
                avgTimeText = jobHome.getAvgTime();
                descriptionText = jobHome.getDescription();
                requirement = jobHome.getRequirement();
                earningText = jobHome.getAvgEarning();
                jobCount = jobHome.getTotalJobs();
                title = jobHome.getTitle();
            } else {
                // A missing job home shows a total of "0" while the other texts become null.
                jobCount = 0;
                title = null;
                descriptionText = null;
                requirement = null;
                earningText = null;
            }
            // Integer.toString(jobHome.getTotalJobs())
            totalJobs = java.lang.Integer.toString(jobCount);
        } else {
            earningText = null;
            descriptionText = null;
            requirement = null;
            title = null;
            totalJobs = null;
        }
        // Setting the listener once is enough because onClick looks up the view model on each
        // click.
        if ((dirtyFlags & 0x2L) != 0) {
            // this.btnText.setOnClickListener
            this.btnText.setOnClickListener(this.callback);
        }
        if (modelDirty != 0) {
            // These static binders receive the view model even when it is null.
            JobViewModel.bindButton(this.btnText, viewModel);
            JobViewModel.bindDetailImage(this.logo, viewModel);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.textView2, earningText);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.textView3, avgTimeText);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.textView7, requirement);
            // The description goes through VipEditProfileJobViewHolder.bindText instead of
            // TextBindingAdapter.setText.
            VipEditProfileJobViewHolder.bindText(this.textView8, descriptionText);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.title, title);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.tvCampaignsOnDate, totalJobs);
        }
    }

    @Override
    public final void onClick(int arg0, android.view.View arg1) {
        JobViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onItemClick(arg1, true);
        }
    }
}
