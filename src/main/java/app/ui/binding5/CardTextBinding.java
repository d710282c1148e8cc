/*
 * Declares the abstract binding for a search-article card: a MaterialCardView with an icon, three
 * text views and a divider view, with setViewModel left to a subclass.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.SearchArticleViewModel;

public abstract class CardTextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View ivDivider;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textTwo;
    public SearchArticleViewModel viewModel;

    /**
     * The divider arrives last though its field is declared third; the three AppCompatTextView
     * parameters share a type, so argument order alone decides which view becomes textOne, textTwo
     * or textThree.
     */
    public CardTextBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, AppCompatImageView icon, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, View ivDivider) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.icon = icon;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.ivDivider = ivDivider;
    }

    public abstract void setViewModel(SearchArticleViewModel viewModel);

}
