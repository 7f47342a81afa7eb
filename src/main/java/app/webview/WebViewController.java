/*
 * Starts a WebView session. start injects JavaScript built from the primary and secondary
 * JsonObject trackers and marks the MfpWidget repository ready. It then passes the scope, the
 * loader's computation dispatcher, and a CoroutineTask for the loader, WebView, config and url to
 * e0_2.C, keeping the result in job.
 */
package app.webview;

import android.webkit.WebView;

import app.auth3.TaggedHolder;
import app.buffer.ComposeUtilsKt;
import app.compose.lambdas.CoroutineTask;
import app.config.JsonObject;
import app.dispatchers.ThreadPoolDispatchers;
import app.flow.emit3.MfpWidget;
import app.webconfig.WebViewConfig;

import g22.a1_2;
import kotlinx.coroutines.CoroutineScope;
import g22.e0_2;
import g22.x1_2;

import webview.WebViewStarter;

public final class WebViewController implements WebViewStarter {
    public final WebView webView;
    public final JsonObject primaryTracker;
    public final JsonObject secondaryTracker;
    public final MfpWidget repository;
    public final CoroutineScope scope;
    public final WebViewSessionFactory loader;
    public final WebViewConfig config;
    public final String url;
    /**
     * Result of the latest start; null until start first runs.
     */
    public x1_2 job;

    public WebViewController(WebView webView, JsonObject primary, JsonObject secondary, MfpWidget repository, CoroutineScope scope, WebViewSessionFactory loader, WebViewConfig config, String url) {
        this.webView = webView;
        this.primaryTracker = primary;
        this.secondaryTracker = secondary;
        this.repository = repository;
        this.scope = scope;
        this.loader = loader;
        this.config = config;
        this.url = url;
    }

    @Override
    public final void start() {
        TaggedHolder holder = new TaggedHolder(primaryTracker, secondaryTracker);
        ComposeUtilsKt.loadJavascript(webView, holder);
        // Marks the repository as ready through its delegated property
        repository.readyState.setValue(repository, MfpWidget.delegatedProperties[0], Boolean.TRUE);
        // A job from an earlier start is passed e(null) before being replaced, so job always
        // refers to the newest start.
        if (job != null) {
            job.e(null);
        }
        a1_2 dispatcher = ((ThreadPoolDispatchers) loader.dispatchers).computationDispatcher();
        CoroutineTask task = new CoroutineTask(19, loader, webView, config, url, null);
        job = e0_2.C(scope, dispatcher, null, task, 2);
    }
}
