/*
 * Hosts a payment web widget and turns the widget's named events into observable streams for the
 * screen. The widget is created with a list of handlers keyed by event name, and those handlers
 * post to the SingleLiveEvent streams or update uiState. The init block picks a load metric from
 * the operation type, reports analytics, and starts the first navigation as a PostRedirect with an
 * empty body. REDIRECT events add a callback URL and the encrypted token, then go out as a
 * URL-encoded form post. RUN events download base64 data, decode it and hand it to the file saver,
 * which shares cachedFile across calls.
 */
package actions

import analytics.PaymentAnalytics
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.events.handlers.NotificationEventHandler
import com.google.android.recaptcha.internal.u7
import app.flow13.CoroutineDispatchers
import com.miralio.commons.date.api.DateFormatter
import downloads.DownloadBase64File
import encoding.UriEncoder
import app.events2.SettingsEvent
import files.PaymentDownloadFile
import initconfig.InitConfigFactory
import java.io.File
import java.util.Date
import json.JsonConverter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.SentryLogger
import login.LoginManager
import bravania.ApiRequestMetric
import bravania.MetricFactory
import mfp.MfpUrlRepository
import app.webview2.MfpWidgetFactory
import app.flow.emit3.MfpWidget
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.parcel4.Deposit
import app.parcel4.History
import payments.OperationPayment
import app.parcel4.Redirect
import app.parcel4.SupportRequestsHistory
import app.parcel4.Transfer
import app.parcel4.Wallet
import app.parcel4.Withdrawal
import profile.UpdateProfileUseCase
import app.chart.loader.DeviceConnectionAnalytics
import app.chart.loader.WelneLiaSelfActivator
import app.payment.redirect.PostRedirect
import app.payment.redirect.RedirectPayload
import sdk.ConfigDefaults
import app.config.SdkConfig
import app.config.SentryConfig
import selfactivation.SelfActivationOpener
import com.miralio.android.pa.api.model.ServerType
import strings.PaymentStringsProvider
import com.miralio.commons.date.api.NowDateFactory
import app.collect.currentDate
import urls.PaymentsUrlProvider

class PaymentViewModel(
    private val operationPayment: OperationPayment,
    private val dispatchers: CoroutineDispatchers,
    private val router: u7,
    private val paymentAnalytics: PaymentAnalytics,
    private val paymentsUrlProvider: PaymentsUrlProvider,
    private val gson: JsonConverter,
    private val paymentDownloadFile: PaymentDownloadFile,
    private val paymentStringsProvider: PaymentStringsProvider,
    private val downloadBase64File: DownloadBase64File,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val uriEncoder: UriEncoder,
    private val mfpUrlRepository: MfpUrlRepository,
    metricFactory: MetricFactory,
    private val nowDateFactory: NowDateFactory,
    private val initConfigFactory: InitConfigFactory,
    mfpWidgetFactory: MfpWidgetFactory,
    private val activateWelneLiaUseCase: WelneLiaSelfActivator,
    private val sendTokenReceivedToAnalyticsUseCase: DeviceConnectionAnalytics,
    private val selfActivationOpener: SelfActivationOpener,
    private val loginManager: LoginManager,
    private val sentry: SentryLogger,
    private val dateFormatter: DateFormatter
) : BaseViewModel() {

    /**
     * Holds the last file reported through onFileCacheChanged, and is passed back into the next
     * save so the saver can see the previous file.
     */
    private var cachedFile: File? = null

    /**
     * Must stay declared before the init block, because Kotlin runs property initializers and init
     * blocks in declaration order and init reads mfpWidget.webView.url. Event names are matched as
     * exact strings, so "deviceSelfConnection" differs in case from the others.
     */
    private val mfpWidget: MfpWidget = mfpWidgetFactory.createWidget(
        SdkConfig(
            this.viewModelScope,
            suspendAction = { getPaymentUrl() },
            sentry = SentryConfig("Payments"),
            appConfig = ConfigDefaults(),
            handlers = listOf(
                NotificationEventHandler("OPEN_LIVECHAT") { payload: Any? -> handleOpenLiveChatAction(payload) },
                NotificationEventHandler("RUN") { payload: RedirectPayload -> handleRunAction(payload) },
                NotificationEventHandler("REDIRECT") { payload: RedirectPayload -> handleRedirectAction(payload) },
                NotificationEventHandler("KYC_REQUIRED") { payload: Any? -> handleKYCRequiredAction(payload) },
                NotificationEventHandler("POPUP") { payload: Any? -> handlePopupAction(payload) },
                NotificationEventHandler("LOGGER") { payload: LoggerPayload -> handleLoggerAction(payload) },
                NotificationEventHandler("READY") { _: Any? -> handleReadyAction() },
                NotificationEventHandler("ERROR") { _: Any? -> handleErrorAction() },
                NotificationEventHandler("ENABLE_VERIFIED_DEVICE") { _: Any? -> handleEnableVerifiedDevice() },
                NotificationEventHandler("deviceSelfConnection") { _: Any? -> handleDeviceSelfConnection() }
            )
        )
    )

    /**
     * Stays null until the widget sends READY, so observers get no web view before the page
     * reports it is loaded.
     */
    val uiState = MutableStateFlow<PaymentViewUiState?>(null)
    val errorEvents = SingleLiveEvent<Unit>()
    val loadingState = SingleLiveEvent<Boolean>()
    val resultEvents = SingleLiveEvent<Any?>()
    val commandEvents = SingleLiveEvent<PostRedirect>()
    private val startTime: Date = nowDateFactory.currentDate()
    val refreshEvents = SingleLiveEvent<String>()

    /**
     * Null for operation types that have no metric name, and every later use goes through a safe
     * call.
     */
    private val loadMetric: ApiRequestMetric?

    init {
        // Covers each operation type without an else branch. For example, Deposit gives "deposit",
        // which becomes the event "deposit_loaded" and the element "deposit_screen". History,
        // Wallet, Redirect and SupportRequestsHistory get no metric.
        val loadMetricName = when (operationPayment) {
            is Deposit -> "deposit"
            is Withdrawal -> "withdrawal"
            is Transfer -> "transfer"
            is History,
            is Wallet,
            is Redirect,
            SupportRequestsHistory -> null
        }
        loadMetric = loadMetricName?.let {
            metricFactory.create().apply {
                team = "MTA"
                eventName = "${loadMetricName}_loaded"
                elementType = "ui_block"
                elementName = "${loadMetricName}_screen"
                requestUrl = mfpWidget.webView.url
            }
        }
        // Starts the timing that handleReadyAction finishes when READY arrives.
        loadMetric?.markStartTime()
        if (operationPayment is Deposit) {
            paymentAnalytics.trackDeposit(operationPayment.source, ServerType.REAL)
        }
        // Reports the default address as a setting; the actual payment URL is fetched separately
        // below.
        val paymentAppUrl: String = paymentsUrlProvider.resolveDefaultUrl()
        paymentAnalytics.eventSink.send(SettingsEvent("ppframe_address", paymentAppUrl))
        // Runs the config lookup off the main thread, then posts the first navigation as a post
        // with an empty body.
        viewModelScope.launch(getDispatcherContext()) {
            val paymentUrl: String = getPaymentUrl()
            commandEvents.post(PostRedirect(url = paymentUrl, body = ByteArray(0)))
        }
    }

    private fun handleOpenLiveChatAction(payload: Any?) {
        resultEvents.post(payload)
    }

    private fun handleReadyAction() {
        // Ends the load timing started in init, then publishes the widget's web view to the
        // screen.
        loadMetric?.markFinishTime()
        uiState.value = PaymentViewUiState(webView = mfpWidget.webView)
    }

    private fun handleErrorAction() {
        // Only clears the loading indicator; uiState is left as it was.
        loadingState.post(false)
    }

    private suspend fun handleRedirectAction(payload: RedirectPayload) {
        val redirect: RedirectPayload = payload.attachJwtToken()
        refreshEvents.post(redirect.url.toHttpUrl().newBuilder().query(null).build().toString())
        sendFormPost(redirect)
    }

    private suspend fun handleRunAction(payload: RedirectPayload) {
        // fileName may be null here; it is only checked in saveAndOpen, after the download has
        // already run.
        val fileName = payload.data?.get("fileName")
        val base64Data = downloadBase64File.download(payload.url, payload.data.orEmpty())
            ?: error("Found update without data")
        saveAndOpen(fileName, base64Data)
    }

    private fun handleKYCRequiredAction(payload: Any?) {
        resultEvents.post(payload)
    }

    private fun handlePopupAction(payload: Any?) {
        resultEvents.post(payload)
    }

    private fun handleLoggerAction(payload: LoggerPayload) {
        sentry.pushBreadcrumb(
            message = "${payload.level.name} ${payload.title}",
            data = payload.data
        )
    }

    private suspend fun handleEnableVerifiedDevice() {
        // Brackets the suspend activation call with loading on and off; its result is passed to
        // the screen unchanged.
        loadingState.post(true)
        resultEvents.post(activateWelneLiaUseCase.activateUseCase())
        loadingState.post(false)
    }

    private suspend fun handleDeviceSelfConnection() {
        loadingState.post(true)
        // The analytics event is sent before the opener is created and posted.
        sendTokenReceivedToAnalyticsUseCase.sendDeviceConnectionSuccessEventToAnalytics()
        resultEvents.post(selfActivationOpener.createSelfConnectWelneLiaOpener())
        loadingState.post(false)
    }

    private suspend fun saveAndOpen(fileName: String?, base64Data: String) {
        // Decodes the data with Base64.DEFAULT and throws if no file name came with the event. The
        // cache callback stores the new file for the next call, and any intent the saver produces
        // goes to resultEvents.
        paymentDownloadFile(
            filename = fileName ?: error("Cannot run without file"),
            bytedata = Base64.decode(base64Data, Base64.DEFAULT),
            onFileCacheChanged = { file -> cachedFile = file },
            cachedFile = cachedFile,
            onIntent = { intent -> resultEvents.post(intent) }
        )
    }

    // Adds the callback URL as a query parameter and the session token to the form data.
    private suspend fun RedirectPayload.attachJwtToken(): RedirectPayload {
        // Takes only the first value of the URL flow. addQueryParameter appends, so existing query
        // parameters are kept.
        val uri = url.toHttpUrl().newBuilder().apply {
            addQueryParameter("callback_url", mfpUrlRepository.buildUrlFlow().first().toString())
        }.build()

        return copy(
            url = uri.toString(),
            data = data.orEmpty() + ("jwt_token" to (loginManager.getEncryptedToken().orEmpty()))
        )
    }

    /**
     * Reads "url" from the widget config built for this operation; both the widget's suspendAction
     * and the init block call it.
     */
    private suspend fun getPaymentUrl(): String =
        initConfigFactory.createInitConfig(operationPayment).widget.config.getString("url")

    // Sends the redirect data as a URL-encoded form body.
    private fun sendFormPost(redirect: RedirectPayload) {
        // Percent-encodes each key and value with Uri.encode and joins them with "&". For example,
        // {"a b" to "x&y"} becomes "a%20b=x%26y". Empty data gives an empty body.
        val urlEncodedData = redirect.data.orEmpty().map { (key, data) ->
            "${Uri.encode(key)}=${Uri.encode(data)}"
        }.joinToString("&")

        commandEvents.post(
            PostRedirect(
                url = redirect.url,
                body = urlEncodedData.toByteArray()
            )
        )
    }

    /**
     * Coroutines launched with this context, such as the initial load, run on the IO dispatcher.
     */
    override fun getDispatcherContext(): CoroutineContext = dispatchers.ioDispatcher() + logger + logger
}
