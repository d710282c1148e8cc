/*
 * Holds typed references to the views of a filter layout: apply and reset buttons, a row container
 * inside a horizontal scroller, a search field with its input layout, and two text views. The
 * class is abstract and declares no binding variables or binding logic. The constructor only
 * passes the binding component, root view and local field count to ViewDataBinding and stores each
 * view, so a concrete subclass must supply the rest.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChipFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final LinearLayoutCompat chipContainer;

  @NonNull
  public final HorizontalScrollView chipScroll;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView hintText;

  public ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, MaterialButton resetButton, LinearLayoutCompat chipContainer,
      HorizontalScrollView chipScroll, AppCompatEditText searchInput, TextInputLayout searchLayout,
      AppCompatTextView countText, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.chipContainer = chipContainer;
    this.chipScroll = chipScroll;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.countText = countText;
    this.hintText = hintText;
  }
}
