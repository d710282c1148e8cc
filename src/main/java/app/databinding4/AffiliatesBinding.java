/*
 * Abstract data-binding class for the affiliates layout. It keeps three view references and holds
 * a nullable ProductAffiliatesViewModel in mItem, which getViewModel returns and a subclass fills
 * through setViewModel. The inflate overloads build an instance from layout_product_affiliates via
 * ViewDataBinding.inflateInternal, and the one-argument form passes the default binding component.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources19.R;

public abstract class AffiliatesBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;
    // variables
    @Nullable
    public app.productdetails.ProductAffiliatesViewModel mItem;

    /**
     * Only stores the supplied views after the base constructor runs; localFieldCount goes
     * straight to ViewDataBinding, which sizes its table of observed fields from it.
     */
    public AffiliatesBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.imageview.ShapeableImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.image = image;
    }
    public abstract void setViewModel(@Nullable app.productdetails.ProductAffiliatesViewModel viewModel);

    @Nullable
    public app.productdetails.ProductAffiliatesViewModel getViewModel() {
        return mItem;
    }
    @NonNull
    public static AffiliatesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AffiliatesBinding inflate(@NonNull android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (AffiliatesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_affiliates, null, false, component);
    }
}
