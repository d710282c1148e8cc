/*
 * Holds the views of a card with an icon, a title and an action button, plus the
 * GenericImageCardModel they are bound from; the concrete subclass fills and binds them.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.tracker.symptom.GenericImageCardModel;

public abstract class ReminderButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * The model last passed to the subclass's setViewModel, read during each binding pass.
     */
    public GenericImageCardModel mViewModel;

    public ReminderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, MaterialCardView cardView, Guideline guideline,
        AppCompatImageView imgIcon, AppCompatTextView txtTitle) {
        // ViewDataBinding sizes its observer table from the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.guideline = guideline;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
    }

}
