/*
 * Builds a LayersState for source from a hidden flag, a layer list and a highlight flag. invoke
 * copies the three arguments into a fresh instance bound to the completion and runs invokeSuspend
 * once. The body has no suspension point, so it returns the state directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.buffers

import com.miralio.terminal.connection.model.Instrument
import ui.header.state.LayersState
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.Layer
import com.miralio.features.terminal.impl.domain.models.OnChartLayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class LayerSummaryMapper(
    val source: Instrument,
    continuation: Continuation<Any?>?
) : SuspendLambda(4, continuation), Function4<Boolean, List<Layer>, Boolean, Continuation<Unit>, Any?> {

    var hidden: Boolean = false
    var layers: List<Layer> = emptyList()
    var highlight: Boolean = false

    override fun invoke(hidden: Boolean, layers: List<Layer>, highlight: Boolean, completion: Continuation<Unit>): Any? {
        val mapper = LayerSummaryMapper(source, completion as Continuation<Any?>)
        mapper.hidden = hidden
        mapper.layers = layers
        mapper.highlight = highlight
        return mapper.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val hidden = this.hidden
        val layers = this.layers
        val highlight = this.highlight
        result.getOrThrow()
        val indicators = layers.filterIsInstance<Indicator>()
        val size = indicators.size
        // The indicator count sets both the size and the visibility. For example, two Indicator
        // layers with hidden false give size 2 and visible true, while hidden true or no
        // indicators give false.
        val layersVisible = !hidden && size > 0
        var instrument = false
        // The loop stops at the first HmrPeriods, TradingSignals or Indicator layer. The flag is
        // therefore true only when highlight is set and at least one such layer exists.
        for (layer in layers) {
            if (layer is OnChartLayer.HmrPeriods || layer is OnChartLayer.TradingSignals || layer is Indicator) {
                if (highlight) instrument = true
                break
            }
        }
        return LayersState(source, size, layersVisible, instrument)
    }
}
