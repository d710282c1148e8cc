package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.ArticleV2ViewModel;

/**
 * A card whose header, footer, actions, badge and summary are nested bindings of included layouts.
 * Each nested binding holds its own views and variables.
 */
public abstract class RowCommunityArticleV2Binding extends ViewDataBinding {

    @NonNull
    public final TextPairBinding header;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final FrameLayout bodyContainer;
    @NonNull
    public final IconTitleBinding footer;
    @NonNull
    public final FlowTagsBinding actions;
    @NonNull
    public final SelectableItemBinding badge;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final TopicSummaryBinding summary;
    @NonNull
    public final EmojiAppCompatTextView nameText;
    @NonNull
    public final EmojiAppCompatTextView bodyText;

    /**
     * nameText and bodyText share a type, so passing them in the wrong order compiles and
     * mislabels both.
     */
    public RowCommunityArticleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextPairBinding header, MaterialCardView card, FrameLayout bodyContainer,
        IconTitleBinding footer, FlowTagsBinding actions, SelectableItemBinding badge,
        AppCompatImageView avatar, TopicSummaryBinding summary, EmojiAppCompatTextView nameText,
        EmojiAppCompatTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.card = card;
        this.bodyContainer = bodyContainer;
        this.footer = footer;
        this.actions = actions;
        this.badge = badge;
        this.avatar = avatar;
        this.summary = summary;
        this.nameText = nameText;
        this.bodyText = bodyText;
    }

    /**
     * Plain field: assigning it directly schedules no rebind.
     */
    public ArticleV2ViewModel profile;

}
