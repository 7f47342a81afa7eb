package com.miralio.chart.data;

/**
 * Структурка для холдинга диапазона времени, который надо подсветить.
 * null в значении диапазона однозначно воспринимается - оба значения должны быть.
 * Для сброса диапазона - .clear()
 */
public class Period
{
	/**
	 * Either both from and to are set or both are null; hasRange mirrors that.
	 */
	public Float from;
	public Float to;
	public boolean hasRange = false;

	public void clear()
	{
		from = null;
		to = null;
		hasRange = false;
	}

	public Float getFrom()
	{
		return from;
	}

	public Float getTo()
	{
		return to;
	}

	public boolean isSet()
	{
		return hasRange;
	}

	public void set(float from, float to)
	{
		this.from = from;
		this.to = to;
		hasRange = true;
	}
}
