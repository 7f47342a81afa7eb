/*
 * Builds a smoothed path: each new point adds a quadratic curve with the previous point as
 * control, ending at their midpoint, and finish draws the last straight piece.
 */
package com.miralio.chart;

import android.graphics.Path;

public class SmoothPath
{
	public Path path = new Path();
	public float lastX, lastY;

	public void addPoint(float x, float y)
	{
		if (path.isEmpty())
			path.moveTo(x, y);
		else
			path.quadTo(lastX, lastY, (lastX+x)/2, (lastY+y)/2);

		lastX = x;
		lastY = y;
	}

	public void finish()
	{
		path.lineTo(lastX, lastY);
	}

	public Path getPath()
	{
		return path;
	}

	public void reset()
	{
		path.reset();
	}
}
