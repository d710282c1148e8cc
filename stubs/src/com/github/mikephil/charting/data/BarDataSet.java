// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    /** One per bar */
    public void setColors(List<Integer> colors) {
        setColorList(colors);
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }
}
