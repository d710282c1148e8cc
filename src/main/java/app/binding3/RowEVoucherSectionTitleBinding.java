/*
 * Abstract base for a row binding with one AppCompatTextView and a nullable SectionTitleRow field,
 * which a subclass assigns and reads when it writes the row title into that text.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.SectionTitleRow;

public abstract class RowEVoucherSectionTitleBinding extends ViewDataBinding  {

    @Nullable
    public SectionTitleRow viewModel;
    @NonNull
    public final AppCompatTextView textView;

    public RowEVoucherSectionTitleBinding(Object bindingComponent, View root_, int localFieldCount, AppCompatTextView textViewParam) {
        super(bindingComponent, root_, localFieldCount);
        this.textView = textViewParam;
    }
}
