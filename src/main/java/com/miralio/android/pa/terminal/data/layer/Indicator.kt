/*
 * Models the configurable chart indicators as a sealed hierarchy that shares an id and a mutable
 * enabled flag. Each subtype holds its own mutable parameters with defaults. TradingCentral
 * carries no parameters.
 */
package com.miralio.android.pa.terminal.data.layer

import unnamed.ColorPalette

sealed class Indicator(val id: String, var enabled: Boolean) {
    class TradingCentral(id: String, enabled: Boolean) : Indicator(id, enabled)
    /**
     * When color is omitted, ColorPalette.instance.defaultColor() is evaluated again for each
     * construction, so the default is read at creation time. For example, MovingAverage("a", true)
     * gets period 14, shift 0, method "simple" and apply "close".
     */
    class MovingAverage(
        id: String,
        enabled: Boolean,
        var color: Int = ColorPalette.instance.defaultColor(),
        var period: Int = 14,
        var shift: Int = 0,
        var method: String = "simple",
        var apply: String = "close"
    ) : Indicator(id, enabled)

    class BollingerBands(
        id: String,
        enabled: Boolean,
        var color: Int = ColorPalette.instance.defaultColor(),
        var period: Int = 12,
        var shift: Int = 0,
        var apply: String = "close",
        var deviations: Double = 2.0
    ) : Indicator(id, enabled)

    /**
     * The step and maximum are Doubles, unlike the Int period of the other subtypes.
     */
    class ParabolicSAR(
        id: String,
        enabled: Boolean,
        var color: Int = ColorPalette.instance.defaultColor(),
        var step: Double = 0.02,
        var maximum: Double = 0.2
    ) : Indicator(id, enabled)
}
