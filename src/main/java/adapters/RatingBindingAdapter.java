package adapters;

import android.widget.RatingBar;

import androidx.databinding.adapters.RatingBarBindingAdapter;

/**
 * The rating binding adapter that the binding classes call: hands over to the data-binding
 * library's RatingBarBindingAdapter.
 */
public class RatingBindingAdapter {

    public static void setRating(RatingBar view, float rating) {
        RatingBarBindingAdapter.setRating(view, rating);
    }
}
