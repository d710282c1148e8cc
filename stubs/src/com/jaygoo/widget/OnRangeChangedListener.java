// Stand-in for Jay-Goo RangeSeekBar (com.github.Jay-Goo:RangeSeekBar), which Maven Central does not serve.
// a and c are the names the app's code implements onStartTrackingTouch and onStopTrackingTouch by.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /** onStartTrackingTouch */
    void a(RangeSeekBar view, boolean isLeft);

    /** onStopTrackingTouch */
    void c(RangeSeekBar view, boolean isLeft);
}
