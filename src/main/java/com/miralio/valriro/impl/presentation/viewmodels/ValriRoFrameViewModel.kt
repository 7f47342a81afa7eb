/*
 * Loads a WidgetIframeModel once, when the ViewModel is created, and exposes it as a flow for the
 * iframe screen. It also forwards the screen's iframe events to WidgetIframeLogger. Both tasks run
 * in viewModelScope on the io dispatcher, so they stop when the ViewModel is cleared.
 */
package com.miralio.valriro.impl.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.valriro.impl.domain.usecases.GetValriRoFrameModelUseCase
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class ValriRoFrameViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val widgetIframeLogger: WidgetIframeLogger,
    private val getSwapFreeFrameModel: GetValriRoFrameModelUseCase
) : LoggerViewModel() {

    /**
     * Starts as null until the load finishes; because it is a StateFlow, a collector that arrives
     * later still gets the loaded model.
     */
    private val mutableFrame = MutableStateFlow<WidgetIframeModel?>(null)
    /**
     * Hides the initial null. If loading fails, the value stays null and this flow never emits.
     */
    val frame: Flow<WidgetIframeModel> = mutableFrame.filterNotNull()

    init {
        // The logger's exception handler receives any failure from the use case, instead of
        // letting it reach viewModelScope uncaught.
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            mutableFrame.value = getSwapFreeFrameModel.invoke()
        }
    }

    /**
     * Every call starts its own coroutine, so callers do not wait for the event to be sent.
     */
    fun log(eventName: String, value: String?) {
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            widgetIframeLogger.sendEvent(eventName, value)
        }
    }
}
