/*
 * Declares the view references for a data-binding layout with a title, a message, a close image,
 * an action button inside an action bar, and a divider. Subclasses do the binding work. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then stores each view as given.
 */
package app.binding2;

import androidx.annotation.NonNull;

public abstract class ButtonBarBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatImageView imageClose;
    @NonNull
    
    public final com.google.android.material.button.MaterialButton buttonAction;
    @NonNull
    
    public final androidx.appcompat.widget.LinearLayoutCompat actionBar;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    
    public final androidx.appcompat.widget.AppCompatTextView textMessage;
    @NonNull
    public final android.view.View dividerView;

    public ButtonBarBaseBinding(Object bindingComponent,
                        android.view.View root_,
                        int localFieldCount,
                        androidx.appcompat.widget.AppCompatImageView imageClose,
                        com.google.android.material.button.MaterialButton buttonAction,
                        androidx.appcompat.widget.LinearLayoutCompat actionBar,
                        androidx.appcompat.widget.AppCompatTextView textTitle,
                        androidx.appcompat.widget.AppCompatTextView textMessage,
                        android.view.View dividerView
    ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks, which sizes its listener storage.
        super(bindingComponent, root_, localFieldCount);
        this.imageClose = imageClose;
        this.buttonAction = buttonAction;
        this.actionBar = actionBar;
        this.textTitle = textTitle;
        this.textMessage = textMessage;
        this.dividerView = dividerView;
    }
}
