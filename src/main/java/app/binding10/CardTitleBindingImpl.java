/*
 * Binds a bullet card view model onto a title card layout. It covers share, image and toggle
 * clicks, title and subtitle text, bullet rows, the theme bar colour and the action button's
 * visibility. Setting the card data, or a change in the card's observable expand visibility, marks
 * bits in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of those bits and
 * updates only the views whose inputs changed. Three reusable listener objects forward clicks to
 * the card that was bound last, and the expand-visibility observable is tracked in slot 0 so its
 * changes come back through onFieldChange.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources18.PagingLimits;

public class CardTitleBindingImpl extends MetricCardBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources18.ViewIds.lyt_title, 7);
        sViewsWithIds.put(app.resources18.ViewIds.txt_img_title, 8);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardRoot;
    // listeners
    public PrimaryClickListener listener1;
    /**
     * Like listener1, these are created the first time executeBindings needs them and then reused;
     * each rebind only swaps the card they forward to.
     */
    public SecondaryClickListener listener2;
    public TertiaryClickListener listener3;

    public CardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: index 0 is the card root, 1 to 6 are the other bound
        // views, and 7 and 8 are the two views found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CardTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot; executeBindings uses slot 0 for the
        // expand-visibility observable.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.dallenia.tapassets.CustomTitleTextView) bindings[1]
            );
        this.icon.setTag(null);
        this.actionButton.setTag(null);
        this.photo.setTag(null);
        this.leftLayout.setTag(null);
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.value.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // any card data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already makes every branch in
                // executeBindings run: 0x4 falls inside both the 0x6 and the 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only PagingLimits.MIDDLE is accepted and any other id returns false; a value of the
        // wrong type throws ClassCastException at the cast.
        if (PagingLimits.MIDDLE == variableId) {
            setCardData((tracker.cards.BulletCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeExpandVisibility(androidx.databinding.ObservableInt CardData, int fieldId) {
        // Only a change reported with PagingLimits.START sets bit 0x1; any other field id returns
        // false and requests no rebind.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setCardData(tracker.cards.BulletCardViewModel CardData) {
        // Stores the card in the inherited item field, which executeBindings reads. Bit 0x2 passes
        // both masks, so listeners, text, bullets, image and expand visibility are all refreshed.
        this.item = CardData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot falls through to
                // false.
                return onChangeExpandVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardDataThemeColor = 0;
        tracker.cards.BulletCardViewModel cardData = item;
        java.lang.String cardDataBulletDataSubTitle = null;
        com.dallenia.trackerx.data.models.BaseCardData<java.util.ArrayList<java.lang.String>> cardDataBulletData = null;
        androidx.databinding.ObservableInt cardDataExpandVisibility = null;
        int cardDataExpandVisibilityGet = 0;
        PrimaryClickListener cardDataShareClick = null;
        SecondaryClickListener cardDataImageClick = null;
        java.lang.String cardDataBulletDataTitle = null;
        TertiaryClickListener cardDataToggleBullets = null;
        int cardDataBulletDataSubTitleVisibility = 0;

        // For example, an expand-visibility change alone gives 0x1. That passes this 0x7 test but
        // fails both 0x6 tests, so only the action button visibility at the end is refreshed.
        // Setting card data gives 0x2 and refreshes everything.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    // With null card data no listener is fetched and every value keeps its
                    // default, so the click handlers are removed and the title and subtitle become
                    // null.
                    if (cardData != null) {
                        // card.onShareClick(android.view.View)
                        cardDataShareClick = ((listener1 == null) ? (listener1 = new PrimaryClickListener()) : listener1).setValue(cardData);

                        // read card.BulletData
                        cardDataBulletData = cardData.getMBulletData();

                        // card.onImageClick(android.view.View)
                        cardDataImageClick = ((listener2 == null) ? (listener2 = new SecondaryClickListener()) : listener2).setValue(cardData);

                        // read card.getThemeColor()
                        cardDataThemeColor = cardData.getThemeColor();
                        // card.toggleBullets(android.view.View)
                        cardDataToggleBullets = ((listener3 == null) ? (listener3 = new TertiaryClickListener()) : listener3).setValue(cardData);
                    }


                // Null bullet data leaves the title and subtitle null; TextUtils.isEmpty treats
                // the null subtitle as empty, so the subtitle view becomes GONE.
                if (cardDataBulletData != null) {
                    // read card.BulletData.SubTitle
                    cardDataBulletDataSubTitle = cardDataBulletData.getSubTitle();
                    // read card.BulletData.Title
                    cardDataBulletDataTitle = cardDataBulletData.getTitle();
                }


                // read TextUtils.isEmpty(card.BulletData.SubTitle)
                boolean cardDataBulletDataSubTitleEmpty = android.text.TextUtils.isEmpty(cardDataBulletDataSubTitle);
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDataBulletDataSubTitleEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read TextUtils.isEmpty(card.BulletData.SubTitle) ? View.GONE : View.VISIBLE
                    cardDataBulletDataSubTitleVisibility = cardDataBulletDataSubTitleEmpty ? View.GONE : View.VISIBLE;
            }


                    // This is read for any of the three bits, because the observable can change
                    // without the card itself being replaced.
                    if (cardData != null) {
                        // read card.ExpandVisibility
                        cardDataExpandVisibility = cardData.getExpandVisibility();
                    }
                    // Registers the observable in slot 0 so its changes reach onFieldChange;
                    // passing null when there is no card drops the earlier registration.
                    updateRegistration(0, cardDataExpandVisibility);


                // Without an observable the value stays 0, which equals View.VISIBLE, so the
                // action button is shown.
                if (cardDataExpandVisibility != null) {
                    // read card.ExpandVisibility.get()
                    cardDataExpandVisibilityGet = cardDataExpandVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setOnClickListener(cardDataShareClick);
            // These static helpers receive the card itself, which is null when no card data is
            // set.
            tracker.cards.BulletCardViewModel.setShareVisibility(this.icon, cardData);
            this.actionButton.setOnClickListener(cardDataToggleBullets);
            tracker.cards.BulletCardViewModel.setButtonActivated(this.actionButton, cardData);
            this.photo.setOnClickListener(cardDataImageClick);
            tracker.cards.BulletCardViewModel.loadImage(this.photo, cardData);
            tracker.cards.BulletCardViewModel.populateBullets(this.leftLayout, cardData);
            adapters.TextBindingAdapter.setText(this.value, cardDataBulletDataSubTitle);
            this.value.setVisibility(cardDataBulletDataSubTitleVisibility);
            adapters.TextBindingAdapter.setText(this.titleView, cardDataBulletDataTitle);
            this.titleView.setLeftBarColor(cardDataThemeColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit is set, since the visibility depends on both the card and its
            // observable.
            this.actionButton.setVisibility(cardDataExpandVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        public tracker.cards.BulletCardViewModel value;
        public PrimaryClickListener setValue(tracker.cards.BulletCardViewModel value) {
            this.value = value;
            // Returning null for a null card makes setOnClickListener(null) remove the handler
            // instead of installing one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the card from the latest setValue; the listener is only attached to a
            // view while that card is non-null.
            this.value.onShareClick(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        public tracker.cards.BulletCardViewModel value;
        public SecondaryClickListener setValue(tracker.cards.BulletCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onImageClick(arg0);
        }
    }
    public static class TertiaryClickListener implements android.view.View.OnClickListener{
        public tracker.cards.BulletCardViewModel value;
        public TertiaryClickListener setValue(tracker.cards.BulletCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleBullets(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
