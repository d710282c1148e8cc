/*
 * Abstract binding for an e-voucher detail screen: it holds final references to the app bar,
 * toolbar, progress bar, voucher card, buttons, images, texts and an included error layout, plus
 * two data slots. Views are fixed once in the constructor, while the voucher data can change later
 * and is published only through the abstract setVoucherDetails, so the concrete subclass decides
 * how a new value reaches the views. getVoucherDetails hands back whatever that setter last
 * stored.
 */
package app.binding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.vip.members.data.models.ui.VipEvoucherDetails;

import app.binding.includes.ErrorLayoutBinding;
import app.emptystate.EmptyStateViewModel;

public abstract class EvoucherDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialButton redeemButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imgReward;

    @NonNull
    public final AppCompatImageView imgVoucher;

    /**
     * A nested binding for an included layout rather than a plain view; the subclass registers it
     * as contained so that its pending work runs together with this binding's.
     */
    @NonNull
    public final ErrorLayoutBinding layoutError;

    @NonNull
    public final ConstraintLayout voucherDetailLayout;

    @NonNull
    public final LinearLayoutCompat voucherViewLayout;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView endDateText;

    @NonNull
    public final AppCompatTextView pointRedeemText;

    @NonNull
    public final AppCompatTextView termsListText;

    @NonNull
    public final AppCompatTextView termsTitleText;

    @NonNull
    public final AppCompatTextView voucherDetailText;

    @NonNull
    public final AppCompatTextView voucherTitleText;

    /**
     * Protected, as in a generated binding, so that callers' `binding.voucherDetails = x` goes through
     * setVoucherDetails, which schedules the rebind.
     */
    protected VipEvoucherDetails voucherDetails;

    /**
     * Public and unguarded, so a direct write only stores the reference; the subclass's
     * setViewModel also just stores it without scheduling a rebind.
     */
    public EmptyStateViewModel viewModel;

    /**
     * Several arguments share a type (seven text views, two image views, two buttons, two
     * constraint layouts), so a wrong order still compiles and only shows up as the wrong view on
     * screen.
     */
    public EvoucherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,MaterialCardView cardView,MaterialButton submitButton,MaterialButton redeemButton,ConstraintLayout container,AppCompatImageView imgReward,AppCompatImageView imgVoucher,ErrorLayoutBinding layoutError,ConstraintLayout voucherDetailLayout,LinearLayoutCompat voucherViewLayout,ProgressBar progress,Toolbar toolbar,AppCompatTextView headerText,AppCompatTextView endDateText,AppCompatTextView pointRedeemText,AppCompatTextView termsListText,AppCompatTextView termsTitleText,AppCompatTextView voucherDetailText,AppCompatTextView voucherTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cardView = cardView;
        this.submitButton = submitButton;
        this.redeemButton = redeemButton;
        this.container = container;
        this.imgReward = imgReward;
        this.imgVoucher = imgVoucher;
        this.layoutError = layoutError;
        this.voucherDetailLayout = voucherDetailLayout;
        this.voucherViewLayout = voucherViewLayout;
        this.progress = progress;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.endDateText = endDateText;
        this.pointRedeemText = pointRedeemText;
        this.termsListText = termsListText;
        this.termsTitleText = termsTitleText;
        this.voucherDetailText = voucherDetailText;
        this.voucherTitleText = voucherTitleText;
    }

    /**
     * The subclass stores the value, sets the voucher dirty bit and requests a rebind; null is
     * accepted and later shows the fallback button label.
     */
    public abstract void setVoucherDetails(VipEvoucherDetails voucherDetails);

    /**
     * Returns the last stored value, or null before the setter is first called.
     */
    public VipEvoucherDetails getVoucherDetails() {
        return voucherDetails;
    }

}
