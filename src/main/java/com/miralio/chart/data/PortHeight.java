/*
 * Mutable min/max pair; set assigns both as given, without checking that min does not exceed max.
 */
package com.miralio.chart.data;

public class PortHeight
{
	public float min;
	public float max;

	public PortHeight(float min, float max)
	{
		set(min, max);
	}

	public float getMax()
	{
		return max;
	}

	public float getMin()
	{
		return min;
	}

	public void set(float min, float max)
	{
		this.min = min;
		this.max = max;
	}

	@Override
	public String toString()
	{
		return "PortHeight{" +
				"min=" + min +
				", max=" + max +
				'}';
	}
}
