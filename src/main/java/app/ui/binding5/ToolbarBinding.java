/*
 * Abstract binding base for a layout with a collapsing app bar, a toolbar, title texts, an action
 * button, an included layout's binding and a recycler. It only stores what the caller found, plus
 * a TopicSelectViewModel. Binding of the model belongs to subclasses through setModel.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView title;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView subtitle;

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;

    /**
     * Holds the nested binding of an included layout rather than a view; the included layout's
     * views are reached through it.
     */
    @NonNull
    public final app.binding.includes.ErrorLayoutBinding header;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final com.dallenia.recycler.view.customviews.CustomRecyclerview recycler;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView labelText;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView countText;

    /**
     * Public and written nowhere in this class, so it stays null until a subclass or caller sets
     * it.
     */
    public app.community.rows.TopicSelectViewModel mModel;

    /**
     * Receives twelve views and one included binding, all already found. It stores them and passes
     * the local field count to the base class.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, androidx.emoji.widget.EmojiAppCompatTextView title, androidx.emoji.widget.EmojiAppCompatTextView subtitle, com.google.android.material.button.MaterialButton actionButton, androidx.appcompat.widget.AppCompatImageView icon, app.binding.includes.ErrorLayoutBinding header, android.widget.LinearLayout container, com.dallenia.recycler.view.customviews.CustomRecyclerview recycler, androidx.appcompat.widget.Toolbar toolbar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, androidx.constraintlayout.widget.ConstraintLayout root, androidx.emoji.widget.EmojiAppCompatTextView labelText, androidx.emoji.widget.EmojiAppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.title = title;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
        this.icon = icon;
        this.header = header;
        this.container = container;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.root = root;
        this.labelText = labelText;
        this.countText = countText;
    }

    public abstract void setModel(@Nullable app.community.rows.TopicSelectViewModel model);

    /**
     * Returns the field as it is, so the result is whatever was last stored there, or null.
     */
    @Nullable
    public app.community.rows.TopicSelectViewModel getModel() {
        return mModel;
    }
}
