/*
 * Keeps references to the views of a recommended question card. These are a primary card and a
 * secondary card, each with an icon and its own ConstraintLayout, a title, a subtitle, a badge
 * icon and three emoji-capable text lines. The constructor passes the binding component, root view
 * and field count to ViewDataBinding and stores each view in a final field. The question item
 * model is held in a public field for a subclass to bind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.RecommendedQuestionItem;

public abstract class StoryItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView icon;
    /**
     * The secondary card, icon and layout mirror the primary set, so any change to one side leaves
     * the other as it is.
     */
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final AppCompatImageView secondaryIcon;
    @NonNull
    public final ConstraintLayout primaryLayout;
    @NonNull
    public final ConstraintLayout secondaryLayout;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatImageView badge;
    /**
     * The three lines are separate text views, so splitting text across them is up to whatever
     * binds the model.
     */
    @NonNull
    public final EmojiAppCompatTextView lineOne;
    @NonNull
    public final EmojiAppCompatTextView lineTwo;
    @NonNull
    public final EmojiAppCompatTextView lineThree;
    /**
     * Not assigned or read anywhere in this class; it stays null until set.
     */
    public RecommendedQuestionItem model;

    public StoryItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialCardView card,
            AppCompatTextView title,
            AppCompatImageView icon,
            MaterialCardView secondaryCard,
            AppCompatImageView secondaryIcon,
            ConstraintLayout primaryLayout,
            ConstraintLayout secondaryLayout,
            AppCompatTextView subtitle,
            AppCompatImageView badge,
            EmojiAppCompatTextView lineOne,
            EmojiAppCompatTextView lineTwo,
            EmojiAppCompatTextView lineThree
    ) {
        // ViewDataBinding must be set up with the root and field count before the child views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.title = title;
        this.icon = icon;
        this.secondaryCard = secondaryCard;
        this.secondaryIcon = secondaryIcon;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.subtitle = subtitle;
        this.badge = badge;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.lineThree = lineThree;
    }
}
