/*
 * Holds the view references and the view model slot for the contest detail screen's binding. A
 * concrete subclass maps its layout, passes each view to the constructor and implements
 * setViewModel. The view fields are final and public so callers reach views directly, and
 * mViewModel is the only mutable state.
 */
package app.contest.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import app.contest.viewmodel.ContestItem;

public abstract class ContestDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialButton btnPrimary;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView lblDescription;

    @NonNull
    public final AppCompatTextView lblFullDescription;

    @NonNull
    public final AppCompatTextView lblSmallDescription;

    @NonNull
    public final AppCompatTextView lblTitle;

    @NonNull
    public final LinearLayoutCompat lytContestFields;

    @NonNull
    public final LinearLayoutCompat lytFooterButtons;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Written by the subclass's setViewModel and read during bind passes; it is null until a model
     * is set.
     */
    public ContestItem mViewModel;

    /**
     * Each view argument is stored unchanged in the matching field. _localFieldCount goes to
     * ViewDataBinding and sets how many observables the subclass can register by local id.
     */
    public ContestDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
        MaterialButton btnPrimary, MaterialButton btnShare, AppCompatImageView imgIcon,
        AppCompatTextView lblDescription, AppCompatTextView lblFullDescription,
        AppCompatTextView lblSmallDescription, AppCompatTextView lblTitle,
        LinearLayoutCompat lytContestFields, LinearLayoutCompat lytFooterButtons,
        ProgressBar progressBar, NestedScrollView scrollView, Toolbar toolbar,
        CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.btnPrimary = btnPrimary;
        this.btnShare = btnShare;
        this.imgIcon = imgIcon;
        this.lblDescription = lblDescription;
        this.lblFullDescription = lblFullDescription;
        this.lblSmallDescription = lblSmallDescription;
        this.lblTitle = lblTitle;
        this.lytContestFields = lytContestFields;
        this.lytFooterButtons = lytFooterButtons;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Expected to keep the model for the next bind pass; the contest detail binding also raises
     * its view-model bit and requests a rebind.
     */
    public abstract void setViewModel(ContestItem viewModel);
}
