package app.binding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Views of the due date action sheet: one button for a known due date, one that calculates it.
 */
public abstract class DueDateBannerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCalculateDueDate;
    @NonNull
    public final MaterialButton btnKnowDueDate;

    public DueDateBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnCalculateDueDate, MaterialButton btnKnowDueDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCalculateDueDate = btnCalculateDueDate;
        this.btnKnowDueDate = btnKnowDueDate;
    }
}
