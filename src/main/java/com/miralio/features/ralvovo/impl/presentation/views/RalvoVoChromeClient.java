/*
 * Routes a page's file chooser request to the fragment's image picker.
 */
package com.miralio.features.ralvovo.impl.presentation.views;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Hands file chooser requests of the page over to the fragment's picker.
public final class RalvoVoChromeClient extends WebChromeClient {
    public final RalvoVoWebFragment fragment;

    public RalvoVoChromeClient(RalvoVoWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> cb, FileChooserParams params) {
        // The callback is stored on the fragment before the picker opens. Returning true tells
        // WebView the request is handled and the callback will be answered. The chooser params are
        // not consulted.
        fragment.filePathCallback = cb;
        fragment.openImagePicker();
        return true;
    }
}
