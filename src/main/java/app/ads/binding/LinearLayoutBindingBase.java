/*
 * Abstract data-binding base for a layout whose only exposed view is a root LinearLayout. It also
 * holds a nullable banner model that subclasses supply through setModel.
 */
package app.ads.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {
        @NonNull
        public final android.widget.LinearLayout rootLayout;
    @Nullable
    public app.ads.model2.MediumBannerAdViewModel Model;

    public LinearLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations must store the model in the Model field, because the binding pass reads it
     * from there rather than from a parameter.
     */
    public abstract void setModel(@Nullable app.ads.model2.MediumBannerAdViewModel Model);

}
