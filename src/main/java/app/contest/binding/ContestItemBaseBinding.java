/*
 * Holds the button, image and two labels of a contest list item, along with the ContestItem they
 * show. A subclass maps the layout, passes the views to the constructor and fills mViewModel.
 */
package app.contest.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.contest.viewmodel.ContestItem;

public abstract class ContestItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView lblTitle;

    @NonNull
    public final AppCompatTextView lblSubTitle;

    /**
     * Written by the subclass's setViewModel; it is null until a model is set.
     */
    public ContestItem mViewModel;

    /**
     * Each view is stored as given, and _localFieldCount goes to ViewDataBinding.
     */
    public ContestItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnAction, AppCompatImageView imgIcon, AppCompatTextView lblTitle,
        AppCompatTextView lblSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.imgIcon = imgIcon;
        this.lblTitle = lblTitle;
        this.lblSubTitle = lblSubTitle;
    }
}
