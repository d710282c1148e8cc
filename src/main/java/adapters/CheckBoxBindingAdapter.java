package adapters;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The checked-state binding adapters that the binding classes call: each hands over to the
 * data-binding library's CompoundButtonBindingAdapter.
 */
public class CheckBoxBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /**
     * Same as setChecked.
     */
    public static void setComicChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
