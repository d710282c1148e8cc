/*
 * Exposes fifteen views of one layout as non-null final fields: three rows, three icons, three
 * constraint cards, a footer row, a caption and four plain divider views. It declares no bindable
 * variable and no abstract setter. The class only passes the binding component, root and
 * observed-field count to ViewDataBinding and keeps the references a subclass hands in.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandedPostBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat rowOne;
    @NonNull
    public final LinearLayoutCompat rowTwo;
    @NonNull
    public final LinearLayoutCompat rowThree;
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final ConstraintLayout cardOne;
    @NonNull
    public final ConstraintLayout cardTwo;
    @NonNull
    public final ConstraintLayout cardThree;
    @NonNull
    public final LinearLayoutCompat footerRow;
    @NonNull
    public final AppCompatTextView caption;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;

    /**
     * Arguments are stored strictly by position. Several parameters share a type: three
     * LinearLayoutCompat rows, three icons, three ConstraintLayout cards and four Views. Passing
     * two of them in swapped order still compiles but points the fields at the wrong views.
     */
    public ExpandedPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree,
        AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
        ConstraintLayout cardOne, ConstraintLayout cardTwo, ConstraintLayout cardThree,
        LinearLayoutCompat footerRow, AppCompatTextView caption, View dividerOne, View dividerTwo,
        View dividerThree, View dividerFour) {
        // Must come first, since Java requires the super call before field assignments, and
        // ViewDataBinding uses the root and field count to size its field observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.footerRow = footerRow;
        this.caption = caption;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

}
