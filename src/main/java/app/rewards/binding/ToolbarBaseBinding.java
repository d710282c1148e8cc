/*
 * Abstract data-binding base for a collapsing-toolbar rewards layout with a points header. It
 * stores seventeen view references handed over by a concrete subclass that maps the inflated
 * layout, plus the LoyaltyRewardRow that subclass binds. Nothing here reads or updates the views.
 * Storing a new row and applying it during a binding pass are left to the subclass, so callers go
 * through setViewModel and let ViewDataBinding run the pass.
 */
package app.rewards.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.rewards2.LoyaltyRewardRow;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    /**
     * Holds the row set through setViewModel; it may be null, so code reading it during a binding
     * pass has to check first.
     */
    public LoyaltyRewardRow viewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatTextView currentPointLabel;
    @NonNull
    public final AppCompatTextView currentPointValue;
    @NonNull
    public final AppCompatTextView expiringPointsText;
    @NonNull
    public final AppCompatTextView toolbarBalanceText;

    public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appBar, LinearLayout bodyLayout,
                                 CoordinatorLayout coordinatorLayout, AppCompatTextView headerText,
                                 AppCompatImageView backButton, AppCompatImageView shareButton,
                                 RelativeLayout headerLayout, AppCompatTextView balanceText,
                                 ProgressBar progressBar, ConstraintLayout contentLayout,
                                 LinearLayout footerLayout, Toolbar toolbar,
                                 CollapsingToolbarLayout collapsingToolbar, AppCompatTextView currentPointLabel,
                                 AppCompatTextView currentPointValue, AppCompatTextView expiringPointsText,
                                 AppCompatTextView toolbarBalanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bodyLayout = bodyLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerText = headerText;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.headerLayout = headerLayout;
        this.balanceText = balanceText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.currentPointLabel = currentPointLabel;
        this.currentPointValue = currentPointValue;
        this.expiringPointsText = expiringPointsText;
        this.toolbarBalanceText = toolbarBalanceText;
    }

    /**
     * Abstract, so each concrete layout binding decides which dirty bit a new row sets and which
     * views it refreshes.
     */
    public abstract void setViewModel(@Nullable LoyaltyRewardRow viewModel);
}
