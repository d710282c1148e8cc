package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.ArticleRowModel;

/**
 * Icon with title, subtitle and count texts. Only the views are final; viewModel is a public field
 * left null until assigned.
 */
public abstract class LayoutPostBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    public ArticleRowModel viewModel;

    /**
     * Views are stored exactly as passed, so callers must supply non-null ones.
     */
    public LayoutPostBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

}
