/*
 * Draws a rounded rectangle on a Canvas when invoked. Every corner radius is half the packed
 * size's width, the shape starts at offsetX, and it is vertically centred on centerY. If
 * GeneralUtilsKt.isUniform accepts the rounded rectangle, one drawRoundRect call covers width
 * times count. Otherwise a path is built from it and drawn once on a translated canvas.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.bits.IndexMath;
import app.buffer.GeneralUtilsKt;
import app.dispatch.ArgumentExtractor;
import app.geometry.AnchorArea;
import app.geometry.PackedSize;
import app.geometry.RoundedRect;
import app.lambda.NewAlertContext;
import app.lambda.ShapePath;
import app.lambda.TimedAction;
import app.layout.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PathDrawAction implements Function0 {
    public final long size;
    public final int count;
    public final Canvas canvas;
    public final Paint paint;
    public final int offsetX;
    public final float centerY;

    public PathDrawAction(DrawingSpan span, long size, int count, Canvas canvas, Paint paint, int offsetX, float centerY) {
        this.size = size;
        this.count = count;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = offsetX;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        int count = this.count;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        long size = this.size;
        // For example, a size 20 wide gives a radius of 10, which becomes both the x and y radius
        // of every corner below.
        float radius = PackedSize.width(size) / 2.0F;
        // same radius packed into both halves (x and y)
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        AnchorArea bounds = IndexMath.createRect(0L, size);
        // All four corners get the same packed radius, so the corner shape depends only on the
        // size's width.
        RoundedRect roundRect = new RoundedRect(bounds.left, bounds.top, bounds.right, bounds.bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
        new TimedAction(roundRect);
        float left = this.offsetX;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float centerY = this.centerY;
        if (!GeneralUtilsKt.isUniform(roundRect)) {
            ShapePath shapePath = NewAlertContext.create();
            ArgumentExtractor.buildRoundRectPath(shapePath, roundRect);
            canvas.save();
            // Shifts the origin so the path sits at offsetX and is vertically centred on centerY.
            // The save and restore around it keep this translation out of later drawing on the
            // same canvas.
            canvas.translate(left, centerY - roundRect.height() / 2.0F);
            canvas.drawPath(shapePath.path, paint);
            canvas.restore();
        } else {
            // Reads the x radius back from the high 32 bits. Both halves hold the same value, so
            // it also serves as the y radius.
            float cornerSize = Float.intBitsToFloat((int) (cornerRadius >> 32));
            // Example: width 20, height 20, count 3, offsetX 5 and centerY 50 draw from x 5 to 65
            // and from y 40 to 60, with corner radius 10.
            canvas.drawRoundRect(left, centerY - roundRect.height() / 2.0F, roundRect.width() * count + left,
                    roundRect.height() / 2.0F + centerY, cornerSize, cornerSize, paint);
        }

        return Unit.INSTANCE;
    }
}
