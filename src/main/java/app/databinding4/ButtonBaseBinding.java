/*
 * Holds the single MaterialButton shared by button layouts. A subclass locates the button and
 * passes it through this constructor, along with the observed-field slot count.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton button;
  public ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
      , com.google.android.material.button.MaterialButton button
      ) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  }
}
