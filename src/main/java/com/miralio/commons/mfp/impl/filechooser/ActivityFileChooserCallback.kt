/*
 * Serves WebView file chooser requests from an activity. The launcher is registered at
 * construction, which the activity result API allows only before the activity reaches STARTED.
 * onShow stores the callback and starts the intent, and WebViewFileCallback delivers the result.
 */
package com.miralio.commons.mfp.impl.filechooser

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.miralio.comons.mfp.api.filechooser.FileChooserCallback

class ActivityFileChooserCallback(activity: FragmentActivity) : FileChooserCallback {

    private val fileCallback = WebViewFileCallback()
    private val launcher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        fileCallback::setResult
    )

    override fun onShow(callback: ValueCallback<Array<Uri>>, intent: Intent) {
        fileCallback.setCallback(callback)
        launcher.launch(intent)
    }

}
