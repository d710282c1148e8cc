package adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * The margin binding adapter that the binding classes call: sets the same margin on every side.
 */
public class MarginBindingAdapter {

    public static void setMargin(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
        }
    }
}
