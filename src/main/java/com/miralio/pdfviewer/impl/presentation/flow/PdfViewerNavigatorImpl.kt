package com.miralio.pdfviewer.impl.presentation.flow

import android.app.Activity
import android.content.Intent
import com.miralio.pdfviewer.api.PdfViewerNavigator
import com.miralio.pdfviewer.impl.presentation.utils.PdfSource
import javax.inject.Inject

internal class PdfViewerNavigatorImpl @Inject constructor() : PdfViewerNavigator {

    override fun createIntent(activity: Activity, url: String): Intent =
        PdfViewerActivityContainer.newIntent(activity, PdfSource.Url(url))
}
