/*
 * Holds the views of a post card: outer and photo MaterialCardViews, an avatar, a photo, an icon,
 * three constraint layouts for header, body and footer, a title, three emoji text counters and a
 * timestamp. The only data field is viewState, a RecommendedPostRow2. No setter or binding step is
 * declared here, so this class writes nothing into the views itself and only keeps the references
 * passed to its constructor.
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

import app.community.rows.RecommendedPostRow2;

public abstract class PostCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final MaterialCardView photoCard;
    @NonNull
    public final AppCompatImageView photo;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final EmojiAppCompatTextView likeCount;
    @NonNull
    public final EmojiAppCompatTextView commentCount;
    @NonNull
    public final EmojiAppCompatTextView shareCount;
    @NonNull
    public final AppCompatTextView timestamp;

    /**
     * Thirteen views arrive positionally and are assigned in the same order. Several share a type:
     * two MaterialCardViews, three AppCompatImageViews, three ConstraintLayouts, three emoji
     * counters and two AppCompatTextViews. A misordered call therefore compiles yet leaves, for
     * example, likeCount holding the view meant for commentCount.
     */
    public PostCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView card, AppCompatImageView avatar, MaterialCardView photoCard,
        AppCompatImageView photo, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
        ConstraintLayout footerLayout, AppCompatTextView title, AppCompatImageView icon,
        EmojiAppCompatTextView likeCount, EmojiAppCompatTextView commentCount,
        EmojiAppCompatTextView shareCount, AppCompatTextView timestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.avatar = avatar;
        this.photoCard = photoCard;
        this.photo = photo;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.title = title;
        this.icon = icon;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.timestamp = timestamp;
    }

    public RecommendedPostRow2 viewState;

}
