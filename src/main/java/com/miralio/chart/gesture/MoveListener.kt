/*
 * Callbacks for a move gesture's start, steps and end, given the view port and position.
 */
package com.miralio.chart.gesture

import com.miralio.chart.ViewPort

internal interface MoveListener {
    fun onMoveStart(viewPort: ViewPort, x: Float, y: Float): Boolean

    fun onMove(viewPort: ViewPort, x: Float, y: Float)

    fun onMoveEnd()
}
