package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The image binding adapters that the binding classes call: both set the drawable of an image view.
 */
public class ImageBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Same as setImageDrawable.
     */
    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
