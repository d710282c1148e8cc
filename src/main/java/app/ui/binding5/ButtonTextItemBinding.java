/*
 * Keeps the button, container and label views of a reply placeholder row, so code holding the
 * binding can reach them directly; the placeholder model is left in a public field for a subclass
 * to bind.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.community.rows.ReplyPlaceholderViewModel;

public abstract class ButtonTextItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView label;
    /**
     * Not touched by the constructor or by anything in this class, so it stays null until set.
     */
    public ReplyPlaceholderViewModel model;

    public ButtonTextItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MaterialButton button,
            RelativeLayout container,
            AppCompatTextView label
    ) {
        // ViewDataBinding must be set up with the root and field count before the child views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.label = label;
    }
}
