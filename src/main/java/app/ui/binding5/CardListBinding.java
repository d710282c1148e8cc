/*
 * Binds a card layout backed by a FeedQuestionV2Row: two fields are plain views, the card and a
 * frame container, and six are bindings of included layouts, so their own views are reached one
 * level down through those bindings.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.FeedQuestionV2Row;

public abstract class CardListBinding extends ViewDataBinding {
    /**
     * Holds another layout's binding rather than a view.
     */
    @NonNull
    public final TextPairBinding titleLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final IconTitleBinding actionButtons;
    @NonNull
    public final ProfileImageBinding avatarLayout;
    /**
     * Despite its name this is a FlowTagsBinding, not a View.
     */
    @NonNull
    public final FlowTagsBinding footerView;
    @NonNull
    public final SelectableItemBinding thumbnailLayout;
    @NonNull
    public final TopicSummaryBinding statusLayout;
    /**
     * Public and non-final, and left null by the constructor until something assigns it.
     */
    public FeedQuestionV2Row mViewModel;

    /**
     * Every parameter after the base-class three has a distinct type, so swapping two of them
     * fails to compile rather than binding the wrong object.
     */
    public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextPairBinding titleLayout, MaterialCardView cardView, FrameLayout container, IconTitleBinding actionButtons, ProfileImageBinding avatarLayout, FlowTagsBinding footerView, SelectableItemBinding thumbnailLayout, TopicSummaryBinding statusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.cardView = cardView;
        this.container = container;
        this.actionButtons = actionButtons;
        this.avatarLayout = avatarLayout;
        this.footerView = footerView;
        this.thumbnailLayout = thumbnailLayout;
        this.statusLayout = statusLayout;
    }
}
