/*
 * Abstract binding for a contest side-menu card, exposing its action button, icon and two text
 * views plus the SideMenuContestItem it renders. ContestActionBindingImpl fills in the view model
 * and drives the views from it.
 */
package app.contest.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.contest.viewmodel.SideMenuContestItem;

import com.google.android.material.button.MaterialButton;

public abstract class ContestActionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView descriptionView;

    /**
     * Written by the subclass's setViewModel; read on each executeBindings pass and may be null.
     */
    public SideMenuContestItem viewModel;

    /**
     * descView is stored as descriptionView.
     */
    public ContestActionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView descView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descView;
    }

}
