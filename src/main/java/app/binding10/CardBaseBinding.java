/*
 * Abstract base that holds the icon, card, title and subtitle views of a card tied to a
 * ShareExperienceV2ViewModel. It passes the binding component, root and local field count on to
 * ViewDataBinding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tracker.cards.ShareExperienceV2ViewModel;

public abstract class CardBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * The bound model; nothing in this class reads or writes it.
     */
    public ShareExperienceV2ViewModel model;
    /**
     * Stores the views exactly as passed, so a subclass must supply them in this parameter order
     * after casting its mapped view array.
     */
    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
