/*
 * Serves as the suspend callback run for each emitted pair of auth token and language string. It
 * records the pair and pushes a freshly built host config into the WebView.
 */
package app.webview

import android.webkit.WebView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qt.AuthToken

class WebViewLoadCollector(
    private val resultRef: Ref.ObjectRef<AuthToken?>,
    private val urlRef: Ref.ObjectRef<String?>,
    private val session: WebViewSessionFactory,
    private val webView: WebView,
) : suspend (Pair<AuthToken, String>) -> Unit {

    override suspend fun invoke(p: Pair<AuthToken, String>) {
        val dispatchers = session.dispatchers
        val first = p.first
        val second = p.second
        // The refs are written before the config is built, so they keep the latest pair even if
        // building it throws.
        resultRef.element = first
        urlRef.element = second
        // Конфигурация собирается в фоне, а в WebView передаётся на главном потоке.
        val config = withContext(dispatchers.io()) {
            session.hostConfigJsonFactory.create(first, second)
        }
        withContext(Dispatchers.Main) {
            webView.postHostConfig(config)
        }
    }
}
