/*
 * Abstract holder for the reward card layout's views. The constructor forwards the binding
 * component, the root view and the observable-slot count to ViewDataBinding, then stores the nine
 * views it receives. RewardsFragmentBinding supplies these views from its bindings array.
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

public abstract class RewardsFragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatImageView imageViewFirst;
    @NonNull
    public final AppCompatImageView imageViewSecond;
    @NonNull
    public final LinearLayout linearLayoutFirst;
    @NonNull
    public final LinearLayout linearLayoutSecond;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final AppCompatTextView textViewFirst;
    @NonNull
    public final AppCompatTextView textViewSecond;
    @NonNull
    public final AppCompatTextView textViewThird;

    /**
     * The current row, which is mutable. RewardsFragmentBinding sets it in setViewModel and reads
     * it at the start of each executeBindings pass.
     */
    public LoyaltyRewardRow viewModel;

    public RewardsFragmentBaseBinding(Object bindComponent, View view, int num, CoordinatorLayout coordinatorLayout, AppCompatImageView imageViewFirst, AppCompatImageView imageViewSecond
    , LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond, RelativeLayout relativeLayout, AppCompatTextView textViewFirst, AppCompatTextView textViewSecond
    , AppCompatTextView textViewThird) {
        super(bindComponent, view, num);
        this.coordinatorLayout = coordinatorLayout;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.relativeLayout = relativeLayout;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }
}
