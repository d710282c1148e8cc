/*
 * Abstract base for the sticker row binding, holding its image, root layout, checked text view and
 * separator, plus the StickerCategoryViewModel. The subclass passes these views from fixed
 * mapBindings slots, and the constructor stores them once. model stays mutable and is replaced by
 * the subclass setter, which then marks the binding dirty.
 */
package app.binding9;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import privario.rows.StickerCategoryViewModel;

public abstract class StickerItemBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckedTextView checkedTextView;
    @NonNull
    public final View separator;
    public StickerCategoryViewModel model;

    /**
     * The views must arrive non-null, because the subclass clears their tags and sets listeners on
     * them right after this call.
     */
    public StickerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, ConstraintLayout rootLayout, CheckedTextView checkedTextView, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.checkedTextView = checkedTextView;
        this.separator = separator;

    }

}
