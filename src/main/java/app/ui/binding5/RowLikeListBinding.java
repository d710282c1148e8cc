package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon and a label for a LikeRow. viewModel is a plain field, so assigning it directly
 * triggers no rebind.
 */
public abstract class RowLikeListBinding extends ViewDataBinding {

    public RowLikeListBinding(Object _bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView icon
        , androidx.emoji.widget.EmojiAppCompatTextView label
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @androidx.annotation.NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView label;

    public app.community.rows.LikeRow viewModel;

}
