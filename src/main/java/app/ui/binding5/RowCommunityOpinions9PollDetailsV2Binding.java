package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.PollViewModel;

/**
 * Holds the views of a poll card layout. A subclass maps the inflated views and passes them in,
 * and every view field is fixed once the constructor runs.
 */
public abstract class RowCommunityOpinions9PollDetailsV2Binding extends ViewDataBinding {

    /**
     * This class never assigns it, so it stays null until the subclass's binding code sets a
     * model; readers must allow for null.
     */
    public PollViewModel mViewModel;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ShapeableImageView thumbnailView;
    @NonNull
    public final ShapeableImageView iconView;
    @NonNull
    public final ItemMessageBinding headerBinding;
    @NonNull
    public final FlowTagsBinding footerBinding;
    @NonNull
    public final TextPairBinding titleBinding;
    @NonNull
    public final EmojiAppCompatTextView descriptionText;
    /**
     * These fields fix the option rows at nine, from primary to nonary. Showing more options needs
     * a new field and a new constructor parameter.
     */
    @NonNull
    public final PollOptionBinding primaryAction;
    @NonNull
    public final PollOptionBinding secondaryAction;
    @NonNull
    public final PollOptionBinding tertiaryAction;
    @NonNull
    public final PollOptionBinding quaternaryAction;
    @NonNull
    public final PollOptionBinding quinaryAction;
    @NonNull
    public final PollOptionBinding senaryAction;
    @NonNull
    public final PollOptionBinding septenaryAction;
    @NonNull
    public final PollOptionBinding octonaryAction;
    @NonNull
    public final PollOptionBinding nonaryAction;
    @NonNull
    public final IconTitleBinding contentBinding;
    @NonNull
    public final EmojiTextPairBinding bodyBinding;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ButtonProgressBinding progressBinding;
    @NonNull
    public final LinearLayoutCompat buttonRow;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. All
     * views arrive already inflated, and none is checked for null here.
     */
    public RowCommunityOpinions9PollDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, ShapeableImageView thumbnailView, ShapeableImageView iconView, ItemMessageBinding headerBinding, FlowTagsBinding footerBinding, TextPairBinding titleBinding, EmojiAppCompatTextView descriptionText, PollOptionBinding primaryAction, PollOptionBinding secondaryAction, PollOptionBinding tertiaryAction, PollOptionBinding quaternaryAction, PollOptionBinding quinaryAction, PollOptionBinding senaryAction, PollOptionBinding septenaryAction, PollOptionBinding octonaryAction, PollOptionBinding nonaryAction, IconTitleBinding contentBinding, EmojiTextPairBinding bodyBinding, View dividerView, ButtonProgressBinding progressBinding, LinearLayoutCompat buttonRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.titleBinding = titleBinding;
        this.descriptionText = descriptionText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
        this.quinaryAction = quinaryAction;
        this.senaryAction = senaryAction;
        this.septenaryAction = septenaryAction;
        this.octonaryAction = octonaryAction;
        this.nonaryAction = nonaryAction;
        this.contentBinding = contentBinding;
        this.bodyBinding = bodyBinding;
        this.dividerView = dividerView;
        this.progressBinding = progressBinding;
        this.buttonRow = buttonRow;
    }
}
