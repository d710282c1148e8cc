/*
 * Builds ten drawing layers that share one filled, anti-aliased Paint and one ShapeConfig, then
 * forwards each draw call to a single layer with the value, start and end last stored by
 * setValues. Without a prior setValues call the layers receive zeros. Each draw is skipped when
 * its layer field is null, since the public fields can be reassigned.
 */
package render;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import config.ShapeConfig;
import shapes.ShapeData;
import layers.ArcLayer;
import layers.BarLayer;
import layers.BaseLayer;
import layers.BubbleLayer;
import layers.GridLayer;
import layers.LabelLayer;
import layers.MarkerLayer;
import layers.NeedleLayer;
import layers.RingLayer;
import layers.TickLayer;

public class ShapeRenderer {
    /**
     * All three default to 0 until setValues runs, and they are passed on unchanged, so a start
     * above end reaches the layers as given.
     */
    public int end;
    public int start;
    public int value;

    public BaseLayer baseLayer;
    public ArcLayer arcLayer;
    public RingLayer ringLayer;
    public BarLayer barLayer;
    public NeedleLayer needleLayer;
    public LabelLayer labelLayer;
    public GridLayer gridLayer;
    public TickLayer tickLayer;
    public BubbleLayer bubbleLayer;
    public MarkerLayer markerLayer;

    public ShapeRenderer(@NonNull ShapeConfig config) {
        // One Paint object is handed to all ten layers, so any setting one layer makes on it is
        // seen by the others.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        baseLayer = new BaseLayer(paint, config);
        ringLayer = new RingLayer(paint, config);
        gridLayer = new GridLayer(paint, config);
        labelLayer = new LabelLayer(paint, config);
        needleLayer = new NeedleLayer(paint, config);
        arcLayer = new ArcLayer(paint, config);
        tickLayer = new TickLayer(paint, config);
        bubbleLayer = new BubbleLayer(paint, config);
        markerLayer = new MarkerLayer(paint, config);
        barLayer = new BarLayer(paint, config);
    }


    /**
     * Uses no ShapeData; the animateZones flag is passed through to baseLayer together with value
     * and the range.
     */
    public void drawBase(@NonNull Canvas canvas, boolean animateZones) {
        if (baseLayer != null) {
            baseLayer.a(canvas, value, animateZones, start, end);
        }
    }


    public void drawRing(@NonNull Canvas canvas, @NonNull ShapeData data) {
        if (ringLayer != null) {
            ringLayer.a(canvas, data, value, start, end);
        }
    }

    /**
     * Forwards to bubbleLayer with the range only; value is not passed.
     */
    public void drawGrid(@NonNull Canvas canvas, @NonNull ShapeData data) {
        if (bubbleLayer != null) {
            bubbleLayer.a(canvas, data, start, end);
        }
    }

    public void drawLabel(@NonNull Canvas canvas, @NonNull ShapeData data) {
        if (arcLayer != null) {
            arcLayer.a(canvas, data, value, start, end);
        }
    }

    /**
     * Forwards to gridLayer, passing value and the range.
     */
    public void drawNeedle(@NonNull Canvas canvas, @NonNull ShapeData data) {
        if (gridLayer != null) {
            gridLayer.a(canvas, data, value, start, end);
        }
    }

    public void drawBar(@NonNull Canvas canvas, @NonNull ShapeData data) {
        if (barLayer != null) {
            barLayer.a(canvas, data, value, start, end);
        }
    }

    /**
     * Forwards to needleLayer with start and end but not value.
     */
    public void drawTick(@NonNull Canvas canvas, @NonNull ShapeData data) {
        if (needleLayer != null) {
            needleLayer.a(canvas, data, start, end);
        }
    }

    public void drawBubble(@NonNull Canvas canvas, @NonNull ShapeData data) {
        if (markerLayer != null) {
            markerLayer.a(canvas, data, value, start, end);
        }
    }

    /**
     * Forwards to tickLayer with only the range.
     */
    public void drawMarker(@NonNull Canvas canvas, @NonNull ShapeData data) {
        if (tickLayer != null) {
            tickLayer.a(canvas, data, start, end);
        }
    }

    /**
     * Forwards to labelLayer with only the range.
     */
    public void drawArc(@NonNull Canvas canvas, @NonNull ShapeData data) {
        if (labelLayer != null) {
            labelLayer.a(canvas, data, start, end);
        }
    }

    public void setValues(int value, int start, int end) {
        this.value = value;
        this.start = start;
        this.end = end;
    }
}
