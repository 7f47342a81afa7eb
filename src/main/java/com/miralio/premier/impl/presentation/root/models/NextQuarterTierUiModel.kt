/*
 * Holds the display state of the next-quarter tier: a description, two scale models, the status
 * and the how-to-update text, plus a converter chip state that can change after the model is
 * built. Description variants build localized strings from a Context only when they are shown.
 * Equality and hashing cover the five constructor properties but not the chip state, so models
 * that differ only in chip state compare equal.
 */
package com.miralio.premier.impl.presentation.root.models

import android.content.Context
import com.miralio.core.utils.Text
import com.miralio.features.premier.impl.R
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.impl.presentation.root.models.scale.PremierScaleUiModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class NextQuarterTierUiModel(
    val description: Description,
    val tradingVolumeForQuarter: PremierScaleUiModel,
    converterChipState: ConverterChipState,
    val lifeTimeDeposit: PremierScaleUiModel,
    val hotToUpdateText: HowToUpdateText,
    val status: PremierStatus
) {
    /**
     * Seeded with the constructor value, which is not kept as a property. Collectors can then see
     * chip updates without the whole model being replaced.
     */
    val converterChipStateFlow = MutableStateFlow(converterChipState)

    // The chip state flow is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class.
        if (javaClass != other?.javaClass) return false

        other as NextQuarterTierUiModel

        if (description != other.description) return false
        if (tradingVolumeForQuarter != other.tradingVolumeForQuarter) return false
        if (lifeTimeDeposit != other.lifeTimeDeposit) return false
        if (status != other.status) return false
        if (hotToUpdateText != other.hotToUpdateText) return false

        return true
    }

    /**
     * Mixes the same five fields that equals compares, so equal models always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + tradingVolumeForQuarter.hashCode()
        result = 31 * result + lifeTimeDeposit.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + hotToUpdateText.hashCode()
        return result
    }

    /**
     * The chip can be loading, show text, or be hidden.
     */
    sealed interface ConverterChipState {
        object Loading : ConverterChipState
        data class Content(val text: Text) : ConverterChipState
        object Hidden : ConverterChipState
    }

    /**
     * Use Description.getText(context) for getting text description
     */
    sealed interface Description {
        fun getText(context: Context): String

        val premierStatusTitle: Text

        data class InProgressDescription(
            val endDate: String,
            override val premierStatusTitle: Text
        ) : Description {
            override fun getText(context: Context): String {
                // The end date comes before the status title here. In CompletedDescription the
                // title comes first. Each order must match the placeholders of its string
                // resource.
                return context.getString(
                    R.string.premier_status_in_progress_description_updated,
                    endDate,
                    premierStatusTitle.getString(context),
                )
            }
        }

        data class CompletedDescription(
            val dateRange: String,
            override val premierStatusTitle: Text
        ) : Description {
            override fun getText(context: Context): String {
                return context.getString(
                    R.string.premier_status_completed_description_updated,
                    premierStatusTitle.getString(context),
                    dateRange
                )
            }
        }


        data class CompletedSignatureDescription(
            val dateRange: String,
            override val premierStatusTitle: Text
        ) : Description {
            /**
             * This variant leaves premierStatusTitle out of the text and uses only the date range.
             */
            override fun getText(context: Context): String {
                return context.getString(
                    R.string.premier_status_completed_signature_description,
                    dateRange
                )
            }
        }
    }

    /**
     * As a singleton, its comparison in equals is always true.
     */
    object HowToUpdateText {
        fun getText(context: Context): String {
            return context.getString(R.string.premier_qualification_criteria_description_button)
        }
    }
}
