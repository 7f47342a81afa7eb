/*
 * Decides whether to run a caller's action or open the APK download screen for an origin. The
 * injected AppVariant must be a DefaultAppVariant, or the cast in start throws.
 */
package app.coroutine8

import analytics4.Origin
import android.content.Context
import app.coroutine9.DownloadApkNavigator
import app.core2.TradeDataHolder
import javax.inject.Inject
import com.miralio.navigation.api.Router
import variant.AppVariant
import variant.impl.DefaultAppVariant

class LaunchCoordinator @Inject constructor(
    private val zaltaRo: AppVariant,
    private val apkNavigator: DownloadApkNavigator,
    private val context: Context,
    private val appStore: TradeDataHolder,
    tabRouter: Router
) {

    suspend fun start(origin: Origin, action: () -> Unit) {
        val variant = zaltaRo as DefaultAppVariant
        variant.storeName()
        // The store flavor is a build-time constant
        val canLaunchResult: Boolean = if ("trader" != "huawei") {
            // The action runs only when the variant is not the APK variant and isCachedFlag holds
            // for this app's package name. Otherwise the download screen opens with origin.id.
            !variant.isApkVariant() && appStore.isCachedFlag(context.packageName)
        } else {
            true
        }
        if (canLaunchResult) {
            action.invoke()
        } else {
            apkNavigator.openDownload(origin.id)
        }
    }
}
