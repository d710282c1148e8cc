/*
 * Collects the views of a card-style list item: a MaterialCardView, a horizontal recycler, a
 * shapeable image, an emoji title, a divider and six nested bindings of included layouts. The
 * nested bindings are header, actions, footer, subtitle, statusBadge and headerBar. The
 * PollViewModel field list is public and has no setter here, so it holds whatever was last
 * assigned, and nothing in this class pushes it into the views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView;

import app.community.rows.PollViewModel;

public abstract class RecommendedListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final HorizontalCustomRecyclerView recycler;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ItemMessageBinding header;
    @NonNull
    public final FlowTagsBinding actions;
    @NonNull
    public final EmojiAppCompatTextView title;
    @NonNull
    public final IconTitleBinding footer;
    @NonNull
    public final EmojiTextPairBinding subtitle;
    @NonNull
    public final View divider;
    @NonNull
    public final ButtonProgressBinding statusBadge;
    @NonNull
    public final TextPairBinding headerBar;

    /**
     * Most parameters differ in type, so a misordered call usually fails to compile. Only divider,
     * declared as plain View, would accept another view passed by mistake.
     */
    public RecommendedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView card, HorizontalCustomRecyclerView recycler, ShapeableImageView image,
        ItemMessageBinding header, FlowTagsBinding actions, EmojiAppCompatTextView title,
        IconTitleBinding footer, EmojiTextPairBinding subtitle, View divider,
        ButtonProgressBinding statusBadge, TextPairBinding headerBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.recycler = recycler;
        this.image = image;
        this.header = header;
        this.actions = actions;
        this.title = title;
        this.footer = footer;
        this.subtitle = subtitle;
        this.divider = divider;
        this.statusBadge = statusBadge;
        this.headerBar = headerBar;
    }

    public PollViewModel list;

}
