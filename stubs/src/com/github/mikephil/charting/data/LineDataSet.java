// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
// A line series: line colour and width, a circle per point (own colours and radii) and an optional fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private float lineWidthDp = 1f;
    private List<Integer> circleColors = new ArrayList<>();
    private float circleRadius = 8f;
    private float circleHoleRadius = 4f;
    private int circleHoleColor = Color.WHITE;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillAlpha = 85;
    private boolean highlightEnabled = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public float getLineWidth() {
        return lineWidthDp;
    }

    public int getCircleColor(int index) {
        return circleColors.isEmpty() ? getColor(index) : circleColors.get(index % circleColors.size());
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    /** setHighlightEnabled */
    public void U0(boolean enabled) {
        highlightEnabled = enabled;
    }

    /** setColors (the line) */
    public void V0(List<Integer> colors) {
        setColorList(colors);
    }

    /** setLineWidth, in dp */
    public void g1(float width) {
        lineWidthDp = width;
    }

    /** setCircleColors, one per point */
    public void h1(List<Integer> colors) {
        circleColors = colors != null ? colors : new ArrayList<>();
    }

    /** setFillAlpha */
    public void e1(int alpha) {
        fillAlpha = alpha;
    }

    /** setCircleRadius, in px */
    public void j1(float radius) {
        circleRadius = radius;
    }

    /** setCircleHoleRadius, in px */
    public void i1(float radius) {
        circleHoleRadius = radius;
    }

    /** setDrawFilled */
    public void d1(boolean filled) {
        drawFilled = filled;
    }

    /** setFillDrawable */
    public void f1(Drawable drawable) {
        fillDrawable = drawable;
    }

    /** setCircleHoleColor */
    public void c1(int color) {
        circleHoleColor = color;
    }
}
