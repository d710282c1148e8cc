/*
 * Abstract binding holding a button bar's views: a primary button, its container, a divider and
 * three text labels, each assigned once in the constructor and final afterwards. pageState carries
 * a reviews model for implementing classes; nothing here reads it or requests a rebind when it is
 * set.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.productdetails.ProductReviewsModel;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final LinearLayoutCompat buttonContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;
    public ProductReviewsModel pageState;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, LinearLayoutCompat buttonContainer, View divider, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
        // The local field count sizes the observable registrations that ViewDataBinding keeps for
        // implementing classes.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
