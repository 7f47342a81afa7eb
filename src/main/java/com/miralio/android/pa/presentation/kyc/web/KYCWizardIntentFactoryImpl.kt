/*
 * Turns the optional inputs of a KYC wizard request into exactly one KycWizardArgs variant and
 * wraps it in the Intent that KYCWebActivity.createIntent builds for the given activity.
 */
package com.miralio.android.pa.presentation.kyc.web

import android.app.Activity
import android.content.Intent

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import com.miralio.features.kyc.api.presentation.wizard.factories.KYCWizardIntentFactory
import com.miralio.features.kyc.api.presentation.wizard.models.KycWizardArgs

import javax.inject.Inject

class KYCWizardIntentFactoryImpl @Inject constructor() : KYCWizardIntentFactory {

    override fun create(
        activity: Activity,
        origin: Origin,
        threshold: Threshold?,
        operations: List<Operation>?,
        paramsJson: String?,
        forResult: Int?
    ): Intent = KYCWebActivity.createIntent(
        activity,
        when {
            // Checks run in order, so a non-null threshold wins and any operations or paramsJson
            // passed with it are dropped.
            threshold != null -> KycWizardArgs.WithThreshold(origin, threshold)
            // An empty list is still non-null, so it is passed on as is rather than replaced by
            // the default list below.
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
    )
}
