/*
 * Builds, without starting it, the Intent that opens KYCWebActivity, picking the wizard arguments
 * from whichever optional input is present.
 */
package com.miralio.features.kyc.impl.presentation.screen

import android.app.Activity
import android.content.Intent
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.kyc.api.presentation.wizard.factories.KYCWizardIntentFactory
import com.miralio.features.kyc.api.presentation.wizard.models.KycWizardArgs
import javax.inject.Inject

internal class KYCWizardIntentFactoryImpl @Inject constructor() : KYCWizardIntentFactory {

    override fun create(
        activity: Activity,
        origin: Origin,
        threshold: Threshold?,
        operations: List<Operation>?,
        paramsJson: String?,
        forResult: Int?
    ): Intent {
        // The first non-null input wins, in the order threshold, operations, paramsJson, and the
        // rest are ignored. For example, if both threshold and operations are given, the result is
        // WithThreshold. An empty operations list is still non-null, so it is passed through as
        // is.
        val args = when {
            threshold != null -> KycWizardArgs.WithThreshold(origin, threshold)
            operations != null -> KycWizardArgs.WithOperations(origin, operations)
            paramsJson != null -> KycWizardArgs.WithParamsJson(origin, paramsJson)
            else -> KycWizardArgs.WithOperations(
                origin,
                listOf(
                    Operation.Email,
                    Operation.Phone,
                    Operation.PersonalInfo,
                    Operation.EconomicProfile,
                    Operation.Docs(true)
                )
            )
        }
        // The caller owns the returned Intent and decides how to launch it.
        return KYCWebActivity.createIntent(activity, args)
    }
}
