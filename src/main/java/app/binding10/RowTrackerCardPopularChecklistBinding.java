/*
 * Holds the view references of a checklist row (two icons and three text views for title, subtitle
 * and price) along with a public ChecklistItemCardViewModel field. Being abstract, it performs no
 * binding itself.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tracker.cards.ChecklistItemCardViewModel;

public abstract class RowTrackerCardPopularChecklistBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView titleText;
    public ChecklistItemCardViewModel mTenBindingItem;

    /**
     * Arguments must follow parameter order: left icon, right icon, price, title, subtitle. Each
     * is stored in the field of the same name regardless of declaration order.
     */
    public RowTrackerCardPopularChecklistBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView priceText,
    AppCompatTextView titleText, AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
            this.leftIcon = leftIcon;
        
            this.rightIcon = rightIcon;
        
            this.subtitleText = subtitleText;
        
            this.priceText = priceText;
        
            this.titleText = titleText;
    }
}
