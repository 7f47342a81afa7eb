package app.animation;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class ViewPort {

    public final RectF rect = new RectF();
    public final Matrix matrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();
    public final float[] pointBuffer = new float[2];
    public float minWidth = -1f;
    public float maxWidth = -1f;

    public final float mapX(float x) {
        // Uses the shared pointBuffer to avoid allocation, so read the result before the next map
        // call.
        float[] pointBuffer = this.pointBuffer;
        pointBuffer[0] = x;
        pointBuffer[1] = 0f;
        mapPoints(pointBuffer);
        return pointBuffer[0];
    }

    public final float mapY(float y) {
        float[] pointBuffer = this.pointBuffer;
        pointBuffer[0] = 0f;
        pointBuffer[1] = y;
        mapPoints(pointBuffer);
        return pointBuffer[1];
    }

    public final void mapPoints(float[] pointBuffer) {
        matrix.mapPoints(pointBuffer);
    }

    /**
     * Moves the port so that it starts at the given left edge, keeping its width.
     *
     * @param left The new left edge.
     */
    public final void setLeft(float left) {
        if (rect.left == left) return;
        // Right is set first because width() reads the old left; e.g. 10..50 moved to 20 becomes
        // 20..60.
        rect.right = rect.width() + left;
        rect.left = left;
    }

    public final void setBounds(float left, float right) {
        // Empty or inverted ranges and widths outside minWidth..maxWidth are ignored without
        // notice; -1 turns either limit off.
        if (left >= right) return;
        if (minWidth != -1f && right - left < minWidth) return;
        if (maxWidth != -1f && right - left > maxWidth) return;
        if (rect.left == left && rect.right == right) return;
        rect.left = left;
        rect.right = right;
    }

    /**
     * Maps a y coordinate through the inverse matrix.
     *
     * @param y A y coordinate value as a pixels.
     * @return the mapped coordinate value
     */
    public final float mapYInverse(float y) {
        float[] pointBuffer = this.pointBuffer;
        pointBuffer[0] = 0f;
        pointBuffer[1] = y;
        inverseMatrix.mapPoints(pointBuffer);
        return pointBuffer[1];
    }

    @Override
    public String toString() {
        return "ViewPort{" +
                "port=" + rect +
                '}';
    }
}
