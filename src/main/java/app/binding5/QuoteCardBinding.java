/*
 * Abstract data-binding base for a quote card. It keeps non-null references to three images, a
 * container, the quote text and a custom title view, plus a mutable HealingQuotesModel.
 * QuoteCardBindingImpl finds these views, sets the model and binds the quote text and a click
 * handler from it.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dallenia.tapassets.CustomTitleTextView;

import app.tracker.symptom.HealingQuotesModel;

public abstract class QuoteCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView upperQuote;
    @NonNull
    public final AppCompatImageView lowerQuote;
    @NonNull
    public final AppCompatImageView quoteIcon;
    @NonNull
    public final LinearLayoutCompat quoteContainer;
    @NonNull
    public final AppCompatTextView quoteText;
    @NonNull
    public final CustomTitleTextView titleText;
    /**
     * Not final and may be null; QuoteCardBindingImpl.setViewModel writes it and each rebind reads
     * it.
     */
    public HealingQuotesModel viewModel;

    public QuoteCardBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, CustomTitleTextView customTitleTextView) {
        super(obj, view, i);
        this.upperQuote = appCompatImageView;
        this.lowerQuote = appCompatImageView2;
        this.quoteIcon = appCompatImageView3;
        this.quoteContainer = linearLayoutCompat;
        this.quoteText = appCompatTextView;
        this.titleText = customTitleTextView;
    }

}
