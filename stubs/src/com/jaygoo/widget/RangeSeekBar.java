// Stand-in for Jay-Goo RangeSeekBar (com.github.Jay-Goo:RangeSeekBar), which Maven Central does not serve.
// A track with two thumbs that pick a range between a minimum and a maximum (rsb_min, rsb_max in the
// layout, else 0 and 100). Dragging moves the nearer thumb and reports the range to the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min;
    private float max;
    private DecimalFormat indicatorFormat = new DecimalFormat("0.##");
    private OnRangeChangedListener listener;
    private SeekBar dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // Only literal rsb_min and rsb_max values written on the element are read here, so a value
        // set by a style or theme is not seen; the library reads its attributes through
        // obtainStyledAttributes.
        min = attrs != null ? attrs.getAttributeFloatValue(RES_AUTO, "rsb_min", 0f) : 0f;
        max = attrs != null ? attrs.getAttributeFloatValue(RES_AUTO, "rsb_max", 100f) : 100f;
        if (max <= min) max = min + 1f;
        leftSeekBar.value = min;
        rightSeekBar.value = max;
    }

    protected boolean isVertical() {
        return false;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float leftValue, float rightValue) {
        setRange(leftValue, rightValue, false);
    }

    private void setRange(float leftValue, float rightValue, boolean fromUser) {
        float l = Math.max(min, Math.min(max, leftValue));
        float r = Math.max(min, Math.min(max, rightValue));
        leftSeekBar.value = Math.min(l, r);
        rightSeekBar.value = Math.max(l, r);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.value, rightSeekBar.value, fromUser);
    }

    private float trackStart() {
        return 12 * density;
    }

    private float trackLength() {
        return (isVertical() ? getHeight() : getWidth()) - 24 * density;
    }

    /** Position along the track, in px; a vertical bar has its minimum at the bottom. */
    private float pos(float value) {
        float p = trackStart() + (value - min) / (max - min) * trackLength();
        return isVertical() ? getHeight() - p : p;
    }

    private float valueAt(float p) {
        float along = isVertical() ? getHeight() - p : p;
        return min + (along - trackStart()) / trackLength() * (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cross = (isVertical() ? getWidth() : getHeight()) / 2f;
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        drawTrack(canvas, pos(min), pos(max), cross);
        paint.setColor(Color.rgb(0x4b, 0x9a, 0xfa));
        drawTrack(canvas, pos(leftSeekBar.value), pos(rightSeekBar.value), cross);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (SeekBar bar : new SeekBar[] {leftSeekBar, rightSeekBar}) {
            float p = pos(bar.value);
            float x = isVertical() ? cross : p;
            float y = isVertical() ? p : cross;
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, 10 * density, paint);
            paint.setColor(Color.GRAY);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(x, y, 10 * density, paint);
            paint.setStyle(Paint.Style.FILL);
            String text = bar.getIndicatorText() != null ? bar.getIndicatorText() : indicatorFormat.format(bar.value);
            canvas.drawText(text, x + (isVertical() ? 40 * density : 0), y - (isVertical() ? 0 : 14 * density), paint);
        }
    }

    private void drawTrack(Canvas canvas, float from, float to, float cross) {
        if (isVertical()) canvas.drawLine(cross, from, cross, to, paint);
        else canvas.drawLine(from, cross, to, cross, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float p = isVertical() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(pos(leftSeekBar.value) - p) <= Math.abs(pos(rightSeekBar.value) - p)
                        ? leftSeekBar : rightSeekBar;
                if (listener != null) listener.onStartTrackingTouch(this, dragging == leftSeekBar);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == null) return false;
                moveDragged(valueAt(p));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == null) return false;
                moveDragged(valueAt(p));
                if (listener != null) listener.onStopTrackingTouch(this, dragging == leftSeekBar);
                dragging = null;
                performClick();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveDragged(float value) {
        if (dragging == leftSeekBar) setRange(Math.min(value, rightSeekBar.value), rightSeekBar.value, true);
        else setRange(leftSeekBar.value, Math.max(value, leftSeekBar.value), true);
    }
}
