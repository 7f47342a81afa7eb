/*
 * Runs the partial-close screen for an open order. Each emitted order is resolved to its
 * instrument and turned into volume and deviation states, which are exposed as a shared screen
 * state. User edits go into two state flows. These are combined with the current order and the
 * volume validation result to publish a PartialCloseMode into the close-mode context. Building the
 * screen flow clears that context and seeds both edit flows from each order, so it is created
 * before the init block subscribes to it.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.presentation.context.OrderContext
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.DeviationState
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.PartialCloseModeContext
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.ScreenState
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.VolumeState
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.VolumeValidationState
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.CurrentConnectionProvider
import com.miralio.terminal.connection.utils.isInstantExecution
import javax.inject.Inject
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

class OrderPartialCloseViewModel @Inject constructor(
    private val orderContext: OrderContext,
    private val closeModeContext: PartialCloseModeContext,
    private val config: TerminalConfig,
    currentConnectionProvider: CurrentConnectionProvider,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel(), CurrentConnectionProvider by currentConnectionProvider {

    /**
     * Used by flowOn below, so instrument lookup and config reads run on the IO dispatcher
     * together with the logger's exception handler.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    private val volumeFlow = MutableStateFlow(0.0)
    /**
     * Nullable because instruments without instant execution get no deviation state, and null is
     * then written here.
     */
    private val deviationFlow = MutableStateFlow<Int?>(0)

    val screenStateFlow = createScreenStateFlow()

    init {
        // Combine emits only once every source has emitted, then republishes the close mode on any
        // change. flatMapLatest follows only the validation flow of the newest screen state.
        combine(
            orderContext.listener().filterOptional().asFlow(),
            volumeFlow,
            deviationFlow,
            screenStateFlow.flatMapLatest { it.volumeState.validationStateFlow }
        ) { order, volume, deviation, validationState ->
            closeModeContext.setValue(OrderCloseMode.PartialCloseMode(
                ticket = order.ticket,
                volume = volume,
                deviation = deviation,
                isCorrect = validationState == VolumeValidationState.CorrectVolume
            ))
        }.launchIn(viewModelScope)
    }

    private fun createScreenStateFlow(): Flow<ScreenState> {
        // Clears any earlier close mode before the first order arrives.
        closeModeContext.setValue(null)
        return orderContext.listener().filterOptional().asFlow().map { order ->
            val instrument = getInstrument(order) ?: return@map null

            val volumeState = createVolumeState(order, instrument)
            val deviationState = createDeviationState(instrument)

            // Seeds the edit flows from the order: volume starts at the full order volume, and
            // deviation starts from config (or null).
            volumeFlow.value = volumeState.volume
            deviationFlow.value = deviationState?.deviation
            ScreenState(volumeState, deviationState)
        }
            .flowOn(coroutineContext)
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)
            .filterNotNull()
    }

    private suspend fun getInstrument(order: Order): Instrument? {
        return instrumentProvider().getInstrument(order.symbol).awaitSingle()
    }

    private suspend fun createDeviationState(instrument: Instrument): DeviationState? {
        if (!instrument.isInstantExecution) return null
        return DeviationState(
            deviation = config.getDeviation(account().number, instrument.symbol),
            min = config.getMinDeviation(instrument.symbol),
            max = config.getMaxDeviation(instrument.symbol),
            step = config.getStepDeviation(instrument.symbol)
        )
    }

    private fun createVolumeState(order: Order, instrument: Instrument): VolumeState {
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
        instrument: Instrument,
    ) = volumeFlow.map { volume ->
        when {
            // Checked before the range branch because such volumes also fall inside it. With order
            // 1.0 and minimum 0.1, 0.95 leaves 0.05 open, which is below minimum. 1.0 closes the
            // whole order and passes, and 0.05 is incorrect.
            volume > order.volume - instrument.volumeMin && volume < order.volume -> {
                VolumeValidationState.WrongRemainingVolume
            }
            volume in instrument.volumeMin..order.volume -> {
                VolumeValidationState.CorrectVolume
            }
            else -> {
                VolumeValidationState.IncorrectVolume
            }
        }
    }

    /**
     * Only updates the flow; the init combine then republishes the close mode.
     */
    fun setDeviation(deviation: Int) {
        deviationFlow.value = deviation
    }

    fun setVolume(volume: Double) {
        volumeFlow.value = volume
    }
}
