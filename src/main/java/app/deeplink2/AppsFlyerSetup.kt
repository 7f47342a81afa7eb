/*
 * Holds the context and a lazy AppsFlyerLib instance, which is fetched only on the first access of
 * appsFlyerLazy.value.
 */
package app.deeplink2

import android.content.Context
import app.injector.DelegateHolder
import app.navigation13.ScreenFactory
import com.appsflyer.AppsFlyerLib

 class AppsFlyerSetup(
    val context: Context,
    private val buildConfig: ScreenFactory,
    private val customerIdGenerator: DelegateHolder
) {

    val appsFlyerLazy = lazy {
        AppsFlyerLib.getInstance()
    }

}
