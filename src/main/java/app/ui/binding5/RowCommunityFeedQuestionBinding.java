package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.QuestionRow;

/**
 * Base binding for a question card. Most fields are bindings of included layouts. Only card and
 * divider are plain views.
 */
public abstract class RowCommunityFeedQuestionBinding extends ViewDataBinding {
    @NonNull
    public final TextPairBinding header;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ProfileImageBinding thumbnail;
    @NonNull
    public final ItemMessageBinding title;
    @NonNull
    public final FlowTagsBinding subtitle;
    @NonNull
    public final IconTitleBinding badge;
    @NonNull
    public final View divider;
    @NonNull
    public final TopicSummaryBinding footer;
    public QuestionRow model;

    /**
     * Arguments are stored exactly as passed, so callers must supply them in this parameter order.
     */
    public RowCommunityFeedQuestionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextPairBinding header,
            MaterialCardView card,
            ProfileImageBinding thumbnail,
            ItemMessageBinding title,
            FlowTagsBinding subtitle,
            IconTitleBinding badge,
            View divider,
            TopicSummaryBinding footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.card = card;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.divider = divider;
        this.footer = footer;
    }
}
