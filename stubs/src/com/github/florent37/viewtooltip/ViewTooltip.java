// Stand-in for florent37 ViewTooltip (com.github.florent37:viewtooltip), which Maven Central does not serve.
// Shows a text bubble beside an anchor view, in the window's content frame, until it is closed,
// tapped (clickToHide) or its autoHide time passes.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ViewTooltip {
    public enum Position { LEFT, RIGHT, TOP, BOTTOM }

    private final View anchor;
    private final TooltipView tooltipView;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
        this.tooltipView = new TooltipView(anchor.getContext());
    }

    public static ViewTooltip on(View anchor) {
        return new ViewTooltip(anchor);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        tooltipView.autoHideMillis = autoHide ? duration : 0;
        return this;
    }

    /** Background colour. */
    public ViewTooltip color(int color) {
        tooltipView.color = color;
        return this;
    }

    /** Text colour. */
    public ViewTooltip textColor(int textColor) {
        tooltipView.textView.setTextColor(textColor);
        return this;
    }

    /** Corner radius in px. */
    public ViewTooltip corner(int corner) {
        tooltipView.corner = corner;
        return this;
    }

    /** Draw a shadow. */
    public ViewTooltip withShadow(boolean withShadow) {
        tooltipView.setElevation(withShadow ? 4 * anchor.getResources().getDisplayMetrics().density : 0);
        return this;
    }

    /** Close on tap. */
    public ViewTooltip clickToHide(boolean clickToHide) {
        tooltipView.setOnClickListener(clickToHide ? v -> tooltipView.close() : null);
        return this;
    }

    /** Gap to the anchor along the arrow, in px. */
    public ViewTooltip arrowHeight(int arrowHeight) {
        tooltipView.distance = arrowHeight;
        return this;
    }

    /** Arrow width in px (the bubble draws no arrow). */
    public ViewTooltip arrowWidth(int arrowWidth) {
        return this;
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.textView.setText(text);
        return this;
    }

    /**
     * The library fades the bubble in and out by default; here it appears and goes at once,
     * without animation.
     */
    public TooltipView show() {
        Activity activity = activityOf(anchor.getContext());
        if (activity == null) return tooltipView;
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) return tooltipView;
        // A bubble points at its anchor: an anchor that is not shown (gone) gets none.
        anchor.post(() -> { if (anchor.isShown()) tooltipView.attach(root, anchor); });
        return tooltipView;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class TooltipView extends FrameLayout {
        final TextView textView;
        Position position = Position.BOTTOM;
        int color = Color.BLACK;
        int corner;
        int distance;
        long autoHideMillis;
        private final Runnable closer = this::close;

        public TooltipView(Context context) {
            super(context);
            textView = new TextView(context);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(2 * pad, pad, 2 * pad, pad);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void attach(ViewGroup root, View anchor) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(color);
            bg.setCornerRadius(corner);
            setBackground(bg);
            root.addView(this, new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            measure(MeasureSpec.makeMeasureSpec(root.getWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(root.getHeight(), MeasureSpec.AT_MOST));
            int[] a = new int[2];
            int[] r = new int[2];
            anchor.getLocationInWindow(a);
            root.getLocationInWindow(r);
            int ax = a[0] - r[0], ay = a[1] - r[1];
            int w = getMeasuredWidth(), h = getMeasuredHeight();
            int x, y;
            switch (position) {
                case TOP: x = ax + (anchor.getWidth() - w) / 2; y = ay - h - distance; break;
                case LEFT: x = ax - w - distance; y = ay + (anchor.getHeight() - h) / 2; break;
                case RIGHT: x = ax + anchor.getWidth() + distance; y = ay + (anchor.getHeight() - h) / 2; break;
                default: x = ax + (anchor.getWidth() - w) / 2; y = ay + anchor.getHeight() + distance; break;
            }
            setTranslationX(Math.max(0, Math.min(x, root.getWidth() - w)));
            setTranslationY(Math.max(0, y));
            if (autoHideMillis > 0) postDelayed(closer, autoHideMillis);
        }

        public void close() {
            removeCallbacks(closer);
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) parent.removeView(this);
        }

        /** True while shown. */
        public boolean isVisible() {
            return getParent() != null && getVisibility() == VISIBLE;
        }

        /** Closes the tooltip (called so by TimerFragment). */
        public void f() {
            close();
        }

        /** Closes the tooltip (called so by FormStepRenderer and AddEditKidFragment). */
        public void g() {
            close();
        }

        /** Closes the tooltip (called so by ProductAddReviewsActivity). */
        public void l() {
            close();
        }
    }
}
