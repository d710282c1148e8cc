/*
 * Holds the close button, guideline and action button of the sheet layout, plus its
 * RelatedProductsViewAllViewModel. ActionSheetBinding passes the views in through this constructor
 * and assigns viewModel in its setter.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import tracker.cards.RelatedProductsViewAllViewModel;

public abstract class ActionSheetBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final MaterialButton actionButton;
    /**
     * Not final: it is reassigned by the subclass setter, read on each binding pass, and may be
     * null.
     */
    public RelatedProductsViewAllViewModel viewModel;

    public ActionSheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton, Guideline guideline, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.guideline = guideline;
        this.actionButton = actionButton;
    }
}
