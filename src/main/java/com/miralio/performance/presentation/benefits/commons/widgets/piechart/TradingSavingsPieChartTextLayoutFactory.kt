/*
 * Lays out centre text so its lines fit inside a circle of the chart's radius. Each line's
 * horizontal inset comes from the circle's chord at that line's distance from the centre. Insets
 * are cached by line index, separately for odd and even line counts. setChartInformation must be
 * called with the radius and line height before layouts are built, since both start at zero and a
 * zero radius gives zero width.
 */
package com.miralio.performance.presentation.benefits.commons.widgets.piechart

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import kotlin.math.pow
import kotlin.math.sqrt

internal class TradingSavingsPieChartTextLayoutFactory {

    private val oddIndents = mutableMapOf<Int, Int>()
    private var radius = 0
    private var lineHeight = 0

    private val evenIndents = mutableMapOf<Int, Int>()

    private val indentCache = mutableMapOf<Int, IntArray>()

    /**
     * Returns false and keeps the caches when neither value changed; otherwise it stores both and
     * recomputes the insets for line indices 0 to 2.
     */
    fun setChartInformation(chartRadius: Int, @Px maxTextHeight: Int): Boolean {
        if (chartRadius == radius && maxTextHeight == lineHeight) {
            return false
        }

        radius = chartRadius
        lineHeight = maxTextHeight

        cacheAllLines()

        return true
    }

    fun createStaticLayout(text: CharSequence, textPaint: TextPaint): StaticLayout {
        var layout: StaticLayout

        val maxLines = LINES

        // Tries 1 to 4 lines and returns the first layout whose wrapped line count fits the
        // indents built for it; text that never fits gets the 5-line indents.
        for (lines in 1 until maxLines) {
            layout = createLayout(text, textPaint, lines)

            if (layout.lineCount <= lines) {
                return layout
            }
        }

        return createLayout(text, textPaint, maxLines)
    }

    private fun createLayout(text: CharSequence, textPaint: TextPaint, lines: Int): StaticLayout {
        val indents = generateIndents(lines)

        return StaticLayout.Builder.obtain(text, 0, text.length, textPaint, radius * 2)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setIndents(indents, indents)
            .build()
    }

    /**
     * Fills a reused array per line count symmetrically from both ends toward the middle. For 3
     * lines, indices 0 and 2 get odd inset 1 and index 1 gets odd inset 0. For 4 lines, indices 0
     * and 3 get even inset 1, and indices 1 and 2 get even inset 0.
     */
    @VisibleForTesting
    fun generateIndents(lines: Int) = indentCache.getOrPut(lines) {
        IntArray(lines)
    }.apply {
        val isOdd = lines % 2 == 1

        for (i in 0 until lines.ceilHalf()) {
            val index = lines.ceilHalf() - i - 1

            this[i] = getIndent(isOdd, index)
            this[lines - i - 1] = getIndent(isOdd, index)
        }
    }

    private fun getIndent(isOdd: Boolean, index: Int): Int {
        val indent = if (isOdd) oddIndents else evenIndents

        if (indent[index] == null) {
            cacheLine(index)
        }

        return indent[index]!!
    }

    private fun cacheAllLines() {
        for (i in 0 until LINES.ceilHalf()) {
            cacheLine(i)
        }
    }

    /**
     * With an odd count one line is centred on the middle, so line n sits n line heights plus half
     * a line from the centre. With an even count the lines straddle the middle, so the outer edge
     * of line n is n+1 line heights away.
     */
    private fun cacheLine(line: Int) {
        oddIndents[line] = calculateInset((lineHeight * line) + lineHeight.ceilHalf())
        evenIndents[line] = calculateInset(lineHeight * (line + 1))
    }

    /**
     * Gives the gap between the circle's edge and the chord at that vertical offset, or the full
     * radius when the offset lies outside the circle. For example, radius 100 and offset 30 give
     * 100 - sqrt(10000 - 900) ≈ 4.6, truncated to 4.
     */
    private fun calculateInset(lineTitleHeight: Int) = if (radius < lineTitleHeight) {
        radius
    } else {
        (radius - sqrt(radius.toFloat().pow(2) - lineTitleHeight.toFloat().pow(2))).toInt()
    }

    private fun Int.ceilHalf(): Int {
        return (this + 1) / 2
    }

    companion object {
        private const val LINES = 5
    }
}
