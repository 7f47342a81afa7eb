/*
 * Holds the context and activity tracker used to choose a WebView context.
 */
package app.webview2

import android.content.Context
import app.activity2.ActivityTracker

public class WebViewFactory(public val context: Context, public val currentActivityProvider: ActivityTracker) {
}
