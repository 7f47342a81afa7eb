package app.flow.emit3

import android.webkit.WebView
import app.flow13.CoroutineDispatchers
import app.widget.WidgetHost
import kotlinx.coroutines.CoroutineScope

/**
 * One web widget: the WebView that shows it, with the dispatchers and the scope its work runs in.
 * MfpWidgetFactory builds it; screens add [webView] to their containers and destroy [view] when
 * the widget is dropped.
 */
class MfpWidget(
    val webView: WebView,
    val coroutineDispatchers: CoroutineDispatchers,
    val coroutineScope: CoroutineScope,
) : WidgetHost {
    /** The widget's view, the same WebView as [webView]. */
    val view: WebView
        get() = webView
}
