package com.miralio.features.entry.impl.presentation

import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.testing.awaitUntil
import com.miralio.testing.tap
import com.miralio.testing.launchFromStart
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The entry screen's help-centre button, from the start: it opens the web page screen on the help centre's address. */
@RunWith(RobolectricTestRunner::class)
class HelpCentreFromEntryTest {

    @Test
    fun helpCentreOpensTheHelpCentrePage() {
        val app = RuntimeEnvironment.getApplication()
        val entry = launchFromStart()
        val helpCentre = app.resources.getIdentifier("helpCenterView", "id", app.packageName)
        awaitUntil { entry.findViewById<View>(helpCentre) != null }

        entry.findViewById<View>(helpCentre).tap()

        val page = shadowOf(entry).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(TraderApp.applicationComponent.appConfig().helpCenterUrl, page.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals(app.getString(R.string.help_center_view_title), page.getStringExtra(WebViewActivity.EXTRA_TITLE))
    }
}
