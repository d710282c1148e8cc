/*
 * Holds the views of a reward layout with a single LinearLayout. The constructor passes the
 * binding component, the root view and the observable-slot count to ViewDataBinding, then stores
 * the eight views it receives in final fields.
 */
package app.rewards.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.rewards2.LoyaltyRewardRow;

public abstract class RewardsPartialBaseBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatImageView imageViewFirst;
    @NonNull
    public final AppCompatImageView imageViewSecond;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final AppCompatTextView textViewFirst;
    @NonNull
    public final AppCompatTextView textViewSecond;
    @NonNull
    public final AppCompatTextView textViewThird;

    /**
     * The view-model reference is public and mutable, unlike the view fields, which are final and
     * assigned once in the constructor.
     */
    public LoyaltyRewardRow viewModel;

    public RewardsPartialBaseBinding(Object bindComponent, View view, int num, CoordinatorLayout coordinatorLayout, AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond
        , LinearLayout linearLayout, RelativeLayout relativeLayout, AppCompatTextView textViewFirst, AppCompatTextView textViewSecond
        , AppCompatTextView textViewThird) {
        super(bindComponent, view, num);
        this.coordinatorLayout = coordinatorLayout;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }
}
