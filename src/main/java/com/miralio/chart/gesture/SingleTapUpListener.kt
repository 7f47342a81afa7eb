/*
 * Callback for a single tap release, given the view port and tap position, returning a Boolean.
 */
package com.miralio.chart.gesture

import com.miralio.chart.ViewPort

internal interface SingleTapUpListener {
    fun onSingleTapUp(viewPort: ViewPort, x: Float, y: Float): Boolean
}
