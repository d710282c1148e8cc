/*
 * Binds a quote card to a SnippetCardModel: the caption shows the model's snippet text, and
 * tapping the banner image shares. Bit 0x2 marks a new model, bit 0x4 marks a full invalidation,
 * and bit 0x1 comes from the snippet ObservableField, which executeBindings registers as local
 * field 0 so that later changes reach onFieldChange. executeBindings then refreshes only the views
 * whose bits are set, reusing one cached QuoteClickListener.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import app.resources18.ViewIds;
import tracker.cards.SnippetCardModel;

public class QuoteBinding extends QuoteBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings places views found by these ids in slots 3 to 6 of its 7-slot array; the casts
     * below depend on these numbers, so slot 4 becomes titleText and slot 3 becomes titleLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lyt_title, 3);
        sViewsWithIds.put(ViewIds.txt_title, 4);
        sViewsWithIds.put(ViewIds.img_upper_quote, 5);
        sViewsWithIds.put(ViewIds.img_lower_quote, 6);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Built lazily in executeBindings and reused; withModel points it at the current model.
     */
    @Nullable
    public QuoteClickListener mQuoteOnShareAndroidViewViewOnClickListener;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((SnippetCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public QuoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QuoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the observed snippet field. The card in slot
        // 0 is stored here because the base class has no card field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.dallenia.tapassets.CustomTitleTextView) bindings[4]
            );
        this.bannerImage.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.captionText.setTag(null);
        // Marks the root as belonging to this binding, and invalidateAll then queues a first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so every read
                // and every view update runs.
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

    /**
     * Bit 0x2 marks the model as new, which triggers both the listener update and the snippet text
     * update.
     */
    public void setModel(@Nullable SnippetCardModel Model) {
        this.quote = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the snippet ObservableField registered in executeBindings; no other id is
        // registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a whole-field change (BR._all, the id ObservableField.set notifies with) sets bit
        // 0x1 and returns true, which requests a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // quote
        SnippetCardModel model = quote;
        // model.Title
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        // model.Title.get()
        java.lang.String modelTitleGet = null;
        QuoteClickListener modelOnShare = null;

        // Example: after only a snippet change, dirtyFlags is 0x1. Then 0x1 & 0x7 = 1 re-reads the
        // text, while 0x1 & 0x6 = 0 skips the listener and leaves the banner as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            // The listener is rebuilt only for a new model or a full invalidation, and only when a
            // model exists.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // reuse the cached click listener
                QuoteClickListener listener = mQuoteOnShareAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new QuoteClickListener();
                    mQuoteOnShareAndroidViewViewOnClickListener = listener;
                }
                modelOnShare = listener.withModel(model);
            }

                if (model != null) {
                    // read model.Title
                    modelTitle = model.getSnippetsText();
                }
                // Watches modelTitle as local field 0, replacing any earlier field, so its later
                // changes come back through onFieldChange; a null drops the watch.
                updateRegistration(0, modelTitle);
                if (modelTitle != null) {
                    // read model.Title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model sets a null listener, which removes the banner's click handling.
            this.bannerImage.setOnClickListener(modelOnShare);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits; a null model or null snippet text passes null to the
            // adapter.
            TextBindingAdapter.setText(this.captionText, modelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote.Title
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public static class QuoteClickListener implements android.view.View.OnClickListener{
        public SnippetCardModel value;
        /**
         * Returns null for a null model, so the banner gets no listener in that case.
         */
        public QuoteBinding.QuoteClickListener withModel(SnippetCardModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the model's onShareClick.
            this.value.onShareClick(arg0);
        }
    }
}
