// Stand-in for tsongkha SpinnerDatePicker (com.tsongkha:spinnerdatepicker), which Maven Central does not serve.
// An AlertDialog around a spinner DatePicker; OK hands the chosen date to the OnDateSetListener.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import java.text.DateFormat;

public class DatePickerDialog extends AlertDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker picker;

    DatePickerDialog(Context context, int theme, DatePicker picker, OnDateSetListener callback, boolean showTitle) {
        super(context, theme);
        this.picker = picker;
        setView(picker);
        // The title is set once from the starting date; unlike the library, it does not change as
        // the spinners move.
        if (showTitle) setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(
                new java.util.GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTime()));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface d, int which) -> {
            picker.clearFocus();
            if (callback != null) {
                callback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface d, int which) -> cancel());
    }

    public DatePicker getDatePicker() {
        return picker;
    }
}
