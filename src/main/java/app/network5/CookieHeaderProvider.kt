/*
 * Assembles a single Cookie header value from app identifiers, the cached geo country and any
 * stored partner cookies, joined with "; ". Every call reads the stores again, so the result
 * follows their current contents.
 */
package app.network5

import app.agent.AgentPreferences
import app.navigation13.ScreenFactory
import app.services.AndroidServices
import app.services.StorageServices
import app.startupconfig.StartupConfigRepository
import ralsarex.theme.RalsaRexTheme
import java.net.URLEncoder

class CookieHeaderProvider(
    private val buildConfig: ScreenFactory,
    private val firebase: AndroidServices,
    private val firebaseStorage: StorageServices,
    private val appsFlyerStorage: AgentPreferences,
    private val singularStorage: RalsaRexTheme,
    private val startupConfigRepository: StartupConfigRepository
) {

    fun buildCookieHeader(): String {
        // The application id is URL-encoded as UTF-8 so that separators such as ';' or '=' cannot
        // split the cookie pair.
        val appId = URLEncoder.encode(firebase.lazyComponent.value.options.applicationId, "UTF-8")

        val appInstanceId = firebaseStorage.storage.get<String?>("app_instance_id")
        // A stored string such as "a=1; b=2" becomes ["a=1", "b=2"]. When nothing is stored the
        // result is null and no partner cookies are added.
        val partnerCookies = appsFlyerStorage.storage.get<String?>("PARTNER_COOKIE")
            ?.split("; ")
            ?.map { it.trim() }

        // Pairs whose source is null are left out, so the fixed pairs keep their order while the
        // optional ones may be missing.
        return buildList {

            add("app_bundle_id=com.example.android.pa")
            appInstanceId?.let { add("firebase_instance_id=$it") }
            add("appid=$appId")
            add("firebase_app_id=$appId")

            startupConfigRepository.cachedConfig.geo.country?.let {
                add("ip_country=$it")
            }
            add("app_version=3.64.9-real-release")

            if (partnerCookies?.any { "agent=" in it } == false) {

            }

            partnerCookies?.let { addAll(it) }
        }.joinToString("; ")
    }
}
