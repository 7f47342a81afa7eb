/*
 * Holds the collaborators that the stories action and fragment lambdas reach through its public
 * properties, plus an event store and nullable widget state.
 */
package app.stories

import app.action.router.ActionRouter
import app.base3.LifecycleDisposables
import app.browser.ScopedString
import app.common.events.FlowSourceAdapter
import app.flow.emit3.MfpWidget
import app.flow13.CoroutineDispatchers
import app.navigation13.ScreenFactory
import app.presentation.hmr.HmrPeriodHelper
import app.security.ui.MultiUseHolder
import app.startup.StartupConfig
import app.webview2.MfpWidgetFactory

class StoriesViewModel(
    val mfpWidgetFactory: MfpWidgetFactory,
    val actionRouter: ActionRouter,
    val router: MultiUseHolder,
    private val appConfig: StartupConfig,
    private val apkUpdateInfo: HmrPeriodHelper,
    val dispatchers: CoroutineDispatchers,
    private val buildConfig: ScreenFactory
) : LifecycleDisposables() {
    val store = FlowSourceAdapter()
    var state32: MfpWidget? = null

    suspend fun openApkBrowserIfNeeded() {
        // The build flag and the auto-update setting must both be true; otherwise nothing is
        // navigated or closed.
        if (buildConfig.BUNDLE_APK_UPDATE && apkUpdateInfo.getAutoUpdateEnable()) {
            val url = appConfig.getDownloadLink()
            // Opens the OPEN_APK_BROWSER route with the download link wrapped in ScopedString
            // before the router is closed.
            router.value.navigate(listOf("OPEN_APK_BROWSER"), ScopedString(url, 0))
            router.closeRouter()
        }
    }
}
