package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The background binding adapter that the binding classes call: hands over to the data-binding
 * library's ViewBindingAdapter.
 */
public class BackgroundBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(view, drawable);
    }
}
