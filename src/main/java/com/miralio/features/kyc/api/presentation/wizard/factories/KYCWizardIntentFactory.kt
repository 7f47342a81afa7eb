/*
 * Declares a contract that turns an activity, an origin and optional settings into an Intent.
 */
package com.miralio.features.kyc.api.presentation.wizard.factories

import android.app.Activity
import android.content.Intent
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.kyc.api.presentation.commons.models.Threshold

interface KYCWizardIntentFactory {
    /**
     * Only activity and origin are required; each other argument defaults to null, so callers pass
     * only the settings they use.
     */
    fun create(
        activity: Activity,
        origin: Origin,
        threshold: Threshold? = null,
        operations: List<Operation>? = null,
        paramsJson: String? = null,
        forResult: Int? = null
    ): Intent
}
