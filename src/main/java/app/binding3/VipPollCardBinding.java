/*
 * Binds one VIP poll card to a VipPollRow. setViewModel marks flag 0 and schedules
 * executeBindings. That pass reads the row's VipPolls data and formats a progress line from the
 * completed and total counts. It fills three text views with that line, the responses and the poll
 * title. VipPollRow's static helpers handle the button, image, blur overlay, progress bar and
 * points text. One reused click listener is attached to both the action button and the whole card,
 * and it forwards either click to the row.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.utils.blurview.RealtimeBlurView;

import app.vip.ui.VipPollRow;
import app.resources6.SmallInts;
import app.resources6.StringIds;
import app.resources6.ViewIds;

@SuppressWarnings("unchecked")
public class VipPollCardBinding extends ProgressBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the container is found by id, at slot 9; every other slot comes from a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container, 9);
    }
    // views
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final MaterialCardView pollCard;
    // listeners
    public PollItemClickListener listener;
    // dirty flags, see the flag mapping below executeBindings
    public long mDirtyFlags = -1L;

    public VipPollCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the card root at 0, the blur view at 8, the container at 9, and the remaining
        // views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public VipPollCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched; onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
        );
        // Clears the binding tags of the tagged views. The container, found by id, keeps its own
        // tag.
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.pollCard = (MaterialCardView) bindings[0];
        this.pollCard.setTag(null);
        this.blurView = (RealtimeBlurView) bindings[8];
        this.blurView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) lets the first pass through the 0x3 mask before any row is set.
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
    @SuppressWarnings("unused")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel id; a value that is not a VipPollRow fails the cast.
        if (SmallInts.viewModel == variableId) {
            setViewModel((VipPollRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable VipPollRow ViewModel) {
        this.viewModel = ViewModel;
        // Set under the lock that executeBindings uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SmallInts.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one step, so a setViewModel that arrives mid-pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringFormatedStrProgressText = null;
        // Both counts default to 0, so a null row or null poll data still produces a progress
        // line.
        int integerViewModelVipPollCompletedPolls = 0;
        app.vip.ui.VipPollRow viewModel = this.viewModel;
        String stringViewModelVipPollResponses = null;
        com.dallenia.vip.members.data.models.VipPolls viewModelVipPoll = null;
        int integerViewModelVipPollTotalPolls = 0;
        VipPollCardBinding.PollItemClickListener androidViewViewOnClickViewModel = null;
        java.lang.String anotherStringViewModelVipPollTitle = null;

        // The progress line is formatted from the vip_poll_progress template, using titleText's
        // resources and the default locale. For example, 3 completed of 5 total passes 3 and 5 as
        // the two arguments, and a null row passes 0 and 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipPoll
                    viewModelVipPoll = viewModel.getVipPolls();
                    // Created once and reused; setViewModel only swaps the row it forwards to.
                    if(this.listener == null) {
                        this.listener = new VipPollCardBinding.PollItemClickListener();
                    }
                    androidViewViewOnClickViewModel = this.listener.setViewModel(viewModel);
                }


                if (viewModelVipPoll != null) {
                    // read vipPolls.responses
                    stringViewModelVipPollResponses = viewModelVipPoll.getResponses();
                    // read vipPolls.completedPolls
                    integerViewModelVipPollCompletedPolls = viewModelVipPoll.getCompletedPolls();
                    // read vipPolls.title
                    anotherStringViewModelVipPollTitle = viewModelVipPoll.getTitle();
                    // read vipPolls.totalPolls
                    integerViewModelVipPollTotalPolls = viewModelVipPoll.getTotalPolls();
                }


                // read String.format(@string/vip_poll_progress, vipPolls.completedPolls, vipPolls.totalPolls)
                stringFormatedStrProgressText =
                        String.format(
                                this.titleText.getResources().getString(StringIds.vip_poll_progress),
                                integerViewModelVipPollCompletedPolls,
                                integerViewModelVipPollTotalPolls);

        }
        if ((dirtyFlags & 0x3L) != 0) {

                // bindCtaButton runs before setOnClickListener, so any click listener the helper
                // sets on the button is replaced by the one on the next line.
                app.vip.ui.VipPollRow.bindCtaButton(
                    this.actionButton,
                    viewModel
                );
                // A null value here, from a null row, removes the click handlers from both the
                // button and the card.
                this.actionButton.setOnClickListener(androidViewViewOnClickViewModel);
                app.vip.ui.VipPollRow.bindPollImage(
                    this.iconImage,
                    viewModel
                );
                // The card shares the same listener instance, so tapping the card or the button
                // both call the row's onClick.
                this.pollCard.setOnClickListener(androidViewViewOnClickViewModel);
                app.vip.ui.VipPollRow.bindBlurView(
                    this.blurView,
                    viewModel
                );
                app.vip.ui.VipPollRow.bindProgressBar(
                    this.progressBar,
                    viewModel
                );
                // titleText shows the formatted progress line, while the poll's title goes to
                // captionText below.
                adapters.TextBindingAdapter.setText(
                    this.titleText,
                    stringFormatedStrProgressText
                );
                adapters.TextBindingAdapter.setText(
                    this.subtitleText,
                    stringViewModelVipPollResponses
                );
                app.vip.ui.VipPollRow.bindPointsText(
                    this.messageText,
                    viewModel
                );
                adapters.TextBindingAdapter.setText(
                    this.captionText,
                    anotherStringViewModelVipPollTitle
                );
        }
    }/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class PollItemClickListener implements android.view.View.OnClickListener{
        public VipPollRow viewModel;
        public PollItemClickListener setViewModel(VipPollRow viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null row, so executeBindings attaches nothing when there is no
            // row for onClick to call.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
