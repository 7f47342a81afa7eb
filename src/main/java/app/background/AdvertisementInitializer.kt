/*
 * Looks up the device advertising ID in a coroutine and passes it to analytics, and any failure
 * leaves the ID unset.
 */
package app.background

import analytics4.EventSink
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GoogleApiAvailabilityLight
import app.startup.StartupConfig
import app.dispatchers.DispatcherScopes
import kotlinx.coroutines.launch
import app.ui.order.AppUtils

class AdvertisementInitializer(
    private val scopes: DispatcherScopes,
    private val context: Context,
    private val analytics: EventSink,
    private val appConfig: StartupConfig,
) : Callback {
    private val logger = AppUtils.createTagFromString("AdvertisementInitializer")

    /**
     * Blocking call that throws when Play Services does not report success (result 0) or when the
     * returned ID is null, so callers get either a real ID or an exception.
     */
    fun getAdvertisingId(): String {
        val availability = GoogleApiAvailabilityLight.getInstance()
        if (availability.isGooglePlayServicesAvailable(
                context,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            ) != 0
        ) {
            error("Google Play Services is not available")
        }
        return AdvertisingIdClient.getAdvertisingIdInfo(context).id
            ?: error("Advertising ID is null")
    }


    override fun run() {
        scopes.sharedScope.launch {
            // runCatching turns any thrown error into null, which ends the coroutine without
            // touching analytics.
            val adId = runCatching { getAdvertisingId() }.getOrNull() ?: return@launch
            analytics.setUserAdvertisingId(adId)
        }
    }
}
