/*
 * Abstract binding base that holds an icon, a title, a subtitle and a divider view, plus a
 * PostStateModel field that subclasses bind from through setModel.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView title;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView subtitle;

    @NonNull
    public final android.view.View divider;

    /**
     * Public and starting null; nothing in this class writes it.
     */
    public app.community.rows.PostStateModel mModel;

    /**
     * The views arrive already found. The local field count goes to the base class as the number
     * of observable slots a subclass registers.
     */
    public IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView icon, androidx.emoji.widget.EmojiAppCompatTextView title, androidx.emoji.widget.EmojiAppCompatTextView subtitle, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
    }

    public abstract void setModel(@Nullable app.community.rows.PostStateModel model);
}
