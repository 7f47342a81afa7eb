/*
 * Connects a widget's WebView to the JavaScript bridge and to the chrome and page clients, then
 * creates its session state. After that it keeps pushing host config whenever the auth token or
 * language changes. attachWebView waits for createSession before starting the background
 * collection, so the callbacks already hold a session when the first host config update runs. The
 * load collector reaches back into this instance for the dispatchers and the host config factory.
 */
package app.webview

import app.partner.PartnerWebChromeClient
import android.webkit.WebView
import bq.AuthTokenObserver
import app.pipeline.ChainProcessor
import app.mfp.DomainUrlSource
import app.evleto.ErrorReportingWebViewClient
import app.evleto.JsEventBridge
import hp.LanguageRepository
import app.startup.StartupConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.flow13.CoroutineDispatchers
import qt.AuthToken
import app.flow.emit3.MfpWidget
import app.activity4.ActivityProviderHolder
import unnamed.AppUtils
import unnamed.FeatureComponent
import webview.WebViewCallbackDelegate
import wm.ZaltaRo
import ws.SentryLogger
import app.push6.BuildConfigHolder
import app.push6.HostConfigJsonFactory
import app.push6.HostConfigProvider

/**
 * Подключает WebView к JS-мосту и создаёт сессию виджета.
 */
class WebViewSessionFactory(
    val sentry: SentryLogger,
    val zaltaRo: ZaltaRo,
    val dispatchers: CoroutineDispatchers,
    val urlProvider: DomainUrlSource,
    val uiThemeResolver: ActivityProviderHolder,
    val languageRepository: LanguageRepository,
    val initConfigJsonFactory: HostConfigProvider,
    val hostConfigJsonFactory: HostConfigJsonFactory,
    val sentryConfigJsonFactory: BuildConfigHolder,
    val authTokenObserver: AuthTokenObserver,
    val mfpWidgetRegistry: ChainProcessor,
    val defaultMfpConsumers: FeatureComponent,
) {
    suspend fun attachWebView(
        session: MfpWidget,
        config: StartupConfig,
    ): WebView {
        val webView = session.webView
        // Page scripts see the bridge under the name "Android". The bridge receives the widget's
        // coroutine scope, the shared dispatchers and the session's consumers.
        webView.addJavascriptInterface(JsEventBridge(config.coroutineScope, dispatchers, session.consumers, session), "Android")
        val callbacks = session.callbacks
        webView.setWebChromeClient(PartnerWebChromeClient(callbacks, callbacks))
        val delegate = WebViewCallbackDelegate(session, config.url, callbacks)
        webView.setWebViewClient(
            ErrorReportingWebViewClient(
                SentryHubWrapper(sentry, config.widget),
                zaltaRo.getValue(),
                { callbacks.onPageLoaded(it) },
                { delegate.onError(it) },
            )
        )
        callbacks.session = createSession(session, config.coroutineScope, config.initConfigFactory)
        config.coroutineScope.launch {
            val resultRef = Ref.ObjectRef<AuthToken?>()
            val urlRef = Ref.ObjectRef<String?>()
            val collector = WebViewLoadCollector(resultRef, urlRef, this@WebViewSessionFactory, webView)
            // combine emits only after both flows have produced a value. After that it emits again
            // on each new token or language, paired with the latest value of the other flow. The
            // collection lasts while the flows keep emitting and the widget's scope is alive.
            combine(authTokenObserver.tokens, languageRepository.languages) { token, lang -> token to lang }
                .collect { collector(it) }
        }
        return webView
    }

    suspend fun createSession(session: MfpWidget, scope: CoroutineScope, factory: Function1<*, *>): WebViewSessionState {
        val webView = session.webView
        // The token and the init config are fetched on the IO dispatcher, while the language is
        // resolved in the caller's context.
        val token = withContext(dispatchers.io()) { authTokenObserver.currentToken() }
        val lang = languageRepository.resolveLanguage()
        val result = withContext(dispatchers.io()) { initConfigJsonFactory.create(factory, token, lang) }
        val sentryConfig = AppUtils.buildJson { sentryConfigJsonFactory.writeTo(it) }
        return WebViewSessionState(webView, result, sentryConfig, session, scope, this, token, lang)
    }
}
