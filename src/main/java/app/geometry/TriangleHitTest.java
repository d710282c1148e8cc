package app.geometry;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class TriangleHitTest {
    // Signed cross product of (x1 - x3, y1 - y3) and (x2 - x3, y2 - y3).
    public static float crossProduct(float x1, float y1, float x2, float y2,
                                     float x3, float y3) {
        return (x1 - x3) * (y2 - y3) - (x2 - x3) * (y1 - y3);
    }

    /**
     * Sign tells which side of the line through r and q the point p lies on. Zero means the three
     * points are collinear.
     */
    public static float orientation(@NonNull PointF p, @NonNull PointF q, @NonNull PointF r) {
        return crossProduct(p.x, p.y, q.x, q.y, r.x, r.y);
    }

    /* A function to check whether point P(x, y) lies
       inside the triangle formed by A(x1, y1),
       B(x2, y2) and C(x3, y3) */
    public static boolean isPointInTriangle(@NonNull PointF P, @NonNull PointF A,
                                            @NonNull PointF B, @NonNull PointF C) {
        // Inside when all three orientations share a sign, in either winding order. Zero counts
        // with the positives. Example: A(0,0), B(1,0), C(0,1), P(0.25,0.25) gives 0.25, 0.5, 0.25,
        // so P is inside.
        return ((orientation(P, A, B) < 0) == (orientation(P, B, C) < 0) &&
                (orientation(P, B, C) < 0) == (orientation(P, C, A) < 0));
    }
}
