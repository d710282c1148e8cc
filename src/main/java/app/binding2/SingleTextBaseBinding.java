/*
 * Abstract base for a binding whose layout is a single text view. It holds that view and the
 * SetDailyReminderRow row assigned by a subclass.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.reminder.ui.SetDailyReminderRow;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Holds the row passed to the subclass's setViewModel.
   */
  public SetDailyReminderRow mViewModel;

  public SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
