/*
 * Drives a partial-close screen for an open order by pairing each order from the order context
 * with its instrument to build a volume state. That state's validation flow checks the chosen
 * volume against the instrument minimum and the order volume. The screen state is shared lazily
 * with a replay of one. A combine in init pushes the order ticket, current volume and validity
 * into the partial-close mode context after all three sources have emitted.
 */
package com.miralio.terminal.presentation.trade.order.close.particial

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.filterOptional
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.PartialCloseModeContext
import com.miralio.terminal.presentation.trade.order.close.particial.models.ScreenState
import com.miralio.terminal.presentation.trade.order.close.particial.models.VolumeState
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.VolumeValidationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.awaitSingle
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class OrderPartialCloseViewModel @Inject constructor(
    private val orderContext: OrderContext,
    private val instrumentProvider: InstrumentProvider,
    private val closeModeContext: PartialCloseModeContext,
    dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    private val coroutineContext: CoroutineContext =
        dispatchers.io + logger.createExceptionHandler()

    /**
     * Holds the volume the user picked. It is overwritten with the order volume each time a new
     * screen state is built, and every validation flow reads it.
     */
    internal val volumeFlow = MutableStateFlow(0.0)

    val screenStateFlow: Flow<ScreenState> = createScreenStateFlow()

    init {
        // Collecting screenStateFlow here starts the lazily shared upstream. flatMapLatest
        // switches to the validation flow of the newest volume state, so validity follows the
        // latest order.
        combine(
            orderContext.listener().filterOptional().asFlow(),
            volumeFlow,
            screenStateFlow.flatMapLatest { it.volumeState.validationStateFlow }
        ) { order, volume, volumeValidationState ->
            closeModeContext.setValue(OrderCloseMode.PartialCloseMode(
                order.ticket,
                volume,
                deviation = null,
                isCorrect = volumeValidationState == VolumeValidationState.CorrectVolume
            ))
        }.launchIn(viewModelScope)
    }

    fun setVolume(volume: Double) {
        volumeFlow.value = volume
    }

    private fun createScreenStateFlow(): Flow<ScreenState> {
        // Clears any earlier mode, so the context stays null until the init combine has an order,
        // a volume and a validation result.
        closeModeContext.setValue(null)

        return orderContext.listener()
            .filterOptional()
            .asFlow()
            .map { order ->
                val instrument = getInstrument(order) ?: return@map null

                val volumeState = createVolumeState(order, instrument)
                // Resets the chosen volume to the full order volume on each new order emission.
                volumeFlow.value = volumeState.volume

                ScreenState(volumeState)
            }
            .flowOn(coroutineContext)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
            .filterNotNull()
    }

    internal fun createVolumeState(
        order: Order,
        instrument: Instrument,
    ): VolumeState {
        return VolumeState(
            volume = order.volume,
            totalVolume = order.volume,
            minVolume = instrument.volumeMin.coerceAtMost(order.volume),
            step = instrument.volumeStep,
            validationStateFlow = getVolumeValidationStateFlow(order, instrument),
        )
    }

    private fun getVolumeValidationStateFlow(
        order: Order,
        instrument: Instrument
    ): Flow<VolumeValidationState> {
        // With order 1.0 and minimum 0.1, a volume of 0.95 would leave 0.05 open, below the
        // minimum, so it is WrongRemainingVolume. Volumes of 0.5 and 1.0 are CorrectVolume, while
        // 0.05 and 1.2 are IncorrectVolume.
        return volumeFlow.map { volume ->
            when {
                volume > order.volume - instrument.volumeMin &&
                        volume < order.volume -> VolumeValidationState.WrongRemainingVolume
                volume in instrument.volumeMin..order.volume -> VolumeValidationState.CorrectVolume
                else -> VolumeValidationState.IncorrectVolume
            }
        }
    }

    internal suspend fun getInstrument(order: Order): Instrument? {
        // Suspends until the provider emits its first value for the order's symbol.
        return instrumentProvider
            .getInstrument(order.symbol)
            .awaitSingle()
    }
}
