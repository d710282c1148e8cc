/*
 * Holds the views of a profile header: the app bar, a toolbar, a title text and a profile image.
 * Each is fixed in the constructor and marked non-null for callers to fill directly.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final AppCompatImageView imgProfilePic;
  @NonNull
  public final AppCompatTextView txtTitle;
  @NonNull
  public final Toolbar toolbar;

  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView imgProfilePic, AppCompatTextView txtTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgProfilePic = imgProfilePic;
    this.txtTitle = txtTitle;
    this.toolbar = toolbar;
  }
}
