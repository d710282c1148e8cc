/*
 * Abstract binding for an event card that holds final references to the card, an image, a divider
 * view, title and subtitle text, and separate date and time text views, with a
 * RecommendedArticleItem model slot. Subclasses locate these views and pass them up, and the
 * fields never change afterwards.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import tracker.cards.RecommendedArticleItem;

public abstract class EventCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final AppCompatTextView timeView;
    public RecommendedArticleItem viewModel;

    public EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , AppCompatImageView imageView
        , View divider
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , AppCompatTextView dateView
        , AppCompatTextView timeView
        ) {
        // The divider is typed as a plain View, so only generic View methods can be used on it
        // without a cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.timeView = timeView;
    }

}
