/*
 * UI model for one loyalty tier. It holds the tier's identity, optional image or video background
 * and card colour, tier status, criteria card model, benefit list and an optional requalification
 * date string.
 */
package app.account.events

import app.exd.state.ExdTortaRoCardUiModel
import app.loyalty2.TierStatus
import app.model2.ResourceColor
import app.model2.ResourceImage
import app.model2.Video

/**
 * enabledBenefitsSize is stored on its own, so nothing here ties it to benefits.size.
 */
data class TierUiModel(
    val id: String,
    val name: String,
    val background: ResourceImage?,
    val videoBackground: Video?,
    val cardColor: ResourceColor?,
    val tierStatus: TierStatus,
    val criteria: ExdTortaRoCardUiModel,
    val enabledBenefitsSize: Int,
    val benefits: List<TierBenefitUiModel>,
    val requalificationDate: String?,
) {
    /**
     * Printed under the ExdTierUiModel label with every field.
     */
    override fun toString(): String =
        "ExdTierUiModel(id=$id, name=$name, background=$background, videoBackground=$videoBackground, " +
            "cardColor=$cardColor, tierStatus=$tierStatus, criteria=$criteria, " +
            "enabledBenefitsSize=$enabledBenefitsSize, benefits=$benefits, " +
            "requalificationDate=$requalificationDate)"
}
