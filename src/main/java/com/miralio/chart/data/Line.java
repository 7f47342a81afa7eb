/*
 * Mutable description of one horizontal line: a value with a label, and optionally an anchor and
 * an anchor label with gravity. Either set overload marks the line as set and clears anchorLabel,
 * so setAnchorLabel must come after set. clear returns the line to unset and resets gravity to
 * BOTTOM. A new Line, before clear, has gravity 0, which matches neither gravity constant.
 */
package com.miralio.chart.data;

public class Line
{
	public static long ANCHOR_NONE    = 0;
	public static long ANCHOR_RIGHT   = -1;
	public static int ANCHOR_LABEL_GRAVITY_TOP = 1;
	public static int ANCHOR_LABEL_GRAVITY_BOTTOM = 2;

	public Float value;
	public String label;
	/**
	 * ANCHOR_NONE (0), ANCHOR_RIGHT (-1), or a candle timestamp.
	 */
	public long anchor;
	public String anchorLabel;
	public int anchorLabelGravity;
	public boolean setFlag = false;

	public void clear()
	{
		value = null;
		label = null;
		anchor = ANCHOR_NONE;
		anchorLabel = null;
		setFlag = false;
		anchorLabelGravity = ANCHOR_LABEL_GRAVITY_BOTTOM;
	}

	public long getAnchor()
	{
		return anchor;
	}

	public String getAnchorLabel()
	{
		return anchorLabel;
	}

	public int getAnchorLabelGravity()
	{
		return anchorLabelGravity;
	}

	public String getLabel()
	{
		return label;
	}

	public Float getValue()
	{
		return value;
	}

	public boolean isSet()
	{
		return setFlag;
	}

	/**
	 * Resets the anchor to ANCHOR_NONE but leaves anchorLabelGravity unchanged.
	 */
	public void set(float v, String msg)
	{
		value = v;
		label = msg;
		anchor = ANCHOR_NONE;
		anchorLabel = null;
		setFlag = true;
	}

	public void setAnchorLabel(String anchorLabel, int anchorLabelGravity)
	{
		this.anchorLabel = anchorLabel;
		this.anchorLabelGravity = anchorLabelGravity;
	}

	/**
	 * @param anchor - привязка к свечке (timestamp), может быть ANCHOR_RIGHT и даже ANCHOR_NONE
	 */
	public void set(float v, long anchor, String msg)
	{
		value = v;
		label = msg;
		this.anchor = anchor;
		anchorLabel = null;
		setFlag = true;
	}
}
