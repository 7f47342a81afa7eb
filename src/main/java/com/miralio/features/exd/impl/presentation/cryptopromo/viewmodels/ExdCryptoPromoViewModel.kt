/*
 * Loads the widget frame model once, on the IO dispatcher, when the view model is created. It
 * publishes the model through a state flow whose null start value is filtered out, so collectors
 * of frame receive nothing until the load succeeds. Errors from loading or from widget event
 * logging go to the exception handler created by the logger. The screen reports a transfer click
 * to analytics through onTransferButton, and forwards widget events through log.
 */
package com.miralio.features.exd.impl.presentation.cryptopromo.viewmodels

import androidx.lifecycle.viewModelScope

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.features.exd.impl.domain.usecases.GetExdFrameModel
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import com.miralio.widgetiframe.api.presentation.utils.WidgetIframeLogger

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class ExdCryptoPromoViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val analytics: AppAnalytics,
    private val widgetIframeLogger: WidgetIframeLogger,
    private val getFrameModel: GetExdFrameModel
) : LoggerViewModel() {

    private val mutableFrame = MutableStateFlow<WidgetIframeModel?>(null)
    /**
     * Each read builds a new filtered flow over the same state flow, so a collector that starts
     * late still gets the latest loaded model.
     */
    val frame: Flow<WidgetIframeModel>
        get() = mutableFrame.filterNotNull()

    init {
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            mutableFrame.value = getFrameModel()
        }
    }

    fun onTransferButton() {
        analytics.sendEvent(Event("exd_crypto_lander_deposit_clicked"))
    }

    fun log(eventName: String, label: String?) {
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            widgetIframeLogger.sendEvent(eventName, label)
        }
    }
}
