// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
// Draws one bar per entry, centred on its x, in the data set's colour for that index.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float xMin() {
        // The range always widens by half a unit; the library widens by half the bar width only
        // after setFitBars(true), and otherwise halves the outer bars.
        return data.getXMin() - 0.5f;
    }

    @Override
    protected float xMax() {
        return data.getXMax() + 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        float half = data.getBarWidth() / 2f;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntries().get(i);
                paint.setColor(set.getColor(i));
                boolean selected = highlighted != null && highlighted.getDataSetIndex() == s && highlighted.getX() == e.getX();
                // The library paints a highlight overlay on the bar; here the bar itself fades
                // instead.
                if (selected) paint.setAlpha(255 - set.getHighLightAlpha());
                canvas.drawRect(px(e.getX() - half), py(Math.max(0f, e.getY())), px(e.getX() + half),
                        py(Math.min(0f, e.getY())), paint);
                paint.setAlpha(255);
            }
        }
    }

    @Override
    protected Highlight findHighlight(float touchX, float touchY) {
        float half = data.getBarWidth() / 2f;
        for (int s = 0; s < data.getDataSets().size(); s++) {
            for (BarEntry e : data.getDataSets().get(s).getEntries()) {
                if (touchX >= px(e.getX() - half) && touchX <= px(e.getX() + half)) {
                    return new Highlight(e.getX(), e.getY(), px(e.getX()), py(e.getY()), s);
                }
            }
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        for (BarEntry e : data.getDataSets().get(h.getDataSetIndex()).getEntries()) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }
}
