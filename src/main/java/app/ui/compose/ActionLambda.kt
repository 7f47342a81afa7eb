/*
 * Packs four unrelated one-argument callbacks into one class, chosen by type: 0 and the else
 * branch fill a rect in a DrawingScope, 1 compares a timestamp against a candle list, and 2 shifts
 * an item offset animation. The fields value and target are set once and read differently per
 * type. Each type therefore expects one target class and one argument class, and a mismatch fails
 * with a ClassCastException.
 */
package app.ui.compose

import anim.AnimatedValue
import basics.DrawOps
import canvas.DrawingScope
import chart.CandleWindow
import flags.PlaybackFlags
import lazylayout.ItemOffsetAnimation
import app.chart.model.Candle
import ranges.RangeMath
import runtime.ObservedState
import units.PackedOffset

class ActionLambda(val type: Int, val value: Long, val target: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val type = this.type
        val value = this.value
        val target = this.target
        return when (type) {
            0 -> {
                val state = target as ObservedState
                val scope = p1 as DrawingScope
                // The observed value is clamped to 0..1 before it is used as the alpha, so 1.7
                // becomes 1.0 and -0.2 becomes 0.0.
                val alpha = RangeMath.clamp((state.value as Number).toFloat(), 0.0f, 1.0f)
                DrawOps.fillRect(scope, this.value, 0L, 0L, alpha, 0, 118)
                Unit
            }
            1 -> {
                val candleWindow = target as CandleWindow
                val candles = p1 as List<*>
                val result: Int
                if (candleWindow.covers(value, candles)) {
                    result = 0
                } else {
                    if (candles.isEmpty()) {
                        throw IllegalStateException("List must not be empty")
                    }
                    // Gives 0 when the window covers value, -1 when value is at or past the last
                    // candle's timestamp, and 1 otherwise; e.g. last timestamp 500 and value 600
                    // gives -1.
                    result = if (candleWindow.covers(value, candles) || value >= (candles.last() as Candle).timestamp) -1 else 1
                }
                result
            }
            2 -> {
                val animation = target as ItemOffsetAnimation
                val offset = PackedOffset.plus(((p1 as AnimatedValue).currentValue() as PackedOffset).packed, value)
                animation.setOffset(offset)
                animation.onChanged.invoke()
                Unit
            }
            else -> {
                val flags = target as PlaybackFlags
                val scope = p1 as DrawingScope
                // The rect is drawn only while at least one of the two flags is true.
                if (flags.firstFlag.value as Boolean || flags.secondFlag.value as Boolean) {
                    DrawOps.fillRect(scope, this.value, 0L, 0L, 0.0f, 0, 126)
                }
                Unit
            }
        }
    }

    constructor(value: Long, target: ObservedState) : this(0, value, target)
}
