/*
 * Pairs ExdLimits with a KYC-passed flag; toString names it ExdDetailsTransferData.
 */
package app.model2

import com.miralio.features.exd.api.domain.models.ExdLimits

data class TransferData(
    val limits: ExdLimits,
    val isKYCPassed: Boolean
) {

    override fun toString(): String = "ExdDetailsTransferData(limits=$limits, isKYCPassed=$isKYCPassed)"

}
