/*
 * Holds the router and instrument validator that partner code receives.
 */
package app.partner

import app.auth.InstrumentValidator
import com.miralio.navigation.api.Router

class PartnerDependencies(
    val router: Router,
    val partnerFragmentFactory: InstrumentValidator
)
