/*
 * Keeps a logical visible rectangle (x as time or position, y as value) and builds a matrix that
 * maps it to pixels, plus the inverse matrix for converting touches back. The y axis points up:
 * top holds the larger value and bottom the smaller, so height is top minus bottom. Callers set
 * the range and bottom/top first, then call prepareMatrixValuePx with the view size before any map
 * or unmap call. Before that, both matrices are identity.
 */
package com.miralio.chart;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Holds the logical visible rectangle and maps it to pixels.
 */
public class ViewPort
{
	public interface PositionChangedListener
	{
	}

	public final RectF portRect = new RectF();
	public final Matrix matrix = new Matrix();
	public final Matrix inverseMatrix = new Matrix();
	/**
	 * A value of -1 means no limit; setRange checks both limits.
	 */
	public float minXRange = -1;
	public float maxXRange = -1;

	public float getBottom()
	{
		return portRect.bottom;
	}

	public RectF getCurrentRect() { return new RectF(getLeft(), getTop(), getRight(), getBottom()); }

	/**
	 * @return current viewport height
	 */
	public float getHeight()
	{
		return -portRect.height();
	}

	public float getLeft()
	{
		return portRect.left;
	}

	public float getMaxXRange()
	{
		return maxXRange;
	}

	public float getMinXRange()
	{
		return minXRange;
	}

	public float getRight()
	{
		return portRect.right;
	}

	public float getTop()
	{
		return portRect.top;
	}

	/**
	 * @return current viewport width
	 */
	public float getWidth()
	{
		return portRect.width();
	}

	public void mapPath(Path computedPath)
	{
		computedPath.transform(matrix);
	}

	/**
	 * Uses the shared pointBuffer, so the result must be read before another map or unmap call. Y
	 * is set to 0, and the matrix only scales and translates, so the x result does not depend on
	 * it.
	 */
	public float mapPointX(float value)
	{
		float[] p = pointBuffer;
		p[0] = value;
		p[1] = 0;
		mapPoints(p);
		return p[0];
	}

	public float mapPointY(float value)
	{
		float[] p = pointBuffer;
		p[0] = 0;
		p[1] = value;
		mapPoints(p);
		return p[1];
	}

	public void mapPoints(float[] pts)
	{
		matrix.mapPoints(pts);
	}

	public void mapRect(RectF rect)
	{
		matrix.mapRect(rect);
	}

	/**
	 * @param width target width in pixels
	 * @param height target height in pixels
	 */
	public void prepareMatrixValuePx(float width, float height)
	{
		// If the port has zero width or height, the division gives infinity, and the scale falls
		// back to 1 so the matrix stays invertible.
		float scaleX = width / getWidth();
		float scaleY = height / getHeight();
		if (Float.isInfinite(scaleX))
			scaleX = 1;
		if (Float.isInfinite(scaleY))
			scaleY = 1;

		// Example: port x 0..10, y 0..5, view 100x50 gives scale 10. The point (10,5) becomes
		// (100,50), is flipped to (100,-50), and is shifted to (100,0), the top-right pixel. The
		// point (0,0) ends at (0,50), the bottom-left pixel.
		matrix.reset();
		matrix.postTranslate(-portRect.left, -portRect.bottom);
		matrix.postScale(scaleX, scaleY);
		matrix.postScale(1, -1);
		matrix.postTranslate(0, height);

		matrix.invert(inverseMatrix);
	}

	public void reset()
	{
		portRect.setEmpty();
	}

	public void setBottom(float bottom)
	{
		portRect.bottom = bottom;
	}

	public void setLeft(float left)
	{
		// Moves the window and keeps its width: left 5 with width 10 sets right to 15.
		if (portRect.left != left) {
			final float r = left + getWidth();
			portRect.right = r;
			portRect.left = left;
		}
	}

	public void setMaxXRange(float range)
	{
		maxXRange = range;
	}

	public void setMinXRange(float range)
	{
		minXRange = range;
	}

	public void setPositionChangedListener(PositionChangedListener listener)
	{
	}

	public void setRange(float left, float right)
	{
		// Inverted, empty, or out-of-limit ranges are ignored silently, so the previous range
		// stays in place.
		if (left >= right)
			return;
		if (minXRange != -1 && right - left < minXRange)
			return;
		if (maxXRange != -1 && right - left > maxXRange)
			return;

		if (portRect.left != left || portRect.right != right) {
			portRect.left = left;
			portRect.right = right;
		}
	}

	public void setTop(float top)
	{
		portRect.top = top;
	}

	@Override
	public String toString()
	{
		return "ViewPort{port=" + portRect + "}";
	}

	/**
	 * Works only after prepareMatrixValuePx has filled inverseMatrix; it shares pointBuffer with
	 * the map methods.
	 */
	public float unmapPointX(float value)
	{
		float[] p = pointBuffer;
		p[0] = value;
		p[1] = 0;
		unmapPoints(p);
		return p[0];
	}

	public float unmapPointY(float value)
	{
		float[] p = pointBuffer;
		p[0] = 0;
		p[1] = value;
		unmapPoints(p);
		return p[1];
	}

	public void unmapPoints(float[] pts)
	{
		inverseMatrix.mapPoints(pts);
	}

	/** Just for performance purposes */
	public final float[] pointBuffer = new float[2];
}
