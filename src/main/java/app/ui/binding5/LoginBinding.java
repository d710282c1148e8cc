/*
 * Holds references to the eleven views of a login screen, so code can read the email and password
 * inputs and wire the buttons without looking views up by ID. It carries no view model and no
 * binding logic, so callers attach all behaviour through these fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final AppCompatImageView visibilityIcon;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, MaterialButton submitButton, ConstraintLayout rootLayout, TextInputEditText emailInput, TextInputEditText passwordInput, AppCompatImageView visibilityIcon, ScrollView scrollView, AppCompatTextView titleText, AppCompatTextView subtitleText, TextInputLayout emailLayout, TextInputLayout passwordLayout) {
        // Each view is stored exactly as passed; several parameters share a type, so passing them
        // out of order would compile unnoticed and put the wrong view behind a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.visibilityIcon = visibilityIcon;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
    }
}
