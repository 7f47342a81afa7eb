/*
 * Derives text line height and the baseline's downward offset from Paint font metrics.
 */
package com.miralio.chart

import android.graphics.Paint

val Paint.FontMetrics.height
    get() = descent - ascent

inline val Paint.FontMetrics.offsetY: Float
    get() = -ascent
