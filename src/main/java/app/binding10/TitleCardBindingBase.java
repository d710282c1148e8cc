/*
 * Holds the icon, symptom container and title views of a symptoms card, plus its
 * SymptomsCardModel. RowHealingSymptomsBindingImpl passes in the three views, assigns viewModel in
 * its setter and reads all four when binding.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.tapassets.CustomTitleTextView;

import tracker.cards.SymptomsCardModel;

public abstract class TitleCardBindingBase extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView icon;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final CustomTitleTextView title;
    public SymptomsCardModel viewModel;

    public TitleCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView icon, LinearLayoutCompat container, CustomTitleTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }
}
