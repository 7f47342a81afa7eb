/*
 * Opens a KYC screen from an Activity for an origin; threshold, operations, JSON params and
 * forResult are optional and default to null.
 */
package com.miralio.features.kyc.api.presentation

import android.app.Activity
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.commons.models.Operation

interface KycScreenNavigator {
    fun open(
        activity: Activity,
        origin: Origin,
        threshold: String? = null,
        operations: List<Operation>? = null,
        paramsJson: String? = null,
        forResult: Int? = null
    )
}
