/*
 * Declares the view references of a screen built from a toolbar, an error panel, three linear
 * sections and a frame container. A subclass resolves each view or included binding and passes it
 * in through the constructor, which stores it once as a final field. The class itself reads no
 * data and holds no bindable variables.
 */
package app.binding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ErrorLayoutBinding errorLayoutBinding;
    @NonNull
    public final LinearLayoutCompat basicDetailsLayout;
    @NonNull
    public final LinearLayoutCompat contactsDetailsLayout;
    @NonNull
    public final LinearLayoutCompat otherDetailsLayout;
    @NonNull
    public final AbstractToolbarBinding toolbarBinding;

    public ProfileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, ErrorLayoutBinding errorLayoutBinding, LinearLayoutCompat basicDetailsLayout, LinearLayoutCompat contactsDetailsLayout, LinearLayoutCompat otherDetailsLayout, AbstractToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.errorLayoutBinding = errorLayoutBinding;
        this.basicDetailsLayout = basicDetailsLayout;
        this.contactsDetailsLayout = contactsDetailsLayout;
        this.otherDetailsLayout = otherDetailsLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
