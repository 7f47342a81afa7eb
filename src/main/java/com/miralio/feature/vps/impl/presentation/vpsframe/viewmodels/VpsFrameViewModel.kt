/*
 * Loads an iframe widget model once on the IO dispatcher when the view model is created, exposes
 * it to observers, and forwards iframe events to the widget logger. The state flow starts at null
 * and the public flow drops nulls, so collectors get nothing until loading succeeds. Failures in
 * either coroutine go to the logger's exception handler.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.feature.vps.impl.domain.usecases.GetVpsFrameModelUseCase
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class VpsFrameViewModel @Inject constructor(
    private val getVpsFrameModel: GetVpsFrameModelUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val widgetIframeLogger: WidgetIframeLogger
) : LoggerViewModel() {

    private val mutableModel = MutableStateFlow<WidgetIframeModel?>(null)
    val model: Flow<WidgetIframeModel> get() = mutableModel.filterNotNull()

    init {
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            mutableModel.value = getVpsFrameModel.invoke()
        }
    }

    /**
     * Returns at once; the event is sent in a background coroutine.
     */
    fun log(eventName: String, value: String?) {
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            widgetIframeLogger.sendEvent(eventName, value)
        }
    }
}
