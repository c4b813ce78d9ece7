/*
 * Holds one curve vertex and its two control points as mutable PointF objects.
 */
package animation;

import android.graphics.PointF;

public final class ShapeData {

    public final PointF controlPoint1;
    public final PointF vertex;
    public final PointF controlPoint2;

    /**
     * All three points start at the origin.
     */
    public ShapeData() {
        this.controlPoint1 = new PointF();
        this.vertex = new PointF();
        this.controlPoint2 = new PointF();
    }

    /**
     * Keeps references to the given points, so later changes to those objects show here.
     */
    public ShapeData(PointF controlPoint1, PointF vertex, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.vertex = vertex;
        this.controlPoint2 = controlPoint2;
    }
}
