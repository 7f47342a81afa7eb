/*
 * A trade order: ticket, time, price value, profit, type and a horizontal position assigned later
 * through setX. Equality uses time, value and type only, so ticket, profit and position can change
 * without affecting equality or hash.
 */
package com.miralio.chart.data;

public class Order
{
	public static enum Type
	{
		BUY, SELL,
		BUY_LIMIT, BUY_STOP, SELL_LIMIT, SELL_STOP,
		BUY_STOP_LIMIT, SELL_STOP_LIMIT;

		/**
		 * Returns a new array in declaration order on each call, so callers may modify it.
		 */
		public static Type[] allTypes()
		{
			return new Type[]{
				BUY, SELL,
				BUY_LIMIT, BUY_STOP, SELL_LIMIT, SELL_STOP,
				BUY_STOP_LIMIT, SELL_STOP_LIMIT
			};
		}
	}

	public long time;
	public long ticket;
	public float value;
	public float profit;
	public Type type;

	public float xPosition;

	public Order(long ticket, long time, float value, float profit, Type type)
	{
		this.ticket = ticket;
		this.time = time;
		this.profit = profit;
		this.value = value;
		this.type = type;
	}

	public float getProfit()
	{
		return profit;
	}

	public long getTicket()
	{
		return ticket;
	}

	public long getTime()
	{
		return time;
	}

	public Type getType()
	{
		return type;
	}

	public float getValue()
	{
		return value;
	}

	public float getX()
	{
		return xPosition;
	}

	public boolean isBuy()
	{
		// Every BUY-prefixed type counts as buy; all others, including SELL_STOP_LIMIT, count as
		// sell.
		return type==Type.BUY || type==Type.BUY_LIMIT || type==Type.BUY_STOP
				|| type==Type.BUY_STOP_LIMIT;
	}

	public boolean isPending()
	{
		// Any type other than the two market types BUY and SELL counts as pending.
		return type==Type.BUY || type==Type.SELL ? false : true;
	}

	public void setProfit(float profit)
	{
		this.profit = profit;
	}

	public void setTicket(long ticket)
	{
		this.ticket = ticket;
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

		Order order = (Order) o;

		if (time != order.time) return false;
		// Float.compare separates 0.0f from -0.0f and treats NaN as equal to NaN, unlike ==.
		if (Float.compare(order.value, value) != 0) return false;
		if (type != order.type) return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int result = (int) (time ^ (time >>> 32));
		// Both 0.0f and -0.0f add 0 here, because -0.0f != +0.0f is false. Unequal orders may
		// share a hash, so this keeps hashCode consistent with equals.
		result = 31*result + (value != +0.0f ? Float.floatToIntBits(value) : 0);
		result = 31*result + (type != null ? type.hashCode() : 0);
		return result;
	}

	@Override
	public String toString()
	{
		return "Order{" +
				"time=" + time+
				", ticket=" + ticket +
				", value=" + value +
				", profit=" + profit +
				", type=" + type +
				", x=" + xPosition +
				'}';
	}
}
