package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single TextView and no view model.
 */
public abstract class RowUserRoleBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged.
     */
    public RowUserRoleBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
