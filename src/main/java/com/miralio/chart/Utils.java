package com.miralio.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public class Utils
{
	/** Just for performance purposes */
	public static final Rect textBounds = new Rect();

	/**
	 * @param text надо понимать, на что вы это считаете, так что даже на строки - поосторожнее
	 * @return высоту текста в пикселях по границам его символов или 0, если текст - null
	 */
	public static int calcTextHeight(Paint paint, String text)
	{
		if(text==null) return 0;
		Rect r = textBounds;
		r.setEmpty();
		paint.getTextBounds(text, 0, text.length(), r);
		return r.height();
	}

	/** @return ширину короткой строки в пикселях
	 * 0, если text=null
	 * */
	public static int calcTextWidth(Paint paint, String text)
	{
		if(text==null) return 0;
		// measureText returns a float; the cast truncates toward zero.
		return (int) paint.measureText(text);
	}

	public static int convertToPx(float dp, Context context)
	{
		return (int) convertToPxf(dp, context);
	}

	public static float convertToPxf(float dp, Context context)
	{
		Resources r = context.getResources();
		// Example: 10dp at density 2.0 gives 20px. convertToPx then truncates.
		return dp * r.getDisplayMetrics().density;
	}
}
