/*
 * Holds the single text view of a row layout and the TaggingRowModel it shows, and inflates that
 * layout as a binding through the data binding library.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.tracker.symptom.TaggingRowModel;

public abstract class RowContentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView contentText;

    /**
     * Set by the subclass's setViewModel and returned as-is by getViewModel; null before any model
     * is set.
     */
    public TaggingRowModel mViewModel;

    public RowContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    @NonNull
    public static RowContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout row_content_tag and returns its binding; the cast
        // holds only if that layout's binding is this type.
        return (RowContentBinding) ViewDataBinding.inflateInternal(inflater, app.resources8.Layout2.row_content_tag, root,
            attachToRoot, component);
    }

    /**
     * RowContentBindingImpl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(TaggingRowModel viewModel);

    public TaggingRowModel getViewModel() {
        return mViewModel;
    }

}
