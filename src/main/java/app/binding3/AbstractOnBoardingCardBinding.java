/*
 * Declares the views of an onboarding card for the data binding library. The constructor passes
 * the binding component, root view and local field count to ViewDataBinding and keeps the card's
 * button, icon and two text views. A concrete subclass fills viewModel and binds it.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.vip.ui.OnBoardingCardViewHolder;

public abstract class AbstractOnBoardingCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView subTitleText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Not final, because the subclass's setViewModel assigns it before it schedules a rebind.
     */
    public OnBoardingCardViewHolder viewModel;

    public AbstractOnBoardingCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, AppCompatImageView iconImage, AppCompatTextView subTitleText, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.iconImage = iconImage;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }
}
