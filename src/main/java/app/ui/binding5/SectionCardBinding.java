/*
 * Binds a ProductRow view model to a card of eleven views while watching five of its values: three
 * ObservableField strings and two LiveData integers. Each watched value has its own dirty bit (0x1
 * to 0x10); the view model has 0x20 and a full rebind 0x40. executeBindings checks each group of
 * views against a mask made of that group's source bit plus 0x60, so one changed value refreshes
 * only the views it feeds. Watched values are re-registered under fixed slots 0 to 4 on each pass,
 * and those slot numbers route change callbacks through onFieldChange to the matching bit.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;

public class SectionCardBinding extends ProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id, so all 11 slots filled by mapBindings come from tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    // listeners
    @Nullable
    public SectionActionClickListener mActionClickListener;
    @Nullable
    public SectionCardClickListener mCardClickListener;

    public SectionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SectionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, matching registrations 0 to 4 in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.bioText.setTag(null);
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.followersText.setTag(null);
        this.followingText.setTag(null);
        this.postsText.setTag(null);
        this.locationText.setTag(null);
        this.websiteText.setTag(null);
        this.joinedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask used by executeBindings, so this single bit refreshes
                // all views.
                mDirtyFlags = 0x40L;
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
        if (BindingVariables.viewModel == variableId) {
            // Any other variable id is refused with false; a value that is not a ProductRow fails
            // the cast.
            setViewModel((app.community.rows.ProductRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.community.rows.ProductRow ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every mask, so a new view model makes every block re-read and
            // re-register its watched value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given at registration, not a view-model property. Slot 2
        // holds the rating text and goes to onBodyChanged; slot 4 holds the price text and goes to
        // onSubtitleChanged.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIndexChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onBodyChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a whole-object change (_all) sets the bit and returns true to request a rebind. The
        // four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIndexChanged(androidx.lifecycle.LiveData<java.lang.Integer> Index, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBodyChanged(androidx.databinding.ObservableField<java.lang.String> Body, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> Count, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets changes that arrive mid-bind set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> body = null;
        androidx.lifecycle.LiveData<java.lang.Integer> index = null;
        androidx.lifecycle.LiveData<java.lang.Integer> count = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        int indexSafeUnbox = 0;
        app.community.rows.ProductRow viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        int countSafeUnbox = 0;
        SectionCardClickListener cardClickListenerJavaLangObjectNull = null;
        SectionActionClickListener actionClickListenerJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> subtitle = null;
        int subtitleVISIBLEVISIBLEViewGONE = 0;
        java.lang.String bodyGet = null;
        int bodyVISIBLEVISIBLEViewGONE = 0;

        // 0x7f matches any of the seven defined bits.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is the title bit 0x1 plus 0x20 and 0x40. Example: a new view model sets
                // 0x20, which matches every block. A title-only change (0x1) runs just this block
                // and the followingText update.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTitleText()
                            title = viewModel.getTitleText();
                        }
                        // With a null view model this passes null, which drops the previous
                        // registration in slot 0.
                        updateRegistration(0, title);
                        // read title.get()
                        viewModelTitleGet = (title != null) ? title.get() : null;
                }
                // The listeners depend only on which view model is bound, so just 0x20 or 0x40
                // refreshes them.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // Each listener is made once, kept in its field and only retargeted on
                            // later passes.
                            SectionActionClickListener actionClickListener = this.mActionClickListener;
                            if ((actionClickListener) == (null)) {
                                actionClickListener = (new SectionActionClickListener());
                                this.mActionClickListener = actionClickListener;
                            }
                            actionClickListenerJavaLangObjectNull = (actionClickListener).setViewModel(viewModel);
                            SectionCardClickListener cardClickListener = this.mCardClickListener;
                            if ((cardClickListener) == (null)) {
                                cardClickListener = (new SectionCardClickListener());
                                this.mCardClickListener = cardClickListener;
                            }
                            cardClickListenerJavaLangObjectNull = (cardClickListener).setViewModel(viewModel);
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getReplyVisibility()
                            index = viewModel.getReplyVisibility();
                        }
                        // LiveData slots are observed only while the binding has a lifecycle
                        // owner. Changes in slot 1 come back as case 1 and set bit 0x2.
                        updateLiveDataRegistration(1, index);
                        // read index.getValue()
                        java.lang.Integer indexGetValue = index != null ? index.getValue() : null;
                        // safeUnbox turns a null value into 0.
                        indexSafeUnbox = ViewDataBinding.safeUnbox(indexGetValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getRatingText()
                            subtitle = viewModel.getRatingText();
                        }
                        // Changes in slot 2 arrive as case 2, which sets 0x4, part of this block's
                        // 0x64 mask. TextUtils.isEmpty is true for null or an empty string, which
                        // gives GONE; a text such as "4.5" gives VISIBLE.
                        updateRegistration(2, subtitle);
                        // read subtitle.get()
                        viewModelSubtitleGet = (subtitle != null) ? subtitle.get() : null;

                        // read TextUtils.isEmpty(viewModelSubtitleGet)
                        boolean isViewModelSubtitleGetEmpty = android.text.TextUtils.isEmpty(viewModelSubtitleGet);
                        if((dirtyFlags & 0x64L) != 0) {
                            if(isViewModelSubtitleGetEmpty) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read isViewModelSubtitleGetEmpty ? View.GONE : View.VISIBLE
                        subtitleVISIBLEVISIBLEViewGONE = ((isViewModelSubtitleGetEmpty) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getBadgeVisibility()
                            count = viewModel.getBadgeVisibility();
                        }
                        // Changes in slot 3 set 0x8 and, like slot 1, are observed only while a
                        // lifecycle owner is set.
                        updateLiveDataRegistration(3, count);
                        // read count.getValue()
                        java.lang.Integer countGetValue1 = count != null ? count.getValue() : null;
                        // read ViewDataBinding.safeUnbox(count.getValue())
                        countSafeUnbox = ViewDataBinding.safeUnbox(countGetValue1);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPriceText()
                            body = viewModel.getPriceText();
                        }
                        // Changes in slot 4 arrive as case 4, bit 0x10, which lies in the 0x70
                        // mask. As with the rating, a null or empty price hides its views.
                        updateRegistration(4, body);
                        // read body.get()
                        bodyGet = (body != null) ? body.get() : null;

                        // read TextUtils.isEmpty(bodyGet)
                        boolean isBodyGetEmpty = android.text.TextUtils.isEmpty(bodyGet);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(isBodyGetEmpty) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read isBodyGetEmpty ? View.GONE : View.VISIBLE
                        bodyVISIBLEVISIBLEViewGONE = ((isBodyGetEmpty) ? (View.GONE) : (View.VISIBLE));
                }
        }
            // Each group below uses the same mask as the block that computed its values, so a
            // group never applies values that a skipped block left at their defaults.
            if ((dirtyFlags & 0x62L) != 0) {
                // The integer is used directly as a visibility constant: 8 is View.GONE, and a
                // null value unboxed to 0 is View.VISIBLE, which shows the avatar.
                this.avatar.setVisibility(indexSafeUnbox);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // bindImage and bindBadge receive the view model itself, which may be null.
                app.community.rows.ProductRow.bindImage(this.coverImage, viewModel);
                this.card.setOnClickListener(cardClickListenerJavaLangObjectNull);
                // websiteText gets its click listener here, while its visibility comes from the
                // count value in the 0x68 group.
                this.websiteText.setOnClickListener(actionClickListenerJavaLangObjectNull);
                app.community.rows.ProductRow.bindBadge(this.joinedText, viewModel);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // nameText and followersText share the price visibility, so both hide when the
                // price text is empty.
                this.nameText.setVisibility(bodyVISIBLEVISIBLEViewGONE);
                TextBindingAdapter.setText(this.followersText, bodyGet);
                this.followersText.setVisibility(bodyVISIBLEVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // bioText, postsText and locationText share the rating visibility.
                this.bioText.setVisibility(subtitleVISIBLEVISIBLEViewGONE);
                TextBindingAdapter.setText(this.postsText, viewModelSubtitleGet);
                this.postsText.setVisibility(subtitleVISIBLEVISIBLEViewGONE);
                this.locationText.setVisibility(subtitleVISIBLEVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                TextBindingAdapter.setText(this.followingText, viewModelTitleGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                this.websiteText.setVisibility(countSafeUnbox);
            }
    }

    /**
     * Card click forwards to onProductClick on the stored view model. setViewModel returns null
     * for a null value, so the card's handler is cleared rather than set.
     */
    public static class SectionCardClickListener implements android.view.View.OnClickListener{
        public app.community.rows.ProductRow viewModel;

        public SectionCardClickListener setViewModel(app.community.rows.ProductRow value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.viewModel.onProductClick(view);
        }
    }
    /**
     * Attached to websiteText; onClick forwards to onProductTap, with the same null rule in
     * setViewModel.
     */
    public static class SectionActionClickListener implements android.view.View.OnClickListener{
        public app.community.rows.ProductRow viewModel;

        public SectionActionClickListener setViewModel(app.community.rows.ProductRow value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.viewModel.onProductTap(view);
        }
    }
    // dirty flag: bits 0-4 the observed fields, bit 5 view model, bit 6 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
