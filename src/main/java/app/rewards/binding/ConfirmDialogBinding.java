/*
 * Abstract binding for a confirmation dialog that holds its header and label text views and its
 * positive and negative buttons; a subclass supplies the views.
 */
package app.rewards.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatTextView lblLabel;
   @NonNull
   public final MaterialButton btnPositive;
   @NonNull
   public final MaterialButton btnNegative;
   @NonNull
   public final AppCompatTextView lblHeader;


    /**
     * Arguments arrive as negative button, positive button, header, label, which differs from the
     * field order, so callers must pass the views in exactly this order.
     */
    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount
                                   , MaterialButton btnNegative
                                   , MaterialButton btnPositive
                                   , AppCompatTextView lblHeader
                                   , AppCompatTextView lblLabel
)
    {
        super(bindingComponent, root, localFieldCount);
        this.lblLabel = lblLabel;
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
        this.lblHeader = lblHeader;
    }
}
