/*
 * Keeps the single LinearLayout container of an alert banner row and requires subclasses to accept
 * the banner model through setModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.community.rows.AlertBannerModel;

public abstract class ItemLinearLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    public AlertBannerModel model;

    public ItemLinearLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Each concrete subclass has to supply this, since the class only declares the model field and
     * never binds it itself.
     */
    public abstract void setModel(AlertBannerModel Item);
}
