/*
 * Abstract data-binding holder for a two-button confirmation dialog with a header text and a
 * message text. A concrete subclass maps the views and passes them to the constructor, which
 * stores them in final fields.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnApply;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMessage;

    /**
     * Called by a subclass after mapping. The arguments are stored positionally, so the apply
     * button, the not button, the header and the message must arrive in this order.
     */
    public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnApply
            , com.google.android.material.button.MaterialButton btnNot
            , androidx.appcompat.widget.AppCompatTextView txtHeader
            , androidx.appcompat.widget.AppCompatTextView txtMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnNot = btnNot;
        this.txtHeader = txtHeader;
        this.txtMessage = txtMessage;
    }
}
