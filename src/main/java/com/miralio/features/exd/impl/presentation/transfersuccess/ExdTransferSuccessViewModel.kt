/*
 * Sends analytics for the transfer success screen: a shown event from onOpen, and a close event
 * whose reason is CONTINUE from onContinue, or USER when the view model is cleared without
 * onContinue having run.
 */
package com.miralio.features.exd.impl.presentation.transfersuccess

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.exd.impl.analytics.transfersuccess.ExdTransferSuccessCloseEvent
import com.miralio.features.exd.impl.analytics.transfersuccess.ExdTransferSuccessShownEvent
import javax.inject.Inject

internal class ExdTransferSuccessViewModel @Inject constructor(
    private val analytics: AppAnalytics
) : BaseViewModel() {

    /**
     * Set by onContinue so that onCleared skips the USER close event, leaving a single close event
     * for that exit.
     */
    private var closedByContinue: Boolean = false
    override fun onCleared() {
        if (!closedByContinue) {
            analytics.sendEvent(ExdTransferSuccessCloseEvent(ExdTransferSuccessCloseEvent.CloseReason.USER))
        }
        super.onCleared()
    }

    fun onContinue() {
        closedByContinue = true
        analytics.sendEvent(ExdTransferSuccessCloseEvent(ExdTransferSuccessCloseEvent.CloseReason.CONTINUE))
    }

    fun onOpen() {
        analytics.sendEvent(ExdTransferSuccessShownEvent())
    }
}
