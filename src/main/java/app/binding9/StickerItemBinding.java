/*
 * Binds a sticker category row (image, name text with a check state, separator and premium icon)
 * to a StickerCategoryViewModel. Unlike the simpler bindings here, it also observes two
 * ObservableBoolean values: the model's selection flag in local slot 1 and its sticker's premium
 * flag in slot 0. Their change callbacks set dirty bits, and onFieldChange routes each change to
 * the right callback. executeBindings checks each group of views against its own mask of those
 * bits, so a change to one observable refreshes only the views that depend on it. Clicks on both
 * the image and the root go to the model's onClick through one shared listener.
 */
package app.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.color.BindingIds;
import privario.rows.StickerCategoryViewModel;

public class StickerItemBinding extends StickerItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AppCompatImageView premiumIcon;
    public app.binding9.StickerItemBinding.StickerClickListener clickHandler;
    // status bit flags
    public long dirtyFlags = -1;

    public StickerItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, premium icon 2, checked text 3, separator 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public StickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable slots that updateRegistration uses
        // below.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CheckedTextView) bindings[3]
                , (View) bindings[4]
        );
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.checkedTextView.setTag(null);
        this.premiumIcon = (AppCompatImageView) bindings[2];
        this.premiumIcon.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 means the premium observable changed, 0x2 the selection observable
            // changed, 0x4 the model was replaced, and 0x8 a full rebind was requested; 0x8 alone
            // satisfies every mask in executeBindings.
            dirtyFlags = 0x8L;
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
        if (BindingIds.model == variableId) {
            setSticker((StickerCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSticker(@Nullable StickerCategoryViewModel sticker) {
        this.model = sticker;
        synchronized(this){
            // Bit 0x4 marks a replaced model; it is part of every mask, so every view group is
            // refreshed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared under the lock, so observable callbacks that fire
            // during this pass set new bits for a later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String itemStickerName = null;
        androidx.databinding.ObservableBoolean itemIsSelected = null;
        androidx.databinding.ObservableBoolean itemStickerIsPremium = null;
        boolean itemIsSelectedGet = false;
        StickerCategoryViewModel item = this.model;
        int itemIsPremiumViewVISIBLEViewGONE = 0;
        int itemIsSelectedViewVISIBLEViewINVISIBLE = 0;
        app.binding9.StickerItemBinding.StickerClickListener itemOnClickAndroidViewViewOnClickListener = null;
        com.dallenia.privario.data.dtos.ParentTownStickers itemSticker = null;
        boolean itemStickerIsPremiumGet = false;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe combines the selection change, model replacement and full rebind, because a new
            // model brings a different selection observable that must be read again.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item::isSelected
                        itemIsSelected = item.isSelected();
                    }
                    // Slot 1 is pointed at the current model's selection observable, or at null
                    // without a model, so future toggles arrive through onIsSelectedChanged.
                    updateRegistration(1, itemIsSelected);


                    if (itemIsSelected != null) {
                        // read item::isSelected.get()
                        itemIsSelectedGet = itemIsSelected.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(itemIsSelectedGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                    // When selected, the separator is VISIBLE; otherwise it is INVISIBLE and keeps
                    // its space. A missing model or observable counts as not selected.
                    itemIsSelectedViewVISIBLEViewINVISIBLE = ((itemIsSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0xc covers only model replacement and full rebind: the listener depends on the model
            // object, not on either observable's value.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item::onClick
                        itemOnClickAndroidViewViewOnClickListener = (((clickHandler == null) ? (clickHandler = new app.binding9.StickerItemBinding.StickerClickListener()) : clickHandler)).bind(item);
                    }
            }
            // 0xd combines the premium change, model replacement and full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item::sticker
                        itemSticker = item.getSticker();
                    }


                    if (itemSticker != null) {
                        // The name is re-read only under 0xc; a premium-only change (0x1) skips
                        // it, matching the text update below, which uses the same mask.
                        if ((dirtyFlags & 0xcL) != 0) {
                            // read item::sticker.name
                            itemStickerName = itemSticker.getName();
                        }
                        // read item::sticker.isPremium
                        itemStickerIsPremium = itemSticker.isPremium;
                    }
                    // Slot 0 follows the current sticker's premium observable, so changing the
                    // sticker or model moves the registration with it.
                    updateRegistration(0, itemStickerIsPremium);


                    if (itemStickerIsPremium != null) {
                        // read item::sticker.isPremium.get()
                        itemStickerIsPremiumGet = itemStickerIsPremium.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemStickerIsPremiumGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                    // GONE removes the icon from the layout entirely when the sticker is not
                    // premium or is missing.
                    itemIsPremiumViewVISIBLEViewGONE = ((itemStickerIsPremiumGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: if only the selection observable fires, the flags are 0x2, and 0x2 & 0xc = 0,
        // 0x2 & 0xd = 0, 0x2 & 0xe = 0x2, so only the check state and the separator are updated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.imageView.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            // The image and the root share one listener, so a tap on either calls the same model's
            // onClick.
            StickerCategoryViewModel.bind(this.imageView, item);
            this.rootLayout.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            TextBindingAdapter.setText(this.checkedTextView, itemStickerName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.checkedTextView.setChecked(itemIsSelectedGet);
            this.separator.setVisibility(itemIsSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.premiumIcon.setVisibility(itemIsPremiumViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final boolean onIsPremiumChanged(androidx.databinding.ObservableBoolean callbackArg, int sourceId ) {
        // Only changes reported with BindingIds._all are accepted. Returning true tells the base
        // binding a rebind is needed; any other field id returns false and marks nothing dirty.
        if (sourceId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsSelectedChanged(androidx.databinding.ObservableBoolean callbackArg, int sourceId ) {
        if (sourceId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the premium flag and 1 is the
        // selection flag. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onIsPremiumChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onIsSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public static class StickerClickListener implements View.OnClickListener {
        public StickerCategoryViewModel item;

        public app.binding9.StickerItemBinding.StickerClickListener bind(StickerCategoryViewModel item) {
            this.item = item;
            // A null model yields null, so both views lose their click handler rather than getting
            // one with no target.
            return this.item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // item is non-null, because the listener is installed only when bind received a
            // non-null model.
            this.item.onClick(arg0);
        }
    }
}
