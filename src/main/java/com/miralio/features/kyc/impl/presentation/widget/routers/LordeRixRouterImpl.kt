/*
 * Turns a widget request to open KYC verification into a call on KycScreenNavigator. It uses the
 * activity of the injected LordeRixFragment and passes threshold and paramsJson through unchanged.
 */
package com.miralio.features.kyc.impl.presentation.widget.routers

import com.miralio.commons.analytics.api.Undefined
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment
import javax.inject.Inject

internal class LordeRixRouterImpl @Inject constructor(
    private val fragment: LordeRixFragment,
    private val kycScreenNavigator: KycScreenNavigator,
) : LordeRixRouter {

    /**
     * The defaults of null for both parameters are inherited from the LordeRixRouter declaration,
     * so callers may omit either one.
     */
    override fun openKyc(
        threshold: String?,
        paramsJson: String?
    ) {
        // Throws IllegalStateException if the fragment is detached; the widget always reports its
        // origin as Undefined.
        kycScreenNavigator.open(
            activity = fragment.requireActivity(),
            origin = Undefined,
            threshold = threshold,
            paramsJson = paramsJson,
        )
    }
}
