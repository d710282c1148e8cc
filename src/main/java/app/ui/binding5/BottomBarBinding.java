/*
 * Holds final references to a bar's two buttons, their container, an icon, a divider and three
 * text views, set once by the constructor from views a concrete subclass has mapped. No bound
 * variable is declared, so these fields are all the state it adds.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BottomBarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnLeft;

    @NonNull
    public final MaterialButton btnRight;

    @NonNull
    public final LinearLayoutCompat lytButtons;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView txtFirst;

    @NonNull
    public final AppCompatTextView txtSecond;

    @NonNull
    public final AppCompatTextView txtThird;

    /**
     * The fields are final, so each view must be passed here and can't be swapped later.
     */
    public BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnLeft, MaterialButton btnRight, LinearLayoutCompat lytButtons,
            AppCompatImageView imgIcon, View divider, AppCompatTextView txtFirst,
            AppCompatTextView txtSecond, AppCompatTextView txtThird) {
        // The field count sizes the parent's table of observed fields; the Impl classes in this
        // package pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.lytButtons = lytButtons;
        this.imgIcon = imgIcon;
        this.divider = divider;
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
        this.txtThird = txtThird;
    }

}
