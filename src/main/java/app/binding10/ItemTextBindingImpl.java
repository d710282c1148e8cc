/*
 * Binds a child item view model onto an image-and-text row. It sets the image and the description,
 * puts a click handler on the row and the subtitle, and shows an observable title whose view is
 * hidden when the title is empty. Setting the item marks bit 0x2, a title change marks 0x1 and
 * invalidateAll sets 0x4. executeBindings takes a snapshot of these bits and refreshes only the
 * affected views. The title observable is registered in slot 0 on each pass, so its changes come
 * back through onFieldChange and onChangeTitle.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources18.PagingLimits;

public class ItemTextBindingImpl extends ImageTextBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public ItemClickListener listener;


    public ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the title and 3 the subtitle, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the title.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and the 0x7 masks, so the first pass refreshes
                // every view.
                mDirtyFlags = 0x4L;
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
        // Only PagingLimits.MIDDLE is handled; a value of another type throws ClassCastException
        // at the cast.
        if (PagingLimits.MIDDLE == variableId) {
            setItem((tracker.cards.TodoChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> TextData, int fieldId) {
        // Any other field id leaves the flags alone and returns false.
        if (fieldId == PagingLimits.START) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setItem(tracker.cards.TodoChildViewModel Item) {
        // Bit 0x2 also falls inside the 0x7 mask, so a new item re-reads and re-registers its
        // title as well as rebinding the image, the description and the listener.
        this.viewModel = Item;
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
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change made during binding queues another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleIs = null;
        tracker.cards.TodoChildViewModel item = viewModel;
        ItemClickListener itemItemClickListenerValueJavaLangObjectItem = null;
        int itemTitleIsEmptyViewGONEVISIBLE = 0;
        boolean itemTitleIsEmpty = false;

        // For example, a title-only change gives 0x1. It passes this test but fails the 0x6 tests,
        // so only the title text and its visibility are updated, while the listener, image and
        // description stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read Item.Title
                    itemTitle = item.getTitle();
                }
                // Re-registering on each pass swaps in the observable of a newly set item; a null
                // title drops the previous registration.
                updateRegistration(0, itemTitle);


            if ((dirtyFlags & 0x7L) != 0) {
                // read Item.Title.get()
                itemTitleIs = (itemTitle != null) ? itemTitle.get() : null;
            }

                // read TextUtils.isEmpty(Item.Title.get())
                itemTitleIsEmpty = android.text.TextUtils.isEmpty(itemTitleIs);
            if ((dirtyFlags & 0x7L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // The listener is computed only under 0x6, the same mask that installs it. With a null
            // item it stays null, so both click handlers are removed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // item.onClick(android.view.View)
                        itemItemClickListenerValueJavaLangObjectItem = ((listener == null) ? (listener = new ItemClickListener()) : listener).setValue(item);
                    }
            }
                // read TextUtils.isEmpty(Item.Title.get()) ? View.GONE : View.VISIBLE
                itemTitleIsEmptyViewGONEVISIBLE = itemTitleIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // bindImage and bindDescription receive the item even when it is null.
            tracker.cards.TodoChildViewModel.bindImage(this.image, item);
            // One listener object serves both the row and the subtitle, so a click on either
            // reaches the item's onClick.
            this.rootLayout.setOnClickListener(itemItemClickListenerValueJavaLangObjectItem);
            this.subtitleView.setOnClickListener(itemItemClickListenerValueJavaLangObjectItem);
            tracker.cards.TodoChildViewModel.bindDescription(this.subtitleView, item);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null or empty title sets the text to that value and makes the title view GONE; any
            // other title makes it VISIBLE.
            adapters.TextBindingAdapter.setText(this.titleView, itemTitleIs);
            this.titleView.setVisibility(itemTitleIsEmptyViewGONEVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public tracker.cards.TodoChildViewModel value;
        public ItemClickListener setValue(tracker.cards.TodoChildViewModel value) {
            this.value = value;
            // A null item yields a null listener, so no click handler is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
