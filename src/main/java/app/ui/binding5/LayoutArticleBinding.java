package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that holds the card's views. They are fixed at construction, and viewModel is the
 * only field that can change later.
 */
public abstract class LayoutArticleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    // variables
    public app.community.rows.RecommendedArticleRow viewModel;

    /**
     * The view order here must match the subclass's super call. A mismatch between two text views
     * of the same type would still compile.
     */
    public LayoutArticleBinding(Object bindingComponent,
        View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView timeText
       ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

}
