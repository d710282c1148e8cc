package com.alrato;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows a set aspect ratio (width / height). Until a ratio above 0
 * is set, it measures like a plain image view.
 */
public class AspectRatioImageViewV2 extends AppCompatImageView {

    private float aspectRatio = 0f;

    public AspectRatioImageViewV2(Context context) {
        super(context);
    }

    public AspectRatioImageViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width / aspectRatio));
    }
}
