/*
 * Holds typed references to the views of the complete-email layout, whose root is a ScrollView.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up every required child by
 * id and throws a NullPointerException naming the first id it cannot find. An instance therefore
 * exists only when all twelve public fields are non-null. scrl is not looked up; it is the root
 * itself, so scrl and getRoot return the same view.
 */
package com.dallenia.loginsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dallenia.loginsignup.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCompleteEmailBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is the same object as scrl.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final ConstraintLayout emailSection;

    @NonNull
    public final AppCompatImageView imgInfoGraphic;

    @NonNull
    public final AppCompatTextView lblTitle1;

    @NonNull
    public final AppCompatTextView lblUnregisteredUserSubTitle;

    @NonNull
    public final LinearLayoutCompat lytEmailError;

    @NonNull
    public final TextInputLayout lytEmailId;

    @NonNull
    public final ProgressBar progress;

    /**
     * A second ProgressBar, found under its own id and separate from progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Filled without a child lookup: bind sets it to the root view cast to ScrollView.
     */
    @NonNull
    public final ScrollView scrl;

    @NonNull
    public final AppCompatEditText txtEmail;

    @NonNull
    public final AppCompatTextView txtEmailError;

    /**
     * Private, so instances come only from bind, which has already found every argument.
     */
    private FragmentCompleteEmailBinding(@NonNull ScrollView rootView,
        @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout emailSection,
        @NonNull AppCompatImageView imgInfoGraphic, @NonNull AppCompatTextView lblTitle1,
        @NonNull AppCompatTextView lblUnregisteredUserSubTitle,
        @NonNull LinearLayoutCompat lytEmailError, @NonNull TextInputLayout lytEmailId,
        @NonNull ProgressBar progress, @NonNull ProgressBar progressBar, @NonNull ScrollView scrl,
        @NonNull AppCompatEditText txtEmail, @NonNull AppCompatTextView txtEmailError) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.emailSection = emailSection;
        this.imgInfoGraphic = imgInfoGraphic;
        this.lblTitle1 = lblTitle1;
        this.lblUnregisteredUserSubTitle = lblUnregisteredUserSubTitle;
        this.lytEmailError = lytEmailError;
        this.lytEmailId = lytEmailId;
        this.progress = progress;
        this.progressBar = progressBar;
        this.scrl = scrl;
        this.txtEmail = txtEmail;
        this.txtEmailError = txtEmailError;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompleteEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and the root is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompleteEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, but attaching is always false here. The root is
        // added by hand below only when requested, and attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_complete_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the freshly inflated root, so a layout missing a required id fails here
        // rather than on first use.
        return bind(root);
    }

    @NonNull
    public static FragmentCompleteEmailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // Labeled block: each missing view breaks out to the throw below instead of returning.
        // Reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.btn_continue;
            // findChildViewById searches the root's descendants. The cast assumes the layout
            // declares a MaterialButton under this id; any other type here throws a
            // ClassCastException.
            MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.email_section;
            ConstraintLayout emailSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailSection == null) {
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

            id = R.id.lyt_email_error;
            LinearLayoutCompat lytEmailError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (lytEmailError == null) {
                break missingId;
            }

            id = R.id.lytEmailId;
            TextInputLayout lytEmailId = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytEmailId == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Not a lookup: the root itself is cast and used for scrl, so a root that is not a
            // ScrollView fails at this cast.
            ScrollView scrl = (ScrollView) rootView;

            id = R.id.txtEmail;
            AppCompatEditText txtEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txt_email_error;
            AppCompatTextView txtEmailError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmailError == null) {
                break missingId;
            }

            return new FragmentCompleteEmailBinding((ScrollView) rootView, btnContinue, emailSection,
                imgInfoGraphic, lblTitle1, lblUnregisteredUserSubTitle, lytEmailError, lytEmailId,
                progress, progressBar, scrl, txtEmail, txtEmailError);
        }
        // getResourceName turns the numeric id into its full resource name. A missing txtEmail,
        // for example, is reported by the name of R.id.txtEmail rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
