/*
 * Builds the banner widget in the background as soon as the view model is created, and caches it
 * so later getWidget calls reuse the same instance. initJob marks the end of that start-up
 * attempt, whether it succeeded or failed, and showBannerPopup waits on it before sending events.
 * The companion openBrowser navigates to the update URL and closes the router only when an APK
 * update is available.
 */
package app.banners2

import com.miralio.features.actions.api.ActionRouter
import androidx.lifecycle.viewModelScope
import bannercontext.BannersContext
import base.BaseViewModel
import browser.BrowserArgs
import build.AppBuildConfig
import config.AppConfig
import coroutines.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import json.JsonParams
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.webview2.MfpWidgetFactory
import com.miralio.navigation.api.Router
import options.WidgetOptions
import app.common.events.ProfileManager
import update.ApkUpdateInfo
import widget.MfpWidget

class BannersViewModel(
    val mfpWidgetFactory: MfpWidgetFactory,
    val profileManager: ProfileManager,
    val actionRouter: ActionRouter,
    val router: Router,
    val apkUpdateInfo: ApkUpdateInfo,
    val appConfig: AppConfig,
    val dispatchers: AppDispatchers,
    val buildConfig: AppBuildConfig,
    val bannersContext: BannersContext,
) : BaseViewModel() {

    val events = MutableStateFlow(1)

    /**
     * This stays null until a creation succeeds. A failed createWidget leaves it null, so the next
     * getWidget tries again.
     */
    var cachedWidget: MfpWidget? = null

    // Completed once the start-up work launched in init is done.
    val initJob = Job()

    /**
     * initJob completes once widget creation has finished or failed, which is what showBannerPopup waits on.
     */
    init {
        viewModelScope.launch(backgroundContext()) {
            try {
                getWidget()
            } finally {
                initJob.complete()
            }
        }
    }

    /**
     * Combines errorHandler with the background dispatcher so that failures in work launched with
     * this context reach errorHandler.
     */
    fun backgroundContext(): CoroutineContext = errorHandler + dispatchers.background

    suspend fun getWidget(): MfpWidget {
        return cachedWidget ?: createWidget().also { result ->
            cachedWidget = result
        }
    }

    suspend fun createWidget(): MfpWidget {
        val updateAvailable = apkUpdateInfo.isUpdateAvailable()
        val json = ""
        // An empty parameter set is used when there is no JSON to parse.
        val params = if (json.isBlank()) JsonParams() else JsonParams(json)
        // The update-availability flag is stored under the dp:exp:update_apk key before the
        // options are built.
        params.put(JsonParams.wrap(null, updateAvailable), "dp:exp:update_apk")
        val options = WidgetOptions(params)
        // The update check runs on the caller's context, and only the factory call is switched to
        // the main dispatcher.
        return withContext(dispatchers.main) {
            mfpWidgetFactory.create(options)
        }
    }

    companion object {
        @JvmStatic
        suspend fun openBrowser(bannersViewModel: BannersViewModel) {
            // Without an available update, this returns without navigating or closing.
            if (bannersViewModel.apkUpdateInfo.isUpdateAvailable()) {
                bannersViewModel.router.navigate(
                    "BROWSER_APP",
                    BrowserArgs(bannersViewModel.appConfig.getUpdateUrl(), 27)
                )
                bannersViewModel.router.close()
            }
        }
    }
}
