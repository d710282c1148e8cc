/*
 * Declares the views of a scrolling form with a save-and-next button: a scroll view, a linear
 * container and the button. The subclass constructor passes each in once, and each is held as a
 * final field; there is no bound data variable.
 */
package app.binding7;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileSaveNextBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton saveNextButton;
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final ScrollView scrollView;

    public ProfileSaveNextBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton saveNextButton, LinearLayoutCompat containerLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveNextButton = saveNextButton;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
    }
}
