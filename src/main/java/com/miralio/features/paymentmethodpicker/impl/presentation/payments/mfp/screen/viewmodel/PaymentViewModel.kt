/*
 * Turns JSON messages from an embedded payment widget into navigation, analytics, logging and
 * one-shot UI events. Each on…Received handler parses its payload with Gson or JSONObject and then
 * calls the router, the analytics tracker or the logger, or publishes to one of the
 * PublishMutableFlow fields the screen collects. File downloads run on the io dispatcher and store
 * the result in _downloadedFile before publishing its name, so a collector of runShareFileLauncher
 * can then read downloadedFile. Parsing and download failures are handled inside each coroutine's
 * exception handler rather than thrown to the caller.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.models.Issue
import com.miralio.comons.mfp.api.url.MfpUrlProvider
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.Text
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.paymentmethodpicker.impl.domain.exceptions.WidgetHealthCheckTimeoutException
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.PaymentDownloadFile
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.file.base64.PaymentDownloadBase64File
import com.miralio.features.paymentmethodpicker.impl.domain.usecases.profile.UpdateProfileUseCase
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.encoder.UriEncoder
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models.AnalyticsEvent
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models.PostRedirect
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models.RedirectPayload
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.models.RunPayload
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.strings.PaymentStringsProvider
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.url.PaymentsUrlProvider
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.analytics.PaymentAnalytics
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.utils.router.PaymentRouter
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class PaymentViewModel @Inject constructor(
    private val operationPayment: OperationPayment,
    private val dispatchers: CoroutineDispatchers,
    private val router: PaymentRouter,
    private val paymentAnalytics: PaymentAnalytics,
    private val paymentsUrlProvider: PaymentsUrlProvider,
    private val gson: Gson,
    private val paymentDownloadFile: PaymentDownloadFile,
    internal val paymentStringsProvider: PaymentStringsProvider,
    private val downloadBase64File: PaymentDownloadBase64File,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val uriEncoder: UriEncoder,
    private val mfpUrlProvider: MfpUrlProvider,
) : BaseViewModel() {

    companion object {

        /**
         * Passed as sampleRate for health-check issues only.
         */
        private const val HEALTH_CHECK_SAMPLE_RATE = 0.01
    }

    /**
     * Holds the most recent download; each successful download overwrites it, and it is assigned
     * before the name is published on runShareFileLauncher.
     */
    private var _downloadedFile: File? = null

    val downloadedFile: File?
        get() = _downloadedFile

    /**
     * Carries a URL plus a form-encoded body for the screen to perform a POST navigation.
     */
    val postRedirectEvent = PublishMutableFlow<PostRedirect>()

    val runShareFileLauncher = PublishMutableFlow<String>()

    val showBottomErrorSingleEvent: PublishMutableFlow<Text> = PublishMutableFlow<Text>()

    val showErrorSingleEvent = PublishMutableFlow<Text>()

    init {
        // paymentUrl is a getter with no backing field, so reading it here is valid even though it
        // is declared below.
        paymentAnalytics.setUserProperty(paymentUrl)
    }

    private val paymentUrl: String
        get() = paymentsUrlProvider.get()

    /**
     * Builds the POST body by encoding each key and value, joining each pair with "=" and the
     * pairs with "&" in map order; entries k1→v1, k2→v2 give enc(k1)=enc(v1)&enc(k2)=enc(v2). Null
     * data yields an empty body.
     */
    private fun prepareAndSendPostRedirect(redirectPayload: RedirectPayload) {
        val data = redirectPayload.data.orEmpty()
        val postRedirect = PostRedirect(
            redirectPayload.url,
            data.map { (key, value) ->
                uriEncoder.encode(key) + "=" + uriEncoder.encode(value)
            }.joinToString("&").toByteArray()
        )
        postRedirectEvent.sendValue(postRedirect)
    }

    fun externalAppDeepLinkClicked(url: String) {
        // Any failure to open the app is wrapped with the URL in its message, keeping the cause,
        // and the user sees the generic error.
        runCatching {
            router.openExternalApp(url)
        }.onFailure {
            logger.error(
                RuntimeException(
                    "Failed to open an external app: $url",
                    it
                )
            )
            showErrorSingleEvent.sendValue(
                Text.Resource(paymentStringsProvider.getGenericMessage())
            )
        }
    }

    fun onAnalyticsEventReceived(json: String) {
        // Malformed JSON is only logged by the handler; nothing is shown to the user.
        viewModelScope.launch(
            context = dispatchers.default + CoroutineExceptionHandler { _, throwable ->
                logger.error(throwable)
            }
        ) {
            val analyticsEvent = gson.fromJson(json, AnalyticsEvent::class.java)
            paymentAnalytics.trackAnalyticsEvent(analyticsEvent)
        }
    }

    /**
     * Unlike onChatMfpClicked, this also records the support-click analytics event before opening
     * chat.
     */
    fun onChatButtonClicked() {
        paymentAnalytics.trackSupportClicked()

        router.openChat()
    }

    fun onChatMfpClicked() {
        router.openChat()
    }

    fun onCrossButtonClicked() = router.goBack()

    fun onDownloadBase64File(name: String, data: String) {
        // On any failure in decoding or writing, the handler logs it and shows the bottom "try
        // later" error, and no share event is sent.
        viewModelScope.launch(
            context = dispatchers.io + CoroutineExceptionHandler { _, throwable ->
                logger.error(throwable)
                showBottomErrorSingleEvent.sendValue(Text.Resource(paymentStringsProvider.getTryLater()))
            }
        ) {
            _downloadedFile = downloadBase64File.execute(name, data)

            runShareFileLauncher.sendValue(_downloadedFile?.name)
        }
    }

    fun onDownloadFileUrl(url: String) {
        viewModelScope.launch(
            context = dispatchers.io + CoroutineExceptionHandler { _, throwable ->
                showBottomErrorSingleEvent.sendValue(Text.Resource(paymentStringsProvider.getTryLater()))
                logger.error(throwable)
            }
        ) {
            _downloadedFile = paymentDownloadFile.execute(url)

            runShareFileLauncher.sendValue(_downloadedFile?.name)
        }
    }

    fun onKycRequired(json: String) {
        // optString returns an empty string when "type" is missing; the JSONObject constructor
        // throws on malformed input, which is not caught here.
        val type = JSONObject(json).optString("type")
        router.openKyc(threshold = Threshold(type).value)
    }

    fun onLoggerEventReceived(json: String) {
        // Malformed JSON, a missing "event" key and the health-check timeout all end up in
        // onFailure, so all are logged as the same Issue with the sampled rate.
        runCatching {
            val messageJson = JSONObject(json)
            if (messageJson.getString("event") == "MFP_WIDGET_HEALTH_CHECK_TIMEOUT") {
                val mfpUrl = mfpUrlProvider.get().toString()
                val data = messageJson.getJSONObject("data").toString()
                val ppUrl = paymentUrl

                // Thrown on purpose so the timeout is reported through the same Issue path, with
                // both URLs and the event data in the message.
                throw WidgetHealthCheckTimeoutException("MFP: $mfpUrl, PP: $ppUrl, Data: $data")
            }
        }.onFailure {
            logger.log(
                Issue(
                    error = it,
                    transaction = "PaymentMfpHealthCheck",
                    sampleRate = HEALTH_CHECK_SAMPLE_RATE
                )
            )
        }
    }

    fun onPopupEventReceived(json: String) {
        // The optJSONObject chain yields null when "widget" or "props" is absent or not an object;
        // in that case nothing happens.
        val propsJson = JSONObject(json).optJSONObject("widget")
            ?.optJSONObject("props")
            ?.toString()

        if (propsJson != null) {
            router.openKyc(paramsJson = propsJson)
        }
    }

    fun onRedirectEventReceived(json: String) {
        viewModelScope.launch(dispatchers.default + logger.createExceptionHandler()) {
            val redirectPayload = gson.fromJson(json, RedirectPayload::class.java)

            // Wallet operations open the redirect URL directly; every other operation performs a
            // POST redirect with the payload data.
            if (operationPayment is OperationPayment.Wallet) {
                router.openPaymentWallet(redirectPayload.url)
            } else {
                prepareAndSendPostRedirect(redirectPayload)
            }
        }
    }

    fun onRunEventReceived(json: String) {
        viewModelScope.launch(dispatchers.default + logger.createExceptionHandler()) {
            val runPayload = gson.fromJson(json, RunPayload::class.java)

            router.startDeposit(runPayload.accountNumber)
        }
    }

    /**
     * Returns the Job so callers can wait for the profile update; closeFeature runs whether the
     * update succeeds or fails, since failures are caught and only logged.
     */
    fun onUpdateAndClose(): Job = viewModelScope.launch(dispatchers.io) {
        runCatching {
            updateProfileUseCase.execute()
        }.onFailure {
            logger.error(it)
        }
        router.closeFeature()
    }
}
