/*
 * Groups what the next-quarter tier page shows: a text resolver, two scale models, a status and a
 * chip indicator stream.
 */
package premier.description

import kotlinx.coroutines.flow.MutableStateFlow
import app.async.StateStream
import app.model.value.Status2
import premier.scale.ui.PremierScaleUiModel

class NextQuarterTierUiModel(
    val description: ContextTextResolver,
    val tradingVolumeForQuarter: PremierScaleUiModel,
    val lifeTimeDeposit: PremierScaleUiModel,
    val status: Status2
) {
    /**
     * Always yields the same HowToUpdateText object, so this term never makes two models unequal.
     */
    val hotToUpdateText: HowToUpdateText
        get() = HowToUpdateText

    /**
     * Each instance gets its own flow starting at SecondPageIndicator.INSTANCE. The flow is left
     * out of equals and hashCode, so two models that differ only in this flow compare equal.
     */
    val chipStateFlow: StateStream<SecondPageIndicator> =
        MutableStateFlow(SecondPageIndicator.INSTANCE)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NextQuarterTierUiModel
        return description == other.description &&
            tradingVolumeForQuarter == other.tradingVolumeForQuarter &&
            lifeTimeDeposit == other.lifeTimeDeposit &&
            status == other.status &&
            hotToUpdateText == other.hotToUpdateText
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + tradingVolumeForQuarter.hashCode()
        result = 31 * result + lifeTimeDeposit.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + hotToUpdateText.hashCode()
        return result
    }
}
