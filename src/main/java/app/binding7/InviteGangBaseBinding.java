/*
 * Abstract holder for a row layout that exposes an image and two emoji text views as final fields.
 * It also has a public InviteMyGangRow field that the subclass fills. The views come in through
 * the constructor and are not reassigned afterwards.
 */
package app.binding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import profile.rows.InviteMyGangRow;

/**
 * Base class for generated data binding classes.
 */
public abstract class InviteGangBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;


    public InviteMyGangRow viewModel;
    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView subtitle;
    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView title;

    /**
     * Parameter order is image, title, subtitle, so subclasses must pass the views in that order
     * even though the fields are assigned in a different order.
     */
    public InviteGangBaseBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, androidx.appcompat.widget.AppCompatImageView image, androidx.emoji.widget.EmojiAppCompatTextView title,
                                    androidx.emoji.widget.EmojiAppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
}
