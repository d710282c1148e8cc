/*
 * Abstract binding for a dialog layout with a title, a close button, and a camera option and a
 * gallery option that each have an icon. Static helpers inflate that layout and return its
 * binding.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.color.LayoutIds;

/**
 * Holds the privario dialog's views. It is created through the inflate methods below.
 */
public abstract class PrivarioDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final LinearLayout cameraOption;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final LinearLayout galleryOption;

  @NonNull
  public final ConstraintLayout popupContainer;

  public PrivarioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView cameraIcon, LinearLayout cameraOption, TextView dialogTitle,
      ImageView galleryIcon, LinearLayout galleryOption, ConstraintLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.cameraIcon = cameraIcon;
    this.cameraOption = cameraOption;
    this.dialogTitle = dialogTitle;
    this.galleryIcon = galleryIcon;
    this.galleryOption = galleryOption;
    this.popupContainer = popupContainer;
  }

  @NonNull
  public static PrivarioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default binding component, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivarioDialogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or view. The component argument is passed through untyped.
    return ViewDataBinding.<PrivarioDialogBinding>inflateInternal(inflater, LayoutIds.dialog_privario
        , null, false, component);
  }
}
