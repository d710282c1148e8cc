/*
 * Keeps direct references to the views of a profile rank list row: an action button, a divider,
 * several icons, emoji-capable text views for the title, subtitle, count, stat and caption, a
 * plain label, and the containers that hold them. The constructor hands the binding component,
 * root view and observed-field count to ViewDataBinding and then stores each child view in a final
 * field. Callers can then reach any view without a lookup. The row data sits in the public model
 * field for a concrete subclass to bind.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.community.rows.ProfileRankRow;

public abstract class ActionItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout row;
    @NonNull
    public final RelativeLayout topRow;
    @NonNull
    public final RelativeLayout bottomRow;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final EmojiAppCompatTextView title;
    @NonNull
    public final EmojiAppCompatTextView subtitle;
    @NonNull
    public final EmojiAppCompatTextView countText;
    @NonNull
    public final EmojiAppCompatTextView statText;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final EmojiAppCompatTextView caption;
    /**
     * Starts as null and is never read or written in this class, so assigning it alone changes
     * nothing on screen.
     */
    public ProfileRankRow model;

    public ActionItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton button,
            View divider,
            AppCompatImageView icon,
            LinearLayout row,
            RelativeLayout topRow,
            RelativeLayout bottomRow,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            EmojiAppCompatTextView title,
            EmojiAppCompatTextView subtitle,
            EmojiAppCompatTextView countText,
            EmojiAppCompatTextView statText,
            AppCompatTextView label,
            EmojiAppCompatTextView caption
    ) {
        // The parent constructor must run before the fields are assigned; _localFieldCount is the
        // number of observable fields ViewDataBinding will track for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view argument is stored exactly as passed, so a field points at whatever view the
        // caller mapped for that slot.
        this.button = button;
        this.divider = divider;
        this.icon = icon;
        this.row = row;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.countText = countText;
        this.statText = statText;
        this.label = label;
        this.caption = caption;
    }
}
