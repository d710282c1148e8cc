/*
 * Declares the view references for a status layout, which are an okay button, four text views and
 * a background view, on top of ViewDataBinding. ViewDataBinding receives the component, root and
 * local field count. Subclasses resolve the views and pass them in the constructor's order.
 */
package app.binding2;

import androidx.annotation.NonNull;

public abstract class StatusBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    
    public final com.google.android.material.button.MaterialButton buttonOkay;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textActive;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textCheckup;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textGraphInfo;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textSlightly;
    /**
     * StatusBinding fills this from ViewIds.view, slot 1.
     */
    @NonNull
    public final android.view.View backgroundView;

    public StatusBaseBinding(Object bindingComponent,
                        android.view.View root_,
                        int localFieldCount,
                        com.google.android.material.button.MaterialButton buttonOkay,
                        androidx.appcompat.widget.AppCompatTextView textActive,
                        androidx.appcompat.widget.AppCompatTextView textCheckup,
                        androidx.appcompat.widget.AppCompatTextView textGraphInfo,
                        androidx.appcompat.widget.AppCompatTextView textSlightly,
                        android.view.View backgroundView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.buttonOkay = buttonOkay;
        this.textActive = textActive;
        this.textCheckup = textCheckup;
        this.textGraphInfo = textGraphInfo;
        this.textSlightly = textSlightly;
        this.backgroundView = backgroundView;
    }

}
