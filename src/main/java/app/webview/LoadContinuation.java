/*
 * Resume state for WebViewSessionFactory.createSession. It keeps fields for the config, WebView,
 * scope, state, url and repository. invokeSuspend stores the resumed data, sets label's high bit,
 * and re-enters loader.createSession with three null arguments and itself as continuation.
 */
package app.webview;

import android.webkit.WebView;

import app.flow.emit3.MfpWidget;
import app.webconfig.WebViewConfig;

import kotlinx.coroutines.CoroutineScope;

public final class LoadContinuation extends az1.c_2 {
    public WebViewConfig config;
    public WebView webView;
    public CoroutineScope scope;
    public Object state;
    public String url;
    public Object data;
    public int label;
    public MfpWidget repository;
    public final WebViewSessionFactory loader;

    public LoadContinuation(WebViewSessionFactory loader, az1.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        this.label |= Integer.MIN_VALUE;
        return this.loader.createSession(null, null, null, this);
    }
}
