// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
// An axis: its range (fixed or taken from the data), labels, grid lines and axis line. The one-letter
// members are the names the app's code calls the setters by.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter valueFormatter;
    protected float granularity = 1f;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected int axisLineColor = Color.GRAY;
    protected Float axisMinimum;
    protected Float axisMaximum;
    protected int labelCount = 6;

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value)
                : (value == (int) value ? String.valueOf((int) value) : String.valueOf(value));
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** setAxisMaximum */
    public void F(float max) {
        axisMaximum = max;
    }

    /** setAxisMinimum */
    public void G(float min) {
        axisMinimum = min;
    }

    /** setDrawAxisLine */
    public void H(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setDrawGridLines */
    public void I(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setDrawLabels */
    public void J(boolean enabled) {
        drawLabels = enabled;
    }

    /** setGranularity */
    public void K(float granularity) {
        this.granularity = granularity;
    }

    /** setAxisLineColor */
    public void E(int color) {
        axisLineColor = color;
    }

    /** setLabelCount */
    public void M(int count, boolean force) {
        labelCount = count;
    }

    /** setValueFormatter */
    public void P(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }
}
