/*
 * Holds the views of a profile edit header: the app bar and toolbar, a title and an edit text, a
 * profile image, and the layout around the profile. Each is assigned once in the constructor and
 * marked non-null. The profile image is a plain ImageView and the profile layout a plain
 * LinearLayout, not their AppCompat forms.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final AppCompatTextView txtTitle;
  @NonNull
  public final ImageView imgProfilePic;
  @NonNull
  public final LinearLayout lytProfile;
  @NonNull
  public final AppCompatTextView txtEdit;
  @NonNull
  public final Toolbar toolbar;

  public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatTextView txtTitle, ImageView imgProfilePic,
      LinearLayout lytProfile, AppCompatTextView txtEdit, Toolbar toolbar) {
    // The base constructor runs first with the component, root and local field count. Only then
    // are the six view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.txtTitle = txtTitle;
    this.imgProfilePic = imgProfilePic;
    this.lytProfile = lytProfile;
    this.txtEdit = txtEdit;
    this.toolbar = toolbar;
  }
}
