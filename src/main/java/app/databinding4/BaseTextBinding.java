/*
 * Base binding for an affiliates text block with title, body and caption views and a
 * ProductAffiliatesViewModel slot. Unlike the other bases here, it declares setViewModel abstract,
 * so a concrete subclass must define how a new model is stored and scheduled for binding.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.productdetails.ProductAffiliatesViewModel;

public abstract class BaseTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView captionText;
    public ProductAffiliatesViewModel viewModel;
    public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText
            , AppCompatTextView bodyText
            , AppCompatTextView captionText


    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.captionText = captionText;

    }

    public abstract void setViewModel(ProductAffiliatesViewModel ViewModel);
}
