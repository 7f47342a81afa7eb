/*
 * Backs the EXD start screen by sending shown, close and click analytics with the wallet balance
 * and passing the user's choices to the router. The about model starts loading on the IO
 * dispatcher as soon as the view model is built, so a learn-more tap usually finds it ready.
 * aboutLinkStatus tells the screen whether a tap is still loading or has failed.
 */
package com.miralio.features.exd.impl.presentation.start.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.impl.analytics.start.ExdStartClickEvent
import com.miralio.features.exd.impl.analytics.start.ExdStartCloseEvent
import com.miralio.features.exd.impl.analytics.start.ExdStartShownEvent
import com.miralio.features.exd.impl.domain.models.ExdAboutModel
import com.miralio.features.exd.impl.domain.usecases.GetExdAboutModel
import com.miralio.features.exd.impl.presentation.start.models.ExdStartAboutLinkState
import com.miralio.features.exd.impl.presentation.start.router.ExdStartScreenRouter
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExdStartViewModel @Inject constructor(
    private val summary: ExdShortSummary,
    private val dispatchers: CoroutineDispatchers,
    private val getExdAboutModel: GetExdAboutModel,
    private val router: ExdStartScreenRouter,
    private val analytics: AppAnalytics,
) : LoggerViewModel() {

    private val aboutLinkStatus = MutableStateFlow<ExdStartAboutLinkState>(ExdStartAboutLinkState.Idle)
    fun getAboutLinkStatus(): MutableStateFlow<ExdStartAboutLinkState> = aboutLinkStatus

    /**
     * Set once a transfer is requested and never cleared, so any later onClose call sends no close
     * event.
     */
    private var isTransferOpening: Boolean = false

    fun getSummary(): ExdShortSummary = summary

    /**
     * Started eagerly when the view model is built and shared by every learn-more tap, so the
     * about model is fetched at most once.
     */
    private val aboutLinkJob: Deferred<ExdAboutModel?> = viewModelScope.async(
        dispatchers.io + logger.createExceptionHandler()
    ) {
        // Any exception from the use case becomes null, which learn-more reports as Error.
        runCatching { getExdAboutModel(getSummary()) }.getOrNull()
    }

    init {
        analytics.sendEvent(ExdStartShownEvent(summary.walletBalance))
    }

    fun onClose() {
        if (!isTransferOpening) {
            analytics.sendEvent(ExdStartCloseEvent(summary.walletBalance))
        }
    }

    fun openLearnMore() {
        analytics.sendEvent(ExdStartClickEvent(summary.walletBalance, ExdStartClickEvent.Button.LearnMore))
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            // Loading is shown only while the fetch is still running. A finished fetch goes
            // straight to its result.
            if (aboutLinkJob.isActive) {
                aboutLinkStatus.value = ExdStartAboutLinkState.Loading
            }
            aboutLinkJob.await()?.let { model ->
                withContext(dispatchers.main) {
                    aboutLinkStatus.value = ExdStartAboutLinkState.Idle
                    openLearnMore(model)
                }
            } ?: run {
                // Reached when the fetch failed or returned null. Because the job is never
                // restarted, every later tap reports Error again.
                aboutLinkStatus.value = ExdStartAboutLinkState.Error
            }
        }
    }

    fun openTransfer() {
        isTransferOpening = true
        analytics.sendEvent(ExdStartClickEvent(summary.walletBalance, ExdStartClickEvent.Button.Transfer))
        router.openTransfer(summary)
    }

    /**
     * A Crypto model opens the promo dialog with its rate, and a Url model opens its link in a
     * browser.
     */
    private fun openLearnMore(aboutModel: ExdAboutModel) {
        when (aboutModel) {
            is ExdAboutModel.Crypto -> router.openCryptoProgram(aboutModel.rate)
            is ExdAboutModel.Url -> router.openLearnMore(aboutModel.url)
        }
    }
}
