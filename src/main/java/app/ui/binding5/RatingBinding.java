package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one rating bar and a PollStateModel. The field is plain, so assigning it triggers no
 * rebind.
 */
public abstract class RatingBinding extends ViewDataBinding {

    public RatingBinding(Object _bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatRatingBar ratingBar
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
    }

    public app.community.rows.PollStateModel viewModel;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;

}
