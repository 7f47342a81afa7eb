/*
 * One price bar: high, low, open and close for a timestamp, plus a horizontal position that stays
 * 0 until setX is called. Identity comes from the timestamp alone, so equals and hashCode ignore
 * prices and position. A candle updated with new prices still equals and hashes like the old one.
 * A set or map keyed by candles keeps only one entry per timestamp.
 */
package com.miralio.chart.data;

public class Candle
{
	public float high;
	public float low;
	public float open;
	public float close;
	public float xPosition;
	public long timestamp;

	public Candle(long time, float high, float low, float open, float close)
	{
		this.high = high;
		this.low = low;
		this.open = open;
		this.close = close;
		this.timestamp = time;
	}

	public float getClose()
	{
		return close;
	}

	public float getHigh()
	{
		return high;
	}

	public float getLow()
	{
		return low;
	}

	public float getOpen()
	{
		return open;
	}

	/**
	 * Absolute values, so the result is the same for rising and falling candles: open 10, close 8
	 * gives 2.
	 */
	public float getBodyRange()
	{
		return Math.abs(open - close);
	}

	public float getShadowRange()
	{
		return Math.abs(high - low);
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public float getX()
	{
		return xPosition;
	}

	public void setClose(float close)
	{
		this.close = close;
	}

	public void setHigh(float high)
	{
		this.high = high;
	}

	public void setLow(float low)
	{
		this.low = low;
	}

	public void setOpen(float open)
	{
		this.open = open;
	}

	public void setX(float x)
	{
		this.xPosition = x;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Candle candle = (Candle) o;

		if (timestamp != candle.timestamp) return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// Folds the upper 32 bits of the timestamp into the lower 32 by XOR, the same way as
		// Long.hashCode.
		return (int) (timestamp ^ (timestamp >>> 32));
	}

	@Override
	public String toString()
	{
		return "Candle{" +
				"Timestamp=" + timestamp +
				", High=" + high +
				", Low=" + low +
				", Close=" + close +
				", Open=" + open +
				", X=" + xPosition +
				'}';
	}

}
