/*
 * Declares the title, subtitle and divider views of a section header, together with the
 * FilterLabelViewModel slot that a subclass binds into them. The constructor stores the views it
 * is given and hands the component, root and field count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.recipe.viewmodel.FilterLabelViewModel;

public abstract class SectionHeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final android.view.View divider;

    public FilterLabelViewModel mViewModel;

    public SectionHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
