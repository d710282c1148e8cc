/*
 * Abstract data binding base for a card layout with a card title, a circular title, four images
 * and left and right containers, bound to a FoodResultRow. The constructor only stores the view
 * references a subclass resolves, so every final field holds exactly what that subclass supplies.
 * Pushing the row into these views is left to the subclass through setModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.FoodResultRow;

import com.google.android.material.card.MaterialCardView;

public abstract class MultiCardBinding extends ViewDataBinding {

    public FoodResultRow model;

    @NonNull
    public final AppCompatImageView img1;

    @NonNull
    public final AppCompatImageView img2;

    @NonNull
    public final AppCompatImageView img3;

    @NonNull
    public final AppCompatImageView img4;

    @NonNull
    public final LinearLayout leftContainer;

    /**
     * Kept apart from the _root argument given to ViewDataBinding, which the constructor forwards
     * without storing.
     */
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final View rightEnd;

    @NonNull
    public final AppCompatTextView txtCardTitle;

    @NonNull
    public final AppCompatTextView txtCircularTitle;

    @NonNull
    public final View v;

    public MultiCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3, AppCompatImageView img4, LinearLayout leftContainer, MaterialCardView root, LinearLayout rightContainer, View rightEnd, AppCompatTextView txtCardTitle, AppCompatTextView txtCircularTitle, View v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.leftContainer = leftContainer;
        this.root = root;
        this.rightContainer = rightContainer;
        this.rightEnd = rightEnd;
        this.txtCardTitle = txtCardTitle;
        this.txtCircularTitle = txtCircularTitle;
        this.v = v;
    }

    /**
     * Subclasses decide how the row reaches the views and whether a rebind is requested.
     */
    public abstract void setModel(FoodResultRow model);

}
