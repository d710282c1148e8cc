/*
 * Abstract holder for a row with an icon and a check box. It carries a PostStateModel and a
 * ReactionLikeViewModel, and subclasses implement the setters that bind them.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import analytics.events.ReactionLikeViewModel;
import app.community.rows.PostStateModel;

public abstract class SelectableItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatCheckBox selectCheckBox;
    public PostStateModel viewModel;
    public ReactionLikeViewModel item;

    public SelectableItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView icon, AppCompatCheckBox ck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.selectCheckBox = ck;
    }
    public abstract void setViewModel(PostStateModel viewModel);
    public abstract void setItem(ReactionLikeViewModel item);
}
