package app.binding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the due date method sheet: the conception day option and the first day of period option.
 */
public abstract class ConceptionDayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txtFirstDayOfConception;
    @NonNull
    public final AppCompatTextView txtFirstDayOfPeriod;

    public ConceptionDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView txtFirstDayOfConception, AppCompatTextView txtFirstDayOfPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFirstDayOfConception = txtFirstDayOfConception;
        this.txtFirstDayOfPeriod = txtFirstDayOfPeriod;
    }
}
