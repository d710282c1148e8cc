/*
 * Wraps one checked text view for a list option; its CommunityFilterViewModel sits in the public
 * mOption field, which has no setter here, so it stays null until code writes it directly.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.CommunityFilterViewModel;

public abstract class CheckedItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckedTextView chkItem;

    public CommunityFilterViewModel mOption;

    public CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckedTextView chkItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkItem = chkItem;
    }
}
