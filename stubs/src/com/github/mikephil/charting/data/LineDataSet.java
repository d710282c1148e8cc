// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
// A line series: line colour and width, a circle per point (own colours and radii) and an optional fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

/**
 * Radii and line width are stored as passed, whereas the library converts them from dp to px and
 * drops radii that are too small. With no circle colours set, circles take the series colours
 * instead of the library's single default colour.
 */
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

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    /** The line's */
    public void setColors(List<Integer> colors) {
        setColorList(colors);
    }

    /** In dp */
    public void setLineWidth(float width) {
        lineWidthDp = width;
    }

    /** One per point */
    public void setCircleColors(List<Integer> colors) {
        circleColors = colors != null ? colors : new ArrayList<>();
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    /** In px */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    /** In px */
    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setCircleHoleColor(int color) {
        circleHoleColor = color;
    }
}
