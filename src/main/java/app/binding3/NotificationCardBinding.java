/*
 * Binds an UpdateViewModel's notification into a card whose background follows the model's unread
 * flag. Dirty bit 0x1 means the unread ObservableBoolean changed, 0x2 a new view model and 0x4
 * invalidateAll. executeBindings clears the bits under the lock, re-registers observable slot 0 on
 * the current unread flag and recolors the card for any bit, but rewrites the title, icon, message
 * and click listener only for 0x2 or 0x4. So an unread flip alone recolors the card without
 * touching the texts.
 */
package app.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.vip.members.data.models.UserNotifications;

import adapters.TextBindingAdapter;
import app.resources6.ColorResources;
import app.resources6.SmallInts;
import app.vip.ui.UpdateViewModel;

public class NotificationCardBinding extends CardBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Created on the first binding pass that has a view model and reused afterwards, only its
     * viewModel being replaced.
     */
    @Nullable
    public NotificationClickListener clickListener;
    // holder class to avoid creating new listeners when variables are null
    public static class NotificationClickListener implements android.view.View.OnClickListener{
        public UpdateViewModel viewModel;

        /**
         * Returning null for a null model lets the caller clear the root's listener with the same
         * expression.
         */
        public NotificationClickListener withViewModel(UpdateViewModel model) {
            viewModel = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // viewModel is non-null whenever this listener is attached, since withViewModel
            // returns null for a null model.
            viewModel.onViewClick(arg0);
        }

    }
    public long dirtyFlags = -1;

    public NotificationCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public NotificationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the unread ObservableBoolean registered in executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Index 0, the card, is the layout root; the base class receives the inner views at
        // indexes 1 to 4.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
            setViewModel((UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SmallInts.MODEL);
        super.requestRebind();
    }

    public final boolean onObservableChanged(ObservableBoolean Observable, int fieldId) {
        // Only the SmallInts.ALL field id sets bit 0x1; returning true makes ViewDataBinding
        // schedule a rebind, while other ids return false and are ignored.
        if (fieldId == SmallInts.ALL) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot returns false.
        switch (localFieldId) {
            case (0) :
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateViewModel viewModel = this.viewModel;
        ObservableBoolean highlighted = null;
        NotificationClickListener viewModelClickListener = null;
        int msgVisibility = 0;
        java.lang.String titleString;
        java.lang.String msg;
        int cardColor;
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 means a new view model or invalidateAll, the only cases that reload the
            // notification itself.
            long viewModelDirty = dirtyFlags & 0x6L;
            int messageVisibility;
            if (viewModelDirty != 0) {
                UserNotifications.Notifications notification;
                if (viewModel != null) {
                    notification = viewModel.getNotifications();
                    NotificationClickListener listener = this.clickListener;
                    if (listener == null) {
                        listener = new NotificationClickListener();
                        this.clickListener = listener;
                    }
                    viewModelClickListener = listener.withViewModel(viewModel);
                } else {
                    notification = null;
                    viewModelClickListener = null;
                }
                if (notification != null) {
                    titleString = notification.getTitle();
                    msg = notification.getMsg();
                } else {
                    msg = null;
                    titleString = null;
                }
                // isEmpty is true for both null and "", so a message "" hides messageView with
                // GONE while "Hi" leaves it VISIBLE.
                boolean isMsgEmpty = TextUtils.isEmpty(msg);
                if (viewModelDirty != 0) {
                    dirtyFlags |= isMsgEmpty ? 0x10L : 0x8L;
                }
                messageVisibility = isMsgEmpty ? View.GONE : View.VISIBLE;
            } else {
                msg = null;
                viewModelClickListener = null;
                titleString = null;
                messageVisibility = 0;
            }
            // The unread flag is reread for any of the three bits so the card color matches its
            // current value.
            if (viewModel != null) {
                highlighted = viewModel.getUnread();
            }
            // Re-registering slot 0 on every pass points the listener at the current model's flag;
            // a null flag removes the registration.
            updateRegistration(0, highlighted);
            boolean isHighlighted = false;
            if (highlighted != null) {
                isHighlighted = highlighted.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isHighlighted ? 0x40L : 0x20L;
            }
            // Unread true picks vip_row_updates, otherwise white; with no view model the flag
            // counts as false, giving white.
            cardColor = getColorFromResource(this.cardView, isHighlighted ? ColorResources.vip_row_updates : ColorResources.white);
            msgVisibility = messageVisibility;
        } else {
            msg = null;
            titleString = null;
            cardColor = 0;
        }
        // Skipped when only bit 0x1 is set, which avoids rebuilding the texts and listener for an
        // unread change.
        if ((dirtyFlags & 0x6L) != 0) {
            // this.rootLayout.setOnClickListener(viewModelClickListener)
            this.rootLayout.setOnClickListener(viewModelClickListener);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.titleView, titleString);
            UpdateViewModel.bindImage(this.iconView, viewModel);
            // adapters.TextBindingAdapter.setText
            TextBindingAdapter.setText(this.messageView, msg);
            // this.messageView.setVisibility
            this.messageView.setVisibility(msgVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // this.cardView.setCardBackgroundColor(cardColor)
            this.cardView.setCardBackgroundColor(cardColor);
        }
    }
}
