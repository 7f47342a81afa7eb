/*
 * Wizard input as a sealed Parcelable type: three variants, each pairing an origin with one
 * payload (a threshold, an operation list or a string).
 */
package com.miralio.features.kyc.api.presentation.wizard.models

import android.os.Parcelable
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.kyc.api.presentation.commons.models.Operation
import com.miralio.features.kyc.api.presentation.commons.models.Threshold
import kotlinx.parcelize.Parcelize

sealed interface KycWizardArgs : Parcelable {
    /**
     * Declared on the interface so callers can read the origin without first checking which
     * variant they hold.
     */
    val origin: Origin

    @Parcelize
    data class WithThreshold(
        override val origin: Origin,
        val threshold: Threshold
    ) : KycWizardArgs

    @Parcelize
    data class WithOperations(
        override val origin: Origin,
        val operations: List<Operation>
    ) : KycWizardArgs

    @Parcelize
    data class WithParamsJson(
        override val origin: Origin,
        val paramsJson: String,
    ) : KycWizardArgs
}
