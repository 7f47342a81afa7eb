/*
 * Routes a WebView file-chooser request through a fragment's activity-result launcher and back. A
 * shared WebViewFileCallback links both ends: onShow stores the WebView's callback there before
 * launching the intent, and the adapter hands each result to it.
 */
package com.miralio.commons.mfp.filechooser

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.miralio.commons.mfp.MfpWebChromeClient

public class FragmentFileChooserCallback(fragment: Fragment) : MfpWebChromeClient.FileChooserCallback {

    private val webViewCallback = WebViewFileCallback()
    /**
     * The launcher is registered in the constructor, so this object must be built before the
     * fragment is created.
     */
    private val fileChooserLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultAdapter(webViewCallback)
        )

    override fun onShow(
        callback: ValueCallback<Array<Uri>>,
        intent: Intent
    ) {
        // The callback is stored before launching so the result has somewhere to go.
        webViewCallback.setCallback(callback)
        fileChooserLauncher.launch(intent)
    }

    private class ActivityResultAdapter(
        private val webViewCallback: WebViewFileCallback
    ) : ActivityResultCallback<ActivityResult> {

        fun deliverResult(result: ActivityResult) = webViewCallback.setResult(result)

        override fun onActivityResult(result: ActivityResult) = deliverResult(result)
    }
}
