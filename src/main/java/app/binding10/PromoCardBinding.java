/*
 * Holds the view references of a promo card (an icon, the card, a title and a subtitle) along with
 * a public field for a ShareExperienceViewModel. Being abstract, it leaves all binding work to a
 * subclass.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import tracker.cards.ShareExperienceViewModel;

public abstract class PromoCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView iconView;
    public ShareExperienceViewModel mTenBindingItem;

    /**
     * Arguments must arrive in parameter order (icon, card, title, subtitle), which differs from
     * the order of the field declarations.
     */
    public PromoCardBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconView, MaterialCardView cardView, AppCompatTextView titleText,
    AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
            this.iconView = iconView;
        
            this.cardView = cardView;
        
            this.titleText = titleText;
        
            this.subtitleText = subtitleText;
    }
}
