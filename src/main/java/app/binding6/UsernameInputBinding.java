/*
 * Abstract binding for the username input layout, holding its edit text, text views and text input
 * layout. Its static helpers inflate that layout and return the result cast to this type.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UsernameInputBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText usernameInput;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextInputLayout usernameLayout;

    /**
     * The desc parameter is stored as descriptionView.
     */
    public UsernameInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText usernameInput, TextView titleView, TextView desc, TextInputLayout usernameLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameInput = usernameInput;
        this.titleView = titleView;
        this.descriptionView = desc;
        this.usernameLayout = usernameLayout;
        this.footerText = footerText;
    }

    @NonNull
    public static UsernameInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UsernameInputBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Inflates LayoutIds.fragment_by_input_username through ViewDataBinding. The cast succeeds
        // only if the binding created for that layout is a UsernameInputBinding; otherwise a
        // ClassCastException is thrown.
        return (UsernameInputBinding) inflateInternal(inflater, LayoutIds.fragment_by_input_username, root, attachToRoot, _bindingComponent);
    }

}
