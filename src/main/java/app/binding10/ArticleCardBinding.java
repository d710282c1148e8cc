/*
 * Abstract binding for an article-style card that stores final references to a button, the card,
 * an image, two plain text views and a CustomTitleTextView title, with a BabyCardItem viewModel
 * slot. Concrete subclasses locate the views and call this constructor, and the view fields are
 * assigned once and never change.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.tapassets.CustomTitleTextView;

import tracker.cards.BabyCardItem;

public abstract class ArticleCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final CustomTitleTextView titleView;
    public BabyCardItem viewModel;

    public ArticleCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , MaterialCardView cardView
        , AppCompatImageView imageView
        , AppCompatTextView textView
        , AppCompatTextView subtitleView
        , CustomTitleTextView titleView
        ) {
        // Each view argument lands in the field of the same name, so a subclass must pass them in
        // this exact parameter order or views end up in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
