package app.loyalty3

import com.miralio.android.pa.R
import java.util.Date
import app.loyalty2.SeldeRio
import app.loyalty2.SeldeRioCriteriaStoredState
import app.loyalty2.ExdTier
import app.loyalty2.TierStatus
import app.exd.state.AnimationValue
import app.exd.state.ExdTortaRoCardUiModel
import app.exd.state.ExdTortaRoUiModel
import app.exd.state.ExdValueFormatter
import com.miralio.commons.date.api.NowDateFactory
import app.theme5.PluralText
import uitext.UiText
import uiutils.asImmutable

/**
 * Builds the UI models of the loyalty tier criteria card.
 *
 * Responsibilities:
 * - [buildTierSummary] — full tier card model (title, subtitle, rows)
 * - [buildTierRows]    — one [ExdTortaRoUiModel] per criterion
 */
class LoyaltyTierMapper(
    val nowDateFactory: NowDateFactory,
) {

    ///
    /// Public API
    ///

    /**
     * Wraps all criteria for [tier] in an [ExdTortaRoCardUiModel].
     *
     * @param storedState [SeldeRioCriteriaStoredState] — stored criteria values used for the slide animation.
     *   Pass `null` to skip slide animation.
     */
    fun buildTierSummary(
        loyalty: SeldeRio,
        tier: ExdTier,
        storedState: SeldeRioCriteriaStoredState?,
    ): ExdTortaRoCardUiModel {
        val userState = loyalty.userState
        val tierStatus = loyalty.getTierStatus(tier)
        // Days are counted against the current time when the model is built, so the subtitle only
        // changes when the card is rebuilt.
        val daysUntilRequalification = userState.daysUntilRequalification(Date())

        // The next tier gets the upgrade text; any other status shows the maintained text when all
        // criteria are met and the maintain text otherwise.
        val subTitleArgs = UiText.createFromStrings(
            tier.title,
            id = when (tierStatus) {
                TierStatus.Next -> R.string.feature_exd_loyalty_program_upgrate_to_tier
                else -> {
                    if (tier.isCriteriaMet())
                        R.string.feature_exd_loyalty_program_maintained_tier
                    else
                        R.string.feature_exd_loyalty_program_maintain_tier
                }
            }
        )
        // The count selects the plural form and is also passed as the displayed argument.
        val daysUntilSummary = PluralText(
            R.plurals.feature_exd_summary_loyalty_program_days,
            daysUntilRequalification,
            daysUntilRequalification.toString()
        )

        return ExdTortaRoCardUiModel(
            title = subTitleArgs,
            subTitle = daysUntilSummary,
            criteria = buildTierRows(tier, storedState).asImmutable(),
        )
    }

    /**
     * Maps each criterion of [tier] to an [ExdTortaRoUiModel]; a criterion whose stored value
     * in [storedState] is lower than its current value gets a slide animation.
     */
    fun buildTierRows(
        tier: ExdTier,
        storedState: SeldeRioCriteriaStoredState?,
    ): ArrayList<ExdTortaRoUiModel> =
        tier.criteria.mapTo(ArrayList(tier.criteria.size)) { criteria ->
            val valueFormat = criteria.valueFormat
            // The animation slides to the current value.
            val slideValue = criteria.current
            val baseFormatter = ExdValueFormatter(valueFormat)

            // Only a stored value strictly below the current one animates. A missing mechanic, or
            // an equal or higher stored value, gives no slide. If several stored entries share the
            // mechanic, the first one wins.
            val previousVa = storedState?.criteria
                ?.firstOrNull { it.mechanic == criteria.mechanic }
                ?.takeIf { it.value < criteria.current }
                ?.value

            var valueFormatter = baseFormatter
            val nextAnimation = previousVa
                ?.let { prev ->
                    /// Count the trailing '#' symbols of the format, the reserved decimal digits.
                    val decimalsSize: Int =
                        valueFormat.indexOfLast { decimal -> decimal != '#' }.let {
                            // With no non-'#' character, indexOfLast returns -1 and the whole
                            // format counts. "#,##0.##" gives 2, and "0.00" gives 0, which skips
                            // the adjustment below.
                            valueFormat.substring(it + 1)
                        }.length

                    val format = valueFormat

                    /// Fit the format's decimals to the decimals shown for both values.
                    if (format.contains(".") && decimalsSize != 0) {
                        // Both ends of the slide share one precision, the larger number of
                        // decimals either value renders with. Renderings "1.5" and "2.25" give 2.
                        val decimals = maxOf(
                            countDecimals(baseFormatter, slideValue),
                            countDecimals(baseFormatter, prev)
                        )

                        val calculatedDecimals =
                            if (decimals > 0) {
                                val minSize = minOf(decimals, decimalsSize)
                                // Swaps the optional '#' decimals for fixed '0' digits, capped at
                                // what the format allows. "0.##" with decimals 1 becomes "0." +
                                // "0" = "0.0".
                                val formatPrefix = format.dropLast(decimalsSize)
                                val formatAppend = "0".repeat(minSize)
                                "$formatPrefix$formatAppend"
                            } else {
                                // Neither value shows decimals, so the fraction part is dropped:
                                // "#,##0.##" becomes "#,##0".
                                format.substringBefore('.')
                            }

                        valueFormatter = ExdValueFormatter(calculatedDecimals)
                    }

                    // Only the animation uses the adjusted formatter; the row's formattedValue
                    // always uses the base one. The slide starts at prev / max, so 30 of 120
                    // starts at 0.25.
                    AnimationValue(
                        formatter = valueFormatter,
                        previousValue = prev,
                        slideProgress = ((prev / criteria.max).toFloat())
                    )
                }

            ExdTortaRoUiModel(
                id = criteria.id,
                mechanic = criteria.mechanic,
                completedText = criteria.completedText,
                uncompletedText = criteria.uncompletedText,
                progress = criteria.current,
                threshold = criteria.max,
                formattedValue = baseFormatter,
                slideAnimation = nextAnimation,
                explanation = null
            )
        }

    companion object {
        /** Returns the number of decimal places produced by [format] applied to [value]. */
        @JvmStatic
        fun countDecimals(format: ExdValueFormatter, value: Double): Int {
            // Counts the characters after the last '.' of the rendered text, and gives 0 when
            // there is none.
            val formatted = format.formatValue(value)
            if (!formatted.contains(".")) return 0
            val decimalPart = formatted.substringAfterLast('.')
            return decimalPart.length
        }
    }
}
