/*
 * Fills a quote card from a HealingQuotesModel. setViewModel stores the model and sets dirty bit
 * 1, requestRebind schedules executeBindings, and that pass writes the quote text and attaches a
 * click handler. mDirtyFlags is shared between these calls under the instance lock, and
 * invalidateAll sets bit 2 to force a full refresh.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.tapassets.CustomTitleTextView;

import adapters.TextBindingAdapter;
import app.resources8.Id;
import app.resources8.LayoutDefaults;
import app.tracker.symptom.HealingQuotesModel;

public class QuoteCardBindingImpl extends QuoteCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MaterialCardView card;
    public QuoteCardBindingImpl.QuoteCardClickListener listener;
    public long mDirtyFlags = -1L;

    static {
        // Four views come by id into slots 3 to 6. Slots 1 and 2 are tagged views, and slot 0 is
        // the root card.
        sViewsWithIds.put(Id.lyt_title, 3);
        sViewsWithIds.put(Id.txt_title, 4);
        sViewsWithIds.put(Id.img_upper_quote, 5);
        sViewsWithIds.put(Id.img_lower_quote, 6);
    }

    public QuoteCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public QuoteCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field order is 1 upperQuote, 6 lowerQuote, 5 quoteIcon, 3 quoteContainer, 2
        // quoteText, 4 titleText. Only slots 0, 1 and 2 have their tags cleared below.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[2], (CustomTitleTextView) bindings[4]);
        this.upperQuote.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.quoteText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone passes the 3 mask in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the id in LayoutDefaults.second; a value that isn't a HealingQuotesModel
        // fails the cast.
        if (LayoutDefaults.second == variableId) {
            this.setViewModel((HealingQuotesModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(HealingQuotesModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(LayoutDefaults.second);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a model set during binding marks a
            // new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HealingQuotesModel viewModel = this.viewModel;
        String b1Label = null;
        QuoteCardBindingImpl.QuoteCardClickListener checklistItemClickListener = null;
        // Runs when the model was set (bit 1) or everything was invalidated (bit 2). With a null
        // model, the text becomes null and the click handler is removed.
        if ((dirtyFlags & 3L) != 0L) {
            QuoteCardBindingImpl.QuoteCardClickListener listenerCopy1;
            if (viewModel != null) {
                b1Label = viewModel.getQuote();
                listenerCopy1 = this.listener;
                if (listenerCopy1 == null) {
                    listenerCopy1 = new QuoteCardBindingImpl.QuoteCardClickListener();
                    this.listener = listenerCopy1;
                }

                checklistItemClickListener = listenerCopy1.bind(viewModel);
            }

            if ((dirtyFlags & 3L) != 0L) {
                // The handler goes on the view in slot 1, which is held as upperQuote.
                this.upperQuote.setOnClickListener(checklistItemClickListener);
                TextBindingAdapter.setText(this.quoteText, b1Label);
            }
        }

    }

    /**
     * Reused click handler that forwards taps to onHealingQuotesClicked of the model that bind
     * last stored. bind returns null for a null model, so no handler is attached in that case.
     */
    public static class QuoteCardClickListener implements View.OnClickListener {
        public HealingQuotesModel viewModel;

        public QuoteCardBindingImpl.QuoteCardClickListener bind(HealingQuotesModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onHealingQuotesClicked(view);
        }
    }
}
