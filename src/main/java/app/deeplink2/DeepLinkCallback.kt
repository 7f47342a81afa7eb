/*
 * Forwards each DeepLinkResult that AppsFlyer delivers, unchanged, to the injected callback.
 */
package app.deeplink2

import app.dispatch9.ActionFunctionRef
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

 class DeepLinkCallback(
    private val callback: ActionFunctionRef
) : DeepLinkListener {

    override fun onDeepLinking(it: DeepLinkResult) {
        callback(it)
    }
}
