package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.CommunitySubFilterRow;

/**
 * Binding with one title text view for a sub filter row. The model field starts null.
 */
public abstract class RowSubFilterOptionsBinding extends ViewDataBinding {

    public CommunitySubFilterRow mViewModel;

    @NonNull
    public final AppCompatTextView titleText;

    public RowSubFilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
