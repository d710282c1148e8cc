// Stand-in for Jay-Goo RangeSeekBar (com.github.Jay-Goo:RangeSeekBar), which Maven Central does not serve.
// One thumb of a RangeSeekBar: its value and the text shown above it.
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

    public void setIndicatorText(String text) {
        indicatorText = text;
        owner.invalidate();
    }

    public float getProgress() {
        return value;
    }

    public Context getContext() {
        return owner.getContext();
    }
}
