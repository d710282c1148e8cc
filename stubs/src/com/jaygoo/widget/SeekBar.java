// Stand-in for Jay-Goo RangeSeekBar (com.github.Jay-Goo:RangeSeekBar), which Maven Central does not serve.
// One thumb of a RangeSeekBar: its value and the text shown above it. L, s and u are the names the
// app's code calls setIndicatorText, getProgress and getContext by.
package com.jaygoo.widget;

import android.content.Context;

public class SeekBar {
    private final RangeSeekBar owner;
    float value;
    private String indicatorText;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    public String getIndicatorText() {
        return indicatorText;
    }

    /** setIndicatorText */
    public void L(String text) {
        indicatorText = text;
        owner.invalidate();
    }

    /** getProgress */
    public float s() {
        return value;
    }

    /** getContext */
    public Context u() {
        return owner.getContext();
    }
}
