/*
 * Abstract holder for a card header made of a back icon, a share button, a cover image, a header
 * layout and two title views. It also has a public BasicReadMoreCardItem field for the bound
 * model. The views are fixed at construction, and the model field starts null.
 */
package app.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.tapassets.CustomTitleTextView;

import tracker.cards.BasicReadMoreCardItem;

public abstract class TitledShareCardBaseBinding extends ViewDataBinding {
  public BasicReadMoreCardItem model;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CustomTitleTextView titleView;

  public TitledShareCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, MaterialButton shareButton, ShapeableImageView coverImage,
      LinearLayoutCompat headerLayout, AppCompatTextView titleText,
      CustomTitleTextView titleView) {
    // The ViewDataBinding constructor runs first with the binding component, the root view and the
    // count of observed local fields; only then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.shareButton = shareButton;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.titleView = titleView;
  }
}
