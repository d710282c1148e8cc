/*
 * Binds a ContestListRow to three views held by the superclass: a horizontal recycler of contests,
 * a start button and a title text. A model change (bit 0x1) or a full invalidation (bit 0x2)
 * rebinds everything at once. With no observable fields, nothing else marks the row dirty.
 * executeBindings derives the title string and the button's visibility from the size of the
 * model's contest list, wires the click listener, and passes the recycler and model to the static
 * bindContestList.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.BR;
import app.R;
import app.community.rows.ContestListRow;

import com.google.android.material.button.MaterialButton;
import com.dallenia.contest.data.ContestModel;
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import java.util.List;

public class CampaignsBinding extends RowProfileContestListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout layout;
    // listeners
    public CampaignsClickListener listener;

    public CampaignsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, and indexes 1 to 3 are the
        // text, button and recycler handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CampaignsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (HorizontalCustomRecyclerView) bindings[3]
            , (MaterialButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.articlesList.setTag(null);
        this.startContestBtn.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation; with the model bit 0x1 it forms the 0x3 mask
                // that every block in executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ContestListRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ContestListRow ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            // Because every update uses mask 0x3, setting a model rebinds all four view
            // properties, not just the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String activeMessage = null;
        List<ContestModel> campaignsList = null;
        int actionButtonVISIBLEGONE = 0;
        CampaignsBinding.CampaignsClickListener actionButtonAndroidViewViewOnClickListenerViewModel = null;
        // Flags are read and cleared under the lock, so bits set during binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContestListRow viewModel = this.model;
        boolean buttonVisibilityModelContestsSizeGreaterThan1 = false;
        boolean buttonVisibilityModelContestsSizeGreaterThan0 = false;
        int buttonVisibilityModelContestsSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    actionButtonAndroidViewViewOnClickListenerViewModel = (((listener == null) ? (listener = new CampaignsClickListener()) : listener).setViewModel(viewModel));
                    // With a null model the list stays null, so the size below is 0 and the click
                    // listener stays null.
                    campaignsList = viewModel.getContestList();
                }

                if((campaignsList)!= null) {
                    buttonVisibilityModelContestsSize = campaignsList.size();
                }
                // Example: three contests make both tests true; one contest gives true and false;
                // an empty or null list gives false for both.
                buttonVisibilityModelContestsSizeGreaterThan0 = (buttonVisibilityModelContestsSize) > 0;
                buttonVisibilityModelContestsSizeGreaterThan1 = (buttonVisibilityModelContestsSize) > 1;
            if((dirtyFlags & 0x3L)!= 0) {
                if(buttonVisibilityModelContestsSizeGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L)!= 0) {
                if(buttonVisibilityModelContestsSizeGreaterThan1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Any nonempty list, even one contest, selects
                // community_side_menu_active_campaigns; only an empty list selects
                // community_side_menu_active_campaign.
                activeMessage = this.textView17.getResources().getString(buttonVisibilityModelContestsSizeGreaterThan0
                        ? R.string.community_side_menu_active_campaigns
                        : R.string.community_side_menu_active_campaign);
                // the button is only shown when there is more than one contest
                actionButtonVISIBLEGONE = ((buttonVisibilityModelContestsSizeGreaterThan1) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindContestList runs on every rebind and also receives a null model when none is
            // set.
            ContestListRow.bindContestList(this.articlesList, viewModel);
            this.startContestBtn.setOnClickListener(actionButtonAndroidViewViewOnClickListenerViewModel);
            // The value is View.VISIBLE (0) or View.GONE (8); with zero or one contest the button
            // is GONE and takes no layout space.
            this.startContestBtn.setVisibility(actionButtonVISIBLEGONE);
            TextBindingAdapter.setText(this.textView17, activeMessage);
        }
    }

    public static class CampaignsClickListener implements View.OnClickListener{
        public ContestListRow value;
        public CampaignsClickListener setViewModel(ContestListRow value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and remove the handler.
            return  (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onViewAllClicked(view);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
