/*
 * Resume state for the static WebViewSessionFactory.attachWebView. It keeps fields for two
 * WebViews, a callback delegate and an SdkConfig. invokeSuspend records the result, sets label's
 * high bit, and calls attachWebView with the loader, two nulls and itself.
 */
package app.webview;

import android.webkit.WebView;

import app.config.SdkConfig;

import webview.WebViewCallbackDelegate;

public final class SessionContinuation extends az1.c_2 {
    public WebView overlayView;
    public WebViewCallbackDelegate listener;
    public WebView webView;
    public SdkConfig session;
    public Object result;
    public int label;
    public final WebViewSessionFactory loader;

    public SessionContinuation(WebViewSessionFactory loader, az1.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return WebViewSessionFactory.attachWebView(loader, null, null, this);
    }
}
