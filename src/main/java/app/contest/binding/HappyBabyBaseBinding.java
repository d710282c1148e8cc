/*
 * Holds the button, image and two text views of the happy-baby card so callers can reach them by
 * field; a subclass maps the layout and passes the views in.
 */
package app.contest.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class HappyBabyBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final AppCompatImageView imgHappyBaby;

    @NonNull
    public final AppCompatTextView txtSubTitle;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Views are stored as given, and _localFieldCount goes to ViewDataBinding.
     */
    public HappyBabyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnSubmit, AppCompatImageView imgHappyBaby, AppCompatTextView txtSubTitle,
        AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imgHappyBaby = imgHappyBaby;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }
}
