/*
 * Holds a NowDateFactory and a RateAppRepository together as two read-only properties.
 */
package app.rating

import com.miralio.commons.date.api.NowDateFactory
import com.miralio.features.rateapp.impl.domain.repositories.RateAppRepository

class RateAppConfig(
    val nowDateFactory: NowDateFactory,
    val rateAppRepository: RateAppRepository,
)
