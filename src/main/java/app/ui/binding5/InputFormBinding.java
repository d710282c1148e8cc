/*
 * Abstract data binding for a form layout with a constraint layout, a submit button and an
 * editable input field. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding and stores each view in a final, non-null field.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    public InputFormBinding(Object _bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layout
        , com.google.android.material.button.MaterialButton submitButton
        , androidx.appcompat.widget.AppCompatEditText inputField
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputField;

}
