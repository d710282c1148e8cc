package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The view binding adapters that the binding classes call: click listeners, backgrounds, a number
 * shown as text and a colour applied to text.
 */
public class ViewBindingAdapter {

    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(view, listener, clickable);
    }

    /**
     * Same as setOnClick.
     */
    public static void bindClick(View view, View.OnClickListener listener, boolean clickable) {
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(view, listener, clickable);
    }

    public static void setBackground(View view, Drawable drawable) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(view, drawable);
    }

    public static void setNumber(TextView view, int number) {
        view.setText(String.valueOf(number));
    }

    /**
     * Sets the text colour of a text view, or of every text view inside a layout.
     */
    public static void applyColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyColor(group.getChildAt(i), color);
            }
        }
    }
}
