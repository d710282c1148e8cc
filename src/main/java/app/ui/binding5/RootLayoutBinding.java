/*
 * Keeps a single constraint layout reference for an item whose model is
 * EditProfileBottomSheet.OptionItem, a member type of that sheet class.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import community.addkid.EditProfileBottomSheet;

public abstract class RootLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public EditProfileBottomSheet.OptionItem mViewModel;

    public RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
