/*
 * Abstract base for a quote card that keeps the banner image, both quote-mark images, the title
 * layout, a caption and a custom title text view, along with a SnippetCardModel slot. The binding
 * component, root and local field count go straight to ViewDataBinding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tracker.cards.SnippetCardModel;

public abstract class QuoteBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView lowerQuoteImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView upperQuoteImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;
    /**
     * QuoteBinding.setModel writes the model here, and its executeBindings reads it back.
     */
    public SnippetCardModel quote;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    @NonNull
    public final com.dallenia.tapassets.CustomTitleTextView titleText;
    /**
     * Subclasses must pass the views in this order, which is the order QuoteBinding's casts
     * follow.
     */
    public QuoteBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bannerImage
        , androidx.appcompat.widget.AppCompatImageView lowerQuoteImage
        , androidx.appcompat.widget.AppCompatImageView upperQuoteImage
        , androidx.appcompat.widget.LinearLayoutCompat titleLayout
        , androidx.appcompat.widget.AppCompatTextView captionText
        , com.dallenia.tapassets.CustomTitleTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.lowerQuoteImage = lowerQuoteImage;
        this.upperQuoteImage = upperQuoteImage;
        this.titleLayout = titleLayout;
        this.captionText = captionText;
        this.titleText = titleText;
    }
}
