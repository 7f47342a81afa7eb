package com.miralio.chart;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Простая обертка над Scroller'ом, позволяющая проскролить не в эталонных единицах (пикселях),
 * а в каких-то своих, например - таймстемпы свечек или вообще дробные числа
 */
public class FloatScroller
{
	public static final String TAG = "FloatScroller";
	public Scroller scroller;
	/**
	 * Multiplier between caller units and the int positions Scroller works in; scrollToRange
	 * switches it between 1 and 1000000.
	 */
	public int scale = 1000000;
	public int origin = 0;
	/** Конечная позиция текущей анимации в масштабированных единицах */
	public int scaledTarget;


	public FloatScroller(Context context)
	{
		this(context, null);
	}

	public FloatScroller(Context context, Interpolator i)
	{
		scroller = new Scroller(context, i);
	}

	public final double roundSixDecimals(double n) {
		double prev = n * 1000000;
		int truncated = (int) prev;
		// Rounds to six decimals, matching scale, so multiplying by scale lands on a whole int.
		return (int) (prev - truncated >= 0.5d ? prev + 1 : prev) / 1000000d;
	}

	/** Проскролить от start до end суммарно за 200 милисекунд */
	public void scrollToRange(double start, double end) {
		// Spans over 1000 run unscaled. Shorter ones shift by origin and scale by 1e6 so fractions
		// survive, e.g. 1.25→1.5 gives origin 1, 250000→500000.
		if (Math.abs(start-end)>1000) {
			// Большой диапазон скроллим без масштабирования
			scale = 1;
			origin = 0;
		} else {
			scale = 1000000;
			origin = (int) Math.max(start, end);
			start = roundSixDecimals(start - origin);
			end = roundSixDecimals(end - origin);
		}
		// Та же самая анимация уже идёт - перезапускать не нужно
		if (	!scroller.isFinished()
				&&	(scroller.getStartX()==(int)(scale*start)	||	scroller.getCurrX()==(int)(scale*start))
				&&	scaledTarget == (int)(scale*end)
			)		{	return;	}
		else
		{
			if (scroller!=null) scroller.forceFinished(true);
			scaledTarget = (int)(scale*end);
			int x1 = (int) Math.round(scale*(start)),
					dx = (int) Math.round((end-(start)) * scale);

			scroller.startScroll(x1, 0, dx, 0, 200);
		}
	}

	public boolean computeScrollOffset()
	{
		return scroller.computeScrollOffset();
	}

	public void finish()
	{
		scroller.forceFinished(true);
	}

	public double getCurr()
	{
		// Reverses the scaling: 250000 / 1e6 + 1 = 1.25.
		return (scroller.getCurrX()*1d/scale + origin);
	}

	public boolean isFinished()
	{
		return scroller.isFinished();
	}
}
