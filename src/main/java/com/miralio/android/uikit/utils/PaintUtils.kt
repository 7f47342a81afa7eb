/*
 * Builds new anti-aliased Paint objects, one set to stroke outlines and one set for drawing text,
 * so each caller gets its own instance to adjust.
 */
package com.miralio.android.uikit.utils

import android.graphics.Paint
import android.graphics.Typeface

import androidx.annotation.ColorInt

fun StrokePaint(
	@ColorInt color: Int,
	strokeWidth: Float,
): Paint = Paint().apply {
	isAntiAlias = true
	this.color = color
	style = Paint.Style.STROKE
	this.strokeWidth = strokeWidth
}

fun TextPaint(
	@ColorInt color: Int,
	textSize: Float,
	typeface: Typeface,
	textAlign: Paint.Align,
): Paint = Paint().apply {
	isAntiAlias = true
	this.color = color
	this.textSize = textSize
	this.typeface = typeface
	this.textAlign = textAlign
}
