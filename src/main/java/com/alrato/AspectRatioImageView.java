/*
 * An image view whose measured height follows the drawable's aspect ratio. The width comes from
 * the parent's measure spec, and the height is scaled to match it. A missing drawable, or one with
 * a non-positive intrinsic size, falls back to the standard measurement.
 */
package com.alrato;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() <= 0 || getDrawable().getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer division truncates: a 200x100 drawable at width 300 gives 300*100/200 = 150.
        int height = width * getDrawable().getIntrinsicHeight()  / getDrawable().getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
