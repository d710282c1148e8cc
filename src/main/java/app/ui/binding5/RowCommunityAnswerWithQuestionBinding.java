/*
 * Stores eleven views passed in by a subclass constructor, plus a mutable model field. The views
 * are final and assigned once, while mModel is public and can be replaced at any time. setModel is
 * abstract, so a subclass decides how the model reaches these views and when a rebind is
 * scheduled.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a feed item with a nested list, images and text views. Subclasses bind a
 * CommunityReplyViewModel2 through setModel.
 */
public abstract class RowCommunityAnswerWithQuestionBinding extends ViewDataBinding {

    @NonNull
    public final com.dallenia.recycler.view.customviews.CustomRecyclerview recycler;

    @NonNull
    public final android.widget.FrameLayout frame;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView subtitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badge;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView countText;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView caption;

    /**
     * There is no setter at this level, so assigning this field directly skips whatever dirty
     * marking or rebind request a subclass does in setModel.
     */
    public app.community.rows.CommunityReplyViewModel2 mModel;

    /**
     * Eleven views are assigned by position. Swapping two arguments of the same type, such as the
     * EmojiAppCompatTextView ones, compiles but binds the wrong view.
     */
    public RowCommunityAnswerWithQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallenia.recycler.view.customviews.CustomRecyclerview recycler, android.widget.FrameLayout frame, android.widget.ImageView image, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatImageView avatar, androidx.emoji.widget.EmojiAppCompatTextView subtitle, androidx.appcompat.widget.AppCompatImageView badge, androidx.emoji.widget.EmojiAppCompatTextView countText, android.widget.TextView title, android.widget.LinearLayout container, androidx.emoji.widget.EmojiAppCompatTextView caption) {
        // The local field count goes unchanged to ViewDataBinding and sets how many observable
        // slots exist. It must be at least the number of local field ids the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as passed, with no null check; the @NonNull annotations are hints
        // only.
        this.recycler = recycler;
        this.frame = frame;
        this.image = image;
        this.icon = icon;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.badge = badge;
        this.countText = countText;
        this.title = title;
        this.container = container;
        this.caption = caption;
    }

    public abstract void setModel(@Nullable app.community.rows.CommunityReplyViewModel2 model);
}
