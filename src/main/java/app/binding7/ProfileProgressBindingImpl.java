/*
 * Binds a progress card to a widget row. Setting the view model marks bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings takes a snapshot of the flags, reads
 * the row's progress widget, and pushes its progress, title and reward title into the bar and the
 * two text views. Nothing is observed, so the card changes only when the view model is set again
 * or the binding is invalidated.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.resources10.BR2;

public class ProfileProgressBindingImpl extends ProfileProgressBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Both lookups are null, so the root card and the three views are all found by binding tag
        // into slots 0 to 3.
        includes = null;
        viewsWithIds = null;
    }

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public ProfileProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ProfileProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
        );
        this.progressBar.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((profile.rows.ProfileProgressWidgetRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(profile.rows.ProfileProgressWidgetRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        // The flags are read and cleared together under the lock, so a view model set during
        // binding sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelProgressWidgetProgress = 0;
        java.lang.String ViewModelProgressWidgetTitle = null;
        java.lang.String ViewModelProgressWidgetRewardTitle = null;
        profile.rows.ProfileProgressWidgetRow ViewModel = this.viewModel;
        com.dallenia.profile.data.dtos.ProfileProgressWidget viewModelProgressWidget = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (ViewModel != null) {
                // read viewModel.getProgressWidget()
                viewModelProgressWidget = ViewModel.getProgressWidget();
            }


            // Without a widget the defaults stay: progress 0 and null for both texts, so the card
            // is reset rather than left showing old values.
            if (viewModelProgressWidget != null) {
                // read ProgressWidget.title
                ViewModelProgressWidgetTitle = viewModelProgressWidget.getTitle();
                // read ProgressWidget.progress
                ViewModelProgressWidgetProgress = viewModelProgressWidget.getProgress();
                // read ProgressWidget.rewardTitle
                ViewModelProgressWidgetRewardTitle = viewModelProgressWidget.getRewardTitle();
            }
        }
        // Mask 0x3 matches both the view model and full-rebind bits. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so all three views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setProgress(ViewModelProgressWidgetProgress);
            adapters.TextBindingAdapter.setText(this.titleView, ViewModelProgressWidgetTitle);
            adapters.TextBindingAdapter.setText(this.subtitleView, ViewModelProgressWidgetRewardTitle);
        }
    }
}
