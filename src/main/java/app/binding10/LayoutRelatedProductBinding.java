/*
 * Holds the view references of a related-product card (an image, an action button, the card and
 * one label) along with a public field for a RelatedProductCardViewModel. Being abstract, it binds
 * nothing itself; the binding logic must come from a subclass.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import tracker.cards.RelatedProductCardViewModel;

public abstract class LayoutRelatedProductBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView labelText;
    public RelatedProductCardViewModel mTenBindingItem;

    /**
     * Views are assigned by parameter name, so callers must pass them in parameter order (button,
     * card, image, label), which differs from the order of the field declarations.
     */
    public LayoutRelatedProductBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton, MaterialCardView cardView, ShapeableImageView imageView,
    AppCompatTextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
            this.actionButton = actionButton;
        
            this.cardView = cardView;
        
            this.imageView = imageView;
        
            this.labelText = labelText;
    }
}
