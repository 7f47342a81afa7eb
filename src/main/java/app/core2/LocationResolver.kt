/*
 * Builds a MeasureState from an Android Location: country codes from the resolver's geocoder,
 * whether the fix is mocked, the fix's age and the caller's source name. Each lookup runs inside
 * runCatching, goes through inspectOutcome and falls back to a default (empty list, false or 0)
 * when it throws, so only a null location yields null.
 */
package app.core2

import android.location.Location
import android.os.Build
import android.os.SystemClock
import app.credentials.CredentialProviderLoader
import base.inspectOutcome
import common.getOrDefault
import results.toOutcome

class LocationResolver(
    val geocoderHolder: LocationServices ,
    val timeSource: CredentialProviderLoader
) {

    companion object {
        @JvmStatic
        fun resolve(
            resolver: LocationResolver ,
            location: Location? ,
            name: String ,
            maxResults: Int
        ): MeasureState? {
            if (location == null) return null

            val geocoder = resolver.geocoderHolder.geocoder
            val getCountries = runCatching {
                @Suppress("DEPRECATION")
                geocoder!!.getFromLocation(location.latitude , location.longitude , maxResults)!!
                    .mapNotNull { it?.countryCode }
            }.toOutcome().also { inspectOutcome(it) }.getOrDefault(listOf())

            val isMock = runCatching{
                // isMock exists only from API 31 (S), so older releases read the deprecated
                // isFromMockProvider.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                    @Suppress("DEPRECATION")
                    location.isFromMockProvider
                else
                    location.isMock
            }.toOutcome().also { inspectOutcome(it) }.getOrDefault(false)

            // Both clocks count elapsed-realtime nanoseconds, so a gap of 2,500,000,000 ns gives
            // 2500 ms.
            val timeSince = runCatching{ (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos)/1000000 }
                .toOutcome().also { inspectOutcome(it) }.getOrDefault(0L)

            val result = MeasureState (
                countries = getCountries,
                isSimulated = isMock,
                source = name ,
                elapsedTime = timeSince
            )

            return  result
        }
    }
}
