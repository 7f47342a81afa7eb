/*
 * Routes the LordeRix widget into the full KYC flow through the app Navigator, with one overload
 * for a Threshold and one for a raw JSON parameter string.
 */
package com.miralio.android.pa.di.feature.kyc.widget

import com.miralio.android.pa.navigation.Navigator
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.kyc.impl.presentation.widget.routers.LordeRixRouter
import com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment

import javax.inject.Inject

class LordeRixRouterImpl @Inject constructor(
    private val fragment: LordeRixFragment,
    private val navigator: Navigator
) : LordeRixRouter {

    override fun openKycFlow(threshold: Threshold) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so both
        // overloads may only be called while the fragment is attached to its activity.
        val context = fragment.requireActivity()
        navigator.toKYC(context, threshold = threshold)
    }

    override fun openKycFlow(paramsJson: String) {
        val context = fragment.requireActivity()
        navigator.toKYC(context, paramsJson = paramsJson)
    }
}
