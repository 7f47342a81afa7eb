/*
 * Pairs a long time value, stored in the field point, with a caption string.
 */
package com.miralio.chart.data;

public class Point
{
	public long point;
	public String pointCaption;

	public Point(long time, String name)
	{
		this.point = time;
		this.pointCaption = name;
	}

	public long getPoint()
	{
		return point;
	}

	public String getPointCaption() { return pointCaption; }
}
