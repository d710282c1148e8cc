/*
 * Abstract base for time-picker bindings. A subclass finds the picker and its two text views, and
 * this constructor stores them as final fields alongside the base data-binding state.
 */
package app.binding2;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBaseBinding extends ViewDataBinding {

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final AppCompatTextView timePickerText;

  @NonNull
  public final AppCompatTextView txtDetail;

  /**
   * The local field count goes straight to ViewDataBinding.
   */
  public TimePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TimePicker timePicker, AppCompatTextView timePickerText, AppCompatTextView txtDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.timePickerText = timePickerText;
    this.txtDetail = txtDetail;
  }
}
