/*
 * Abstract binding base holding an icon, a container and a label view, plus a
 * LoadMoreCommentViewModel field that subclasses receive through the abstract setModel.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView labelText;

    public app.community.rows.LoadMoreCommentViewModel mModel;

    /**
     * Only stores the already-found views and passes the local field count on to the base class.
     */
    public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView icon, android.widget.LinearLayout container, androidx.emoji.widget.EmojiAppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.labelText = labelText;
    }

    public abstract void setModel(@Nullable app.community.rows.LoadMoreCommentViewModel model);
}
