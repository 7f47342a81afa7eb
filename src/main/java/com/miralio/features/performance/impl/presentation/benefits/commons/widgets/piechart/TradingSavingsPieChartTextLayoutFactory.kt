/*
 * Lays text out inside the pie chart's circle by giving each StaticLayout line left and right
 * indents equal to the circle's inset at that line's height. setChartInformation must run first:
 * it stores the radius and line height and fills per-line inset caches for odd and even line
 * counts. createStaticLayout then tries more and more lines until the text fits. generateIndents
 * reuses one array per line count.
 */
package com.miralio.features.performance.impl.presentation.benefits.commons.widgets.piechart

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import kotlin.math.pow
import kotlin.math.sqrt

internal class TradingSavingsPieChartTextLayoutFactory {

    /**
     * Stays 0 until setChartInformation runs, so any layout built before then gets a width of 0.
     */
    private var radius: Int = 0
    private var lineHeight: Int = 0
    private val oddRadii = mutableMapOf<Int, Int>()
    private val evenRadii = mutableMapOf<Int, Int>()
    private val indentsCache = mutableMapOf<Int, IntArray>()

    fun createStaticLayout(text: CharSequence, textPaint: TextPaint): StaticLayout {
        // Tries 1 to 4 lines and returns the first layout whose line count fits the indents it was
        // built with. Otherwise it falls back to 5 lines, even if the text overflows.
        for (lines in 1 until MAX_LINES) {
            val staticLayout = text.buildLayout(textPaint, lines)
            if (staticLayout.lineCount <= lines) {
                return staticLayout
            }
        }
            return text.buildLayout(textPaint, MAX_LINES)
    }

    private fun CharSequence.buildLayout(textPaint: TextPaint, lines: Int): StaticLayout {
        val indents = generateIndents(lines)
        return StaticLayout.Builder.obtain(this, 0, length, textPaint, radius * 2)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setIndents(indents, indents)
            .build()
    }

    @VisibleForTesting
    fun generateIndents(lines: Int): IntArray {
        // The same array comes back for a given line count and is rewritten on every call.
        val indents = indentsCache.getOrPut(lines) { IntArray(lines) }
        val isOdd = lines % 2 == 1
        val edgeCount = lines.ceilHalf()
        repeat(times = edgeCount) { index ->
            val line = edgeCount - index - 1
            indents[index] = getCachedRadius(isOdd, line)
            indents[lines - index - 1] = getCachedRadius(isOdd, line)
        }
        return indents
    }

    private fun Int.ceilHalf(): Int {
        return (this + 1) / 2
    }

    fun setChartInformation(radius: Int, @Px lineHeight: Int): Boolean {
        // Returns whether anything changed; the caches are refilled only when the radius or line
        // height differs.
        if (this.radius == radius && this.lineHeight == lineHeight) {
            return false
        }
        this.radius = radius
        this.lineHeight = lineHeight
        fillCaches()
        return true
    }

    private fun fillCaches() {
        repeat(MAX_LINES.ceilHalf()) { index ->
            cacheLine(index)
        }
    }

    private fun cacheLine(line: Int) {
        val lineHeight = this.lineHeight
        // With an odd count, the middle line is centered on the circle, so line n's outer edge
        // lies n*h + ceil(h/2) from the center. With an even count, the lines straddle the center,
        // so the edge lies (n+1)*h away. The inset is taken at that outer edge, where the chord is
        // narrowest.
        val oddIndent = line * lineHeight + lineHeight.ceilHalf()
        val evenIndent = (line + 1) * lineHeight
        oddRadii[line] = calculateInset(oddIndent)
        evenRadii[line] = calculateInset(evenIndent)
    }

    // Horizontal inset of the circle's chord lying at the given distance from its center
    private fun calculateInset(value: Int): Int {
        // A line lying outside the circle gets the full radius as its inset, which leaves it no
        // width. Otherwise, with radius 100 and distance 20, the result is 100 - sqrt(10000 - 400)
        // ≈ 2.
        if (radius < value) {
            return radius
        } else {
            return (radius - sqrt(radius.toFloat().pow(2).minus(value.toFloat().pow(2)))).toInt()
        }
    }

    private fun getCachedRadius(isOdd: Boolean, line: Int): Int {
        val cache = if (isOdd) oddRadii else evenRadii
        // Computes a missing entry on demand before the non-null read.
        cache[line] ?: cacheLine(line)
        return cache[line]!!
    }

    companion object {

        private const val MAX_LINES = 5
    }
}
