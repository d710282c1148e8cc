/*
 * Keeps the icon, title, vote button and vote count views of a suggested topic row. The
 * constructor sets up ViewDataBinding with the root and field count and then stores the four
 * views. The topic model is held in a public field for a subclass to bind.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.community.rows.SuggestedTopicViewModel;

public abstract class PollOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final MaterialButton voteButton;
    @NonNull
    public final AppCompatTextView votes;
    /**
     * Starts as null; this class never assigns or reads it, so the vote button and count show
     * nothing from it unless a subclass binds them.
     */
    public SuggestedTopicViewModel model;

    public PollOptionItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView icon,
            AppCompatTextView title,
            MaterialButton voteButton,
            AppCompatTextView votes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.voteButton = voteButton;
        this.votes = votes;
    }
}
