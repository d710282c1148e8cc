/*
 * Binds a BasicCardItem to a MaterialCardView card with a badge, an icon, a category text and a
 * title view with a coloured left bar. executeBindings reads the item's theme colour and card
 * data, and shows the badge only when the card data's share flag is true. It also wires two
 * reusable listeners: the badge forwards clicks to onShareClick and the icon forwards them to
 * onImageClick. Bit 0x1 marks a model change and 0x2 a full invalidation; either one rewrites
 * every bound view.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.tapassets.CustomTitleTextView;
import com.dallenia.trackerx.data.models.BaseCardData;

import adapters.TextBindingAdapter;
import app.resources18.PagingLimits;
import app.resources18.ViewIds;
import tracker.cards.BasicCardItem;

public class TitledShareCardBinding extends RowTrackerCardBasicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title layout has an id but no binding tag, so mapBindings finds it by id and stores
        // it at index 5. It is the only mapped view whose tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lyt_title, 5);
    }

    // cached click listeners, reused across rebinds
    public ShareClickListener mModelOnImageClickListener;
    public ShareIconClickListener mModelOnShareClickListener;

    @NonNull
    public final MaterialCardView mboundView0;

    public TitledShareCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: index 0 is the card, 1 to 4 are the tagged child views, and 5 is
        // the id-only title layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TitledShareCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (CustomTitleTextView) bindings[1]
            );
        // Binding tags are cleared on the five tagged views once they are captured.
        this.badge.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit, replacing anything pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only PagingLimits.MIDDLE is accepted; anything else returns false.
        if (PagingLimits.MIDDLE == variableId) {
            setModel((BasicCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BasicCardItem Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a model set mid-bind triggers another
            // pass.
            mDirtyFlags = 0;
        }
        String mModelCardDataTitle = null;
        Boolean mModelCardDataShare = null;
        BaseCardData mModelCardData = null;
        int mModelCardDataShareViewVISIBLEViewGONE = 0;
        int mModelThemeColor = 0;
        boolean mModelCardDataShareBoolean = false;
        // Model
        BasicCardItem Model = mViewModel;
        ShareClickListener mModelOnImageClickImageViewAppViewOnClickListener = null;
        ShareIconClickListener mModelOnShareClickImageViewAppViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both listeners stay null and the theme colour stays 0, so the
                // icon and the badge lose their click listeners and the title bar gets colour 0.
                if (Model != null) {
                    // Model.onImageClick
                    if (mModelOnImageClickListener == null) {
                        mModelOnImageClickListener = new ShareClickListener();
                    }
                    // Each listener is built once and then rebound to the current item, so rebinds
                    // do not allocate.
                    mModelOnImageClickImageViewAppViewOnClickListener = mModelOnImageClickListener.bind(Model);
                    // read Model.themeColor
                    mModelThemeColor = Model.getThemeColor();
                    // read Model.CardData
                    mModelCardData = Model.getMBasicCardData();
                    // Model.onShareClick
                    if (mModelOnShareClickListener == null) {
                        mModelOnShareClickListener = new ShareIconClickListener();
                    }
                    mModelOnShareClickImageViewAppViewOnClickListener = mModelOnShareClickListener.bind(Model);
                }
                if (mModelCardData != null) {
                    // read Model.CardData.share
                    mModelCardDataShare = mModelCardData.getShare();
                    // read Model.CardData.title
                    mModelCardDataTitle = mModelCardData.getTitle();
                }

                // safeUnbox turns a null Boolean into false, so a missing share flag or missing
                // card data hides the badge. Example: Boolean.TRUE gives VISIBLE; null or
                // Boolean.FALSE gives GONE.
                mModelCardDataShareBoolean = ViewDataBinding.safeUnbox(mModelCardDataShare);
            if((dirtyFlags & 0x3L) != 0) {
                if (mModelCardDataShareBoolean) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
        // Model.CardData.share ? VISIBLE : GONE
        mModelCardDataShareViewVISIBLEViewGONE = ((mModelCardDataShareBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        // The image and category adapters get the item even when it is null. The left bar colour
        // comes straight from getThemeColor, or is 0 when there is no model.
        if ((dirtyFlags & 0x3L) != 0) {
        // Model.onShareClick
        this.badge.setOnClickListener(mModelOnShareClickImageViewAppViewOnClickListener);
        // Model.CardData.share ? VISIBLE : GONE
        this.badge.setVisibility(mModelCardDataShareViewVISIBLEViewGONE);
        // Model.onImageClick
        this.icon.setOnClickListener(mModelOnImageClickImageViewAppViewOnClickListener);
        // Model.bindImage()
        BasicCardItem.bindImage(this.icon, Model);
        // Model.bindText()
        BasicCardItem.bindText(this.categoryText, Model);
        // Model.CardData.getTitle
        TextBindingAdapter.setText(this.titleView, mModelCardDataTitle);
        // Model.ThemeColor
        this.titleView.setLeftBarColor(mModelThemeColor);
        }
    }
    // Listener Stub Implementations
    public static class ShareClickListener implements View.OnClickListener{
        public BasicCardItem value;
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the item's onImageClick; this listener is attached to the
            // icon.
            this.value.onImageClick(arg0);
        }
        public ShareClickListener bind(BasicCardItem value) {
            this.value = value;
            // Returning null for a null item lets setOnClickListener remove the listener instead
            // of attaching one with no item.
            return value == null ? null : this;
        }
    }
    public static class ShareIconClickListener implements View.OnClickListener{
        public BasicCardItem value;
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the item's onShareClick; this listener is attached to the
            // badge.
            this.value.onShareClick(arg0);
        }
        public ShareIconClickListener bind(BasicCardItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1;
}
