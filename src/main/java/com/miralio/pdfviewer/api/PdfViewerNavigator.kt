/*
 * Contract that builds an Intent from an Activity and a URL string.
 */
package com.miralio.pdfviewer.api

import android.app.Activity
import android.content.Intent

public interface PdfViewerNavigator {

    public fun createIntent(activity: Activity, url: String): Intent
}
