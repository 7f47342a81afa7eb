/*
 * Records drawing commands into an Android Path while tracking the current point (lastX, lastY)
 * and the start of the current subpath, so close and arcTo know where the pen is. The Layout2
 * constructor replays a shape into this receiver, and a null shape leaves the path empty.
 */
package app.animation;

import android.graphics.Path;

import app.core.Layout2;

import app.path.RalroRexBinder;
import app.path.PathReceiver;

public final class PathBuilder implements PathReceiver {

    public final Path path = new Path();
    public float lastX;
    public float lastY;
    /**
     * Set only by moveTo, and close moves the current point back here.
     */
    private float startX;
    private float startY;

    public PathBuilder() {
    }

    public PathBuilder(Layout2 shape) {
        if (shape == null) return;

        shape.replay(this);
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
        this.lastX = x2;
        this.lastY = y2;
    }

    @Override
    public void moveTo(float x, float y) {
        path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
        this.startX = x;
        this.startY = y;
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
        this.lastX = x3;
        this.lastY = y3;
    }

    @Override
    public void close() {
        // lastX and lastY return to the start of the subpath.
        path.close();
        this.lastX = startX;
        this.lastY = startY;
    }

    @Override
    public void arcTo(float rx, float ry, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x, float y) {
        // The arc starts at the current point from before this call, so lastX and lastY may be
        // updated only after it returns.
        RalroRexBinder.arcTo(lastX, lastY, rx, ry, theta, isMoreThanHalf, isPositiveArc, x, y, this);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    // Starts the path at the first point, then smooths through the midpoints of later ones.
    public void moveOrQuadTo(float x, float y) {
        // For points (0,0), (10,0) and (10,10) this gives moveTo(0,0), quadTo(0,0,5,0) and then
        // quadTo(10,0,10,5). It calls path.moveTo directly, so startX and startY stay unchanged.
        if (path.isEmpty()) path.moveTo(x, y);
        else path.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);
        this.lastX = x;
        this.lastY = y;
    }
}
