/*
 * Starts the KYC wizard itself instead of returning an Intent. It uses the same argument
 * precedence and the same default five-operation list as the intent factory, so any change to the
 * defaults must be made in both places.
 */
package com.miralio.features.kyc.impl.presentation.screen

import android.app.Activity
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.KycScreenNavigator
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.kyc.api.presentation.wizard.models.KycWizardArgs
import javax.inject.Inject

class KycScreenNavigatorImpl @Inject constructor(
) : KycScreenNavigator {

    override fun open(
        activity: Activity,
        origin: Origin,
        threshold: String?,
        operations: List<Operation>?,
        paramsJson: String?,
        forResult: Int?
    ) {
        val args = when {
            // Unlike the intent factory, this receives threshold as a raw String and wraps it in
            // Threshold here.
            threshold != null -> KycWizardArgs.WithThreshold(origin, Threshold(threshold))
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
        // forResult is passed on unchanged. KYCWebActivity.start decides how a null value or a
        // request code is handled.
        KYCWebActivity.start(activity, args, forResult)
    }
}
