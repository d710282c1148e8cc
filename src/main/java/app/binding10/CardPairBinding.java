/*
 * Abstract base for a two-card layout: it stores two cards and the image inside each, plus a
 * SmallCardPairViewModel slot that ChoiceCardBinding fills through its setter and reads when
 * binding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import tracker.cards.SmallCardPairViewModel;

public abstract class CardPairBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    public SmallCardPairViewModel viewModel;

    public CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView firstCard
        , MaterialCardView secondCard
        , AppCompatImageView firstImage
        , AppCompatImageView secondImage
        ) {
        // Subclasses decide which mapped view becomes first and which second; ChoiceCardBinding
        // passes bindings[3] as firstCard and bindings[1] as secondCard.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
