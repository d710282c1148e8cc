package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.ReplyTitleRowModel;

/**
 * Label plus spinner row. viewModel is a plain public field, so assigning it triggers no rebind.
 */
public abstract class SpinnerBinding extends ViewDataBinding {
    @NonNull
    public final EmojiAppCompatTextView label;
    @NonNull
    public final AppCompatSpinner spinner;
    public ReplyTitleRowModel viewModel;

    public SpinnerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatSpinner spinner, EmojiAppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.label = label;
    }

}
