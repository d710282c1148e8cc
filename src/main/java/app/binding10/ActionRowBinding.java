/*
 * Abstract binding for a row layout that keeps final references to a button, an icon, a card and
 * two text views, plus includedLayout, a nested BaseStatsSummaryBinding for an included layout.
 * The viewModel field is public and mutable, with no setter here, so any rebinding after it
 * changes is left to subclasses.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tracker.cards.TelbeDexCardModel;

public abstract class ActionRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final BaseStatsSummaryBinding includedLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    public TelbeDexCardModel viewModel;

    public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton
        , BaseStatsSummaryBinding includedLayout
        , AppCompatImageView iconView
        , MaterialCardView cardView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        // The superclass must be built first; _localFieldCount tells ViewDataBinding how many
        // observable slots a subclass will register, and each view argument is then stored in the
        // field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.includedLayout = includedLayout;
        this.iconView = iconView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
