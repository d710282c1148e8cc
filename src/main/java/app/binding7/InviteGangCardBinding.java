/*
 * Binds a card with a title, a subtitle and an arrow image to an InviteMyGangRow. setViewModel
 * marks bit 0b1 and requests a rebind. executeBindings snapshots and clears the bits and reads the
 * row's InviteGang title and subtitle, checking each step for null. It sets both texts and a
 * root-card click listener that forwards taps to the row's openInviteGang. The image is captured,
 * but no value is bound to it.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources10.BR2;
import app.resources10.ViewIds;
import profile.rows.InviteMyGangRow;

public class InviteGangCardBinding extends InviteGangBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The arrow is found by its id and stored in slot 3, which the constructor passes on as
        // image.
        viewsWithIds.put(ViewIds.img_arrow, 3);
    }


    @NonNull
    public final com.google.android.material.card.MaterialCardView root;

    /**
     * Made on the first bind with a non-null row and reused; later binds only swap its value.
     */
    public InviteGangCardBinding.InviteGangClickListener clickListener;

    public long dirtyFlags = -1L;

    public InviteGangCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root card, 1 title, 2 subtitle, 3 arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public InviteGangCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
                );
        this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Only the views located by binding tag have that tag cleared; the arrow, found by id, is
        // left as it is.
        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0b10 replaces any pending 0b1, since that bit alone triggers the full bind.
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
        // Other variable ids are refused with false.
        if (BR2.viewModel == variableId) {
            setViewModel((InviteMyGangRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(InviteMyGangRow ViewModel) {
        this.viewModel = ViewModel;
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
            // Taking and zeroing the flags inside one lock keeps a concurrent setViewModel from
            // being lost, because it raises a new bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InviteMyGangRow viewModel = this.viewModel;
        java.lang.String viewModelInviteGangSubTitle = null;
        java.lang.String viewModelInviteGangTitle = null;
        android.view.View.OnClickListener viewModelOnItemClick = null;
        // All locals start null, so with a null row nothing is read and the bind below clears both
        // texts and the click listener.
        com.dallenia.profile.data.dtos.InviteGang viewModelInviteGang = null;

        if ((dirtyFlags & 0b11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteGang
                        viewModelInviteGang = viewModel.getInviteGang();
                        // read viewModel::openInviteGang
                        InviteGangCardBinding.InviteGangClickListener viewModelOnItemClickAndroidViewViewOnClickListener = (clickListener == null) ? (clickListener = new InviteGangCardBinding.InviteGangClickListener()) : clickListener;
                        // The row is non-null here, so setValue returns the shared listener.
                        viewModelOnItemClick = viewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }

                // A row whose InviteGang is null leaves both texts null.
                if (viewModelInviteGang != null) {
                    // read viewModel.inviteGang.title
                    viewModelInviteGangTitle = viewModelInviteGang.getTitle();
                    // read viewModel.inviteGang.subTitle
                    viewModelInviteGangSubTitle = viewModelInviteGang.getSubTitle();
                }
        }
        if ((dirtyFlags & 0b11L) != 0) {
            // Example: with a row, a tap on the card calls row.openInviteGang(card); with no row,
            // the card gets a null listener.
            this.root.setOnClickListener(viewModelOnItemClick);
            TextBindingAdapter.setText(this.title, viewModelInviteGangTitle);
            TextBindingAdapter.setText(this.subtitle, viewModelInviteGangSubTitle);
        }
    }
    // Listener Stub Implementations
    public static class InviteGangClickListener implements android.view.View.OnClickListener{
        public InviteMyGangRow value;
        /**
         * Null in, null out, so the card is given no listener rather than one that would fail on
         * click.
         */
        public InviteGangClickListener setValue(InviteMyGangRow value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openInviteGang(view);
        }
    }
}
