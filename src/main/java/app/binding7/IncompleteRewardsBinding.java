/*
 * Binds a card of text rows, icons, a button and a separator to an IncompleteRewardModel and its
 * ProfileIncompleteRewardsWidget. setViewModel or setVariable stores the model, sets a dirty bit
 * and requests a rebind. executeBindings then snapshots the bits and walks the model, the widget
 * and its RewardSubmitInfo, with a null check at each step. It then pushes the resulting strings,
 * one visibility value and the click listener into the views. Icons, row visibility, card width
 * and margin are left to static methods on IncompleteRewardModel, which receive the whole model.
 */
package app.binding7;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.profile.data.dtos.ProfileIncompleteRewardsWidget;
import com.dallenia.profile.data.dtos.RewardSubmitInfo;

import adapters.TextBindingAdapter;
import app.resources10.BR2;
import app.resources10.ViewIds;
import profile.rows.IncompleteRewardModel;

public class IncompleteRewardsBinding extends BaseOtpBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // The separator with ViewIds.sep is located by its id rather than by a binding tag and
        // stored in slot 14, the last of the 15 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.sep, 14);
    }


    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;

    /**
     * Created on the first bind with a non-null model and reused afterwards; only its value is
     * swapped.
     */
    public IncompleteRewardsClickListener clickListener;

    public long dirtyFlags = -1L;

    public IncompleteRewardsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are mapped, numbered 0 to 14, matching the indices read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public IncompleteRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views by slot, and the casts fix which slot becomes which
        // field: for example, slot 4 becomes continueButton and slot 14 the separator.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (android.view.View) bindings[14]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[13]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[9]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[6]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
                );
        // Views given null lose any tag left from inflation; backIcon, logoImage, codeRow,
        // resendRow, timerRow, subtitleText and codeLabel are instead given a fixed string tag.
        this.continueButton.setTag(null);
        this.backIcon.setTag("1");
        this.logoImage.setTag("0");
        this.resendIcon.setTag(null);
        this.codeRow.setTag("0");
        this.resendRow.setTag("2");
        this.timerRow.setTag("1");
        // rootCard is declared here, not in the base, so it is taken from slot 0 only after super
        // returns.
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag("1");
        this.codeLabel.setTag("0");
        this.codeText.setTag(null);
        this.resendQuestionText.setTag(null);
        this.resendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending 0b1 is dropped because 0b10 alone already triggers the
            // full bind.
            dirtyFlags = 0b10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR2.viewModel is ignored and reported as not set.
        if (BR2.viewModel == variableId) {
            setViewModel((IncompleteRewardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(IncompleteRewardModel ViewModel) {
        // Stored in the inherited mViewModel field, which executeBindings reads.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel during binding sets a new bit and
            // triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IncompleteRewardModel viewModel = this.mViewModel;
        // 0 is View.VISIBLE, kept unless the description turns out empty.
        int viewModelWidgetDescriptionVisibility = 0;
        java.lang.String viewModelWidgetRewardSubmitInfoTitle = null;
        IncompleteRewardsBinding.IncompleteRewardsClickListener viewModelOnItemClick = null;
        java.lang.String viewModelWidgetDescription;
        java.lang.String viewModelWidgetRewardSubmitInfoTargetActionTitle;
        java.lang.String viewModelWidgetTitle;

        if ((dirtyFlags & 0b11L) != 0) {
                    ProfileIncompleteRewardsWidget viewModelWidget;
                    // With a null model, the widget and listener stay null, so every text below is
                    // cleared and the button loses its click handler.
                    if (viewModel != null) {
                        // read viewModel.widget
                        viewModelWidget = viewModel.getProfileIncompleteRewards();
                        // read viewModel::onItemClick
                        IncompleteRewardsBinding.IncompleteRewardsClickListener viewModelOnItemClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new IncompleteRewardsBinding.IncompleteRewardsClickListener()) : clickListener;
                        // setValue returns the listener itself here because viewModel is non-null.
                        viewModelOnItemClick = viewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                    else {
                        viewModelWidget = null;
                        viewModelOnItemClick = null;
                    }

                    RewardSubmitInfo viewModelWidgetRewardSubmitInfo;
                    if (viewModelWidget != null) {
                        // read viewModel.widget.rewardSubmitInfo
                        viewModelWidgetRewardSubmitInfo = viewModelWidget.getRewardSubmitInfo();
                        // read viewModel.widget.description
                        viewModelWidgetDescription = viewModelWidget.getDescription();
                        // read viewModel.widget.title
                        viewModelWidgetTitle = viewModelWidget.getTitle();
                    }
                    else {
                        viewModelWidgetTitle = null;
                        viewModelWidgetRewardSubmitInfo = null;
                        viewModelWidgetDescription = null;
                    }

                    // A widget without RewardSubmitInfo leaves both of its strings null; the
                    // submit title is already null from its initializer.
                    if (viewModelWidgetRewardSubmitInfo != null) {
                        // read viewModel.widget.rewardSubmitInfo.title
                        viewModelWidgetRewardSubmitInfoTitle = viewModelWidgetRewardSubmitInfo.getTitle();
                        // read viewModel.widget.rewardSubmitInfo.targetActionTitle
                        viewModelWidgetRewardSubmitInfoTargetActionTitle = viewModelWidgetRewardSubmitInfo.getTargetActionTitle();
                    }
                    else {
                        viewModelWidgetRewardSubmitInfoTargetActionTitle = null;
                    }

                    // read TextUtils.isEmpty(viewModel.widget.description)
                    boolean viewModelWidgetDescriptionEmpty = TextUtils.isEmpty(viewModelWidgetDescription);
                    if((dirtyFlags & 0b11L) != 0) {
                        // flag 3: description empty, flag 2: description present
                        if(viewModelWidgetDescriptionEmpty) {
                                dirtyFlags |= 0b1000L;
                        }
                        else {
                                dirtyFlags |= 0b100L;
                        }
                    }
                    if (viewModelWidgetDescriptionEmpty) {
                        // Example: description "" gives GONE and hides titleText, while "Earn 50
                        // points" leaves 0, so the view shows.
                        viewModelWidgetDescriptionVisibility = View.GONE;
                    }
        }
        else {
            viewModelWidgetRewardSubmitInfoTitle = null;
            viewModelWidgetTitle = null;
            viewModelWidgetRewardSubmitInfoTargetActionTitle = null;
            viewModelWidgetDescription = null;
        }
        if ((dirtyFlags & 0b11L) != 0) {
            // A null listener removes clicks; otherwise a tap calls onItemClick on the model with
            // the tapped view.
            this.continueButton.setOnClickListener(viewModelOnItemClick);
            // The static adapters get the model itself, which may be null, and derive the button,
            // icon, image, row visibility and card width and margin from it.
            IncompleteRewardModel.bindButton(this.continueButton, viewModel);
            IncompleteRewardModel.bindIcon(this.backIcon, viewModel);
            IncompleteRewardModel.bindIcon(this.logoImage, viewModel);
            IncompleteRewardModel.bindImage(this.resendIcon, viewModel);
            IncompleteRewardModel.bindVisibility(this.codeRow, viewModel);
            IncompleteRewardModel.bindVisibility(this.resendRow, viewModel);
            IncompleteRewardModel.bindVisibility(this.timerRow, viewModel);
            IncompleteRewardModel.bindWidth(this.rootCard, viewModel);
            IncompleteRewardModel.bindMargin(this.rootCard, viewModel);
            // Text goes by the code, not by the view names: titleText shows the widget
            // description, codeText the submit info's targetActionTitle, resendQuestionText the
            // submit info's title, and resendText the widget title.
            TextBindingAdapter.setText(this.titleText, viewModelWidgetDescription);
            this.titleText.setVisibility(viewModelWidgetDescriptionVisibility);
            // subtitleText and codeLabel both get their text through bindTitle from the model.
            IncompleteRewardModel.bindTitle(this.subtitleText, viewModel);
            IncompleteRewardModel.bindTitle(this.codeLabel, viewModel);
            TextBindingAdapter.setText(this.codeText, viewModelWidgetRewardSubmitInfoTargetActionTitle);
            TextBindingAdapter.setText(this.resendQuestionText, viewModelWidgetRewardSubmitInfoTitle);
            TextBindingAdapter.setText(this.resendText, viewModelWidgetTitle);
        }
    }
    // Listener Stub Implementations
    public static class IncompleteRewardsClickListener implements android.view.View.OnClickListener{
        public IncompleteRewardModel value;
        /**
         * Returning null for a null model makes the caller clear the click handler instead of
         * installing one whose onClick would dereference null.
         */
        public IncompleteRewardsClickListener setValue(IncompleteRewardModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the model held in value, which setValue replaces on each bind
            // with a non-null model.
            this.value.onItemClick(view);
        }
    }
}
