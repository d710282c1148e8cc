package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.community.rows.AskQuestionWidgetViewModel;
import app.resources12.BindingVariables;
import app.resources12.StringIds;
import app.resources12.ViewIds;

/**
 * Binds the ask-question card: the title text, the title click and the content click, all chosen
 * by the item's fromPrivaRio. Bits 0x1 (new item) and 0x2 (invalidate all) trigger a rebind.
 * Bits 0x4, 0x8, 0x10 and 0x20 are set only on the local copy in executeBindings to pick a branch.
 */
public class RowWidgetPostBindingImpl extends DividedCardBinding {

    public RowWidgetPostBindingImpl.ShareClickListener shareListener;

    public RowWidgetPostBindingImpl.AskClickListener askListener;

    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The separators have no binding tag, so they are found by view id and placed in slots 3 and 4
     * of the five-slot array.
     */
    public static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();

    static {
        SPARSE_VIEWS.put(ViewIds.lyt_sep1, 3);
        SPARSE_VIEWS.put(ViewIds.lyt_sep2, 4);
    }

    public RowWidgetPostBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEWS));
    }

    public RowWidgetPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order: 0 card, 1 title, 2 content layout, 3 and 4 separators.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (LinearLayout) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
        );
        // Clears the tags used to find these views. The separators were found by id, so they have
        // no tag to clear.
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((AskQuestionWidgetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(AskQuestionWidgetViewModel Item) {
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // mDirtyFlags is copied and zeroed under the lock. Branch bits added later change only
        // this local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFromPrivaRio = false;
        AskQuestionWidgetViewModel Item = this.mViewModel;
        java.lang.String ItemFromPrivaRioCommunityStoryHintCommunityHintAskOrShare = null;
        android.view.View.OnClickListener ItemOnPrivaRioClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ItemOnAskQuestionClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ItemFromPrivaRioItemOnAskQuestionClickItemOnPrivaRio = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, isFromPrivaRio stays false. The title still gets the
            // community_hint_ask_or_share text, but no listener is set.
            if (Item != null) {
                // click listener forwarding to Item.onPrivaRioClick
                if(askListener == null)
                {
                    askListener = new RowWidgetPostBindingImpl.AskClickListener();
                }
                ItemOnPrivaRioClickAndroidViewViewOnClickListener = askListener.setItem(Item);
                // read Item.fromPrivaRio
                isFromPrivaRio = Item.getFromPrivaRio();
            }


            // Always true here, because the outer block tests the same mask. The title string
            // below is resolved even for a null item.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFromPrivaRio) {
                    // Example: fromPrivaRio true adds 0x28 (0x8 | 0x20) and leaves 0x10 clear.
                    // False adds 0x14 (0x4 | 0x10), which enables the block that builds
                    // shareListener.
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }


            // read Item.fromPrivaRio ? R.string.community_stories : R.string.community_hint_ask_or_share
            ItemFromPrivaRioCommunityStoryHintCommunityHintAskOrShare = this.titleText.getResources().getString(isFromPrivaRio ? StringIds.community_stories : StringIds.community_hint_ask_or_share);
        }

        // the ask-question listener is only needed when the item is not from the photo booth
        if ((dirtyFlags & 0x10L) != 0 && Item != null) {
            // shareListener forwards to onAskQuestionClick and is created at most once, then
            // reused.
            if(shareListener == null)
            {
                shareListener = new RowWidgetPostBindingImpl.ShareClickListener();
            }
            ItemOnAskQuestionClickAndroidViewViewOnClickListener = shareListener.setItem(Item);
        }
        // If fromPrivaRio is false and the item is null, both candidates are null, so the
        // title's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Item.fromPrivaRio ? Item.onPrivaRioClick : Item.onAskQuestionClick
                ItemFromPrivaRioItemOnAskQuestionClickItemOnPrivaRio = ((isFromPrivaRio) ? (ItemOnPrivaRioClickAndroidViewViewOnClickListener) : (ItemOnAskQuestionClickAndroidViewViewOnClickListener));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(ItemFromPrivaRioItemOnAskQuestionClickItemOnPrivaRio);
            TextBindingAdapter.setText(this.titleText, ItemFromPrivaRioCommunityStoryHintCommunityHintAskOrShare);
            // The content layout always gets the onPrivaRioClick listener, whatever the flag.
            this.contentLayout.setOnClickListener(ItemOnPrivaRioClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards to onPrivaRioClick. setItem returns null for a null item, so no listener is
     * attached.
     */
    public static class AskClickListener implements android.view.View.OnClickListener {
        public AskQuestionWidgetViewModel item;

        public RowWidgetPostBindingImpl.AskClickListener setItem(AskQuestionWidgetViewModel Item) {
            this.item = Item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onPrivaRioClick(view);
        }
    }

    /**
     * Forwards to onAskQuestionClick. setItem returns null for a null item.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        public AskQuestionWidgetViewModel item;

        public RowWidgetPostBindingImpl.ShareClickListener setItem(AskQuestionWidgetViewModel Item) {
            this.item = Item;
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.item.onAskQuestionClick(view);
        }
    }
}
