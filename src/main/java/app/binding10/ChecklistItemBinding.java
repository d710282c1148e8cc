/*
 * Base binding for a checklist item layout holding a card, an image and three text views, with
 * static inflate helpers that return a typed binding. The three-argument inflate supplies the
 * default binding component and delegates to the four-argument one, which inflates the
 * item_new_checklist layout through ViewDataBinding.inflateInternal and casts the result.
 * Subclasses provide setModel to fill mModel.
 */
package app.binding10;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources18.LayoutIds;

public abstract class ChecklistItemBinding extends ViewDataBinding {

    public final com.google.android.material.card.MaterialCardView card;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public tracker.cards.CheckListItemModel mModel;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public ChecklistItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView valueText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @NonNull
    public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so with true the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the binding created for this layout to be a ChecklistItemBinding; any
        // other binding type fails here with a ClassCastException.
        return (ChecklistItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_new_checklist, root, attachToRoot, component);
    }

    public abstract void setModel(tracker.cards.CheckListItemModel model);
}
