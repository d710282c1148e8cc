/*
 * Binds the complete-mobile layout, rooted at a ScrollView, to typed view fields. One of these
 * fields is itself a binding over an included mobile-input layout. Both inflate methods end in
 * bind. bind finds each required child by id, wraps the lytMobile view with
 * MobileInputBinding.bind, and throws a NullPointerException naming the first id it cannot find.
 * bind returns only after every lookup succeeds, so every field of an instance is set, and scrl is
 * the root view itself.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dallenia.loginsignup.R;

import app.verification.binding.MobileInputBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentCompleteMobileBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot and also held as scrl.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final MaterialButton btnSendOtp;

    @NonNull
    public final AppCompatImageView imgInfoGraphic;

    @NonNull
    public final AppCompatTextView lblTitle1;

    @NonNull
    public final AppCompatTextView lblUnregisteredUserSubTitle;

    /**
     * Not a view but a binding over the included layout found under the lytMobile id. The
     * include's own views are reached through it.
     */
    @NonNull
    public final MobileInputBinding lytMobile;

    @NonNull
    public final LinearLayoutCompat lytMobileError;

    @NonNull
    public final ConstraintLayout mobileSection;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ScrollView scrl;

    @NonNull
    public final AppCompatTextView txtMobileError;

    /**
     * Private, so only bind builds instances, after all lookups have succeeded.
     */
    private FragmentCompleteMobileBinding(@NonNull ScrollView rootView,
        @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnSendOtp,
        @NonNull AppCompatImageView imgInfoGraphic, @NonNull AppCompatTextView lblTitle1,
        @NonNull AppCompatTextView lblUnregisteredUserSubTitle, @NonNull MobileInputBinding lytMobile,
        @NonNull LinearLayoutCompat lytMobileError, @NonNull ConstraintLayout mobileSection,
        @NonNull ProgressBar progress, @NonNull ScrollView scrl,
        @NonNull AppCompatTextView txtMobileError) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnSendOtp = btnSendOtp;
        this.imgInfoGraphic = imgInfoGraphic;
        this.lblTitle1 = lblTitle1;
        this.lblUnregisteredUserSubTitle = lblUnregisteredUserSubTitle;
        this.lytMobile = lytMobile;
        this.lytMobileError = lytMobileError;
        this.mobileSection = mobileSection;
        this.progress = progress;
        this.scrl = scrl;
        this.txtMobileError = txtMobileError;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompleteMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so parent layout params are not applied and the root is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompleteMobileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own. The root is added to the parent below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_complete_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompleteMobileBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the throw at its end, with id still
        // holding the missing view's id.
        missingId: {
            // Ids are checked in this fixed order, so when two views are missing, only the one
            // checked first is reported.
            id = R.id.btnContinue;
            MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnSendOtp;
            MaterialButton btnSendOtp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSendOtp == null) {
                break missingId;
            }

            id = R.id.imgInfoGraphic;
            AppCompatImageView imgInfoGraphic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgInfoGraphic == null) {
                break missingId;
            }

            id = R.id.lblTitle1;
            AppCompatTextView lblTitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblTitle1 == null) {
                break missingId;
            }

            id = R.id.lblUnregisteredUserSubTitle;
            AppCompatTextView lblUnregisteredUserSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblUnregisteredUserSubTitle == null) {
                break missingId;
            }

            id = R.id.lytMobile;
            // Looked up as a plain View, with no cast, because the included layout is handed whole
            // to MobileInputBinding.
            View lytMobile = ViewBindings.findChildViewById(rootView, id);
            if (lytMobile == null) {
                break missingId;
            }
            // Wraps the included layout's root, so the include's own views are reached through
            // lytMobile rather than looked up here.
            MobileInputBinding binding_lytMobile = MobileInputBinding.bind(lytMobile);

            id = R.id.lytMobileError;
            LinearLayoutCompat lytMobileError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (lytMobileError == null) {
                break missingId;
            }

            id = R.id.mobile_section;
            ConstraintLayout mobileSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mobileSection == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // scrl gets no id lookup: it is the root cast to ScrollView, the same object as
            // rootView.
            ScrollView scrl = (ScrollView) rootView;

            id = R.id.txt_mobile_error;
            AppCompatTextView txtMobileError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMobileError == null) {
                break missingId;
            }

            return new FragmentCompleteMobileBinding((ScrollView) rootView, btnContinue, btnSendOtp,
                imgInfoGraphic, lblTitle1, lblUnregisteredUserSubTitle, binding_lytMobile,
                lytMobileError, mobileSection, progress, scrl, txtMobileError);
        }
        // Converts the failed id to its resource name for the message. A missing btnSendOtp, for
        // example, is reported by that id's name rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
