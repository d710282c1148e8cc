package app.binding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the due date info sheet: the scrolling explanation and the two buttons that pick the
 * conception date or the first day of the last period.
 */
public abstract class UseDateBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnUseConception;
    @NonNull
    public final MaterialButton btnUseFirst;
    @NonNull
    public final NestedScrollView scrollView;

    public UseDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnUseConception, MaterialButton btnUseFirst, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUseConception = btnUseConception;
        this.btnUseFirst = btnUseFirst;
        this.scrollView = scrollView;
    }
}
