/*
 * Abstract holder for an info card: the card, a flow layout, an image, title and subtitle text and
 * a divider, plus a RecipeTypeTwoViewModel field. Every view is final and set once by the
 * constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.RecipeTypeTwoViewModel;

import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;

public abstract class RecipeInfoCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final View divider;
    /**
     * Public and not final; nothing in this class assigns it, so it stays null until a subclass or
     * caller sets it.
     */
    public RecipeTypeTwoViewModel viewModel;
    public RecipeInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card,
                                    FlowLayout flowLayout, AppCompatImageView image,
                                    AppCompatTextView title, AppCompatTextView subtitle, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.flowLayout = flowLayout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

}
