/*
 * Picks the description for a next-quarter tier page by whether that tier is already finished. A
 * finished Signature tier gets the next quarter's formatted date range with an empty text. Any
 * other finished tier gets that range with the tier title. An unfinished tier gets the current
 * quarter's end day and month with the title.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.page.content.description

import com.miralio.core.utils.Text
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.api.domain.models.PremierStatusDetails
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel
import com.miralio.premier.impl.presentation.root.viewmodel.factories.PremierStatusUiFactory
import com.miralio.premier.impl.presentation.root.viewmodel.formatters.DateFormatter
import javax.inject.Inject

internal class NextTierDescriptionFactoryImpl @Inject constructor(
    private val dateRangeFormatter: DateFormatter,
    private val premierStatusUiFactory: PremierStatusUiFactory,
) : NextTierDescriptionFactory {

    override fun create(
        premierProgress: PremierProgress,
        premierStatusDetails: PremierStatusDetails
    ): NextQuarterTierUiModel.Description {
        // The range is formatted up front even though only the finished branches use it.
        val date = dateRangeFormatter.formatRange(
            startDate = premierProgress.nextQuarter.startDate,
            endDate = premierProgress.nextQuarter.endDate,
        )
        val ui = premierStatusUiFactory.create(premierStatusDetails.status)

        return when {
            premierStatusDetails.isFinished() -> {
                when (premierStatusDetails.status) {
                    // Signature carries an empty text value instead of the title resource from
                    // premierStatusUiFactory.
                    PremierStatus.Signature -> {
                        NextQuarterTierUiModel.Description.CompletedSignatureDescription(date, Text.Value(""))
                    }

                    else -> {
                        NextQuarterTierUiModel.Description.CompletedDescription(date, Text.Resource(ui.title.text))
                    }
                }
            }

            else -> {
                // Uses the current quarter's end date, not the next-quarter range computed above.
                NextQuarterTierUiModel.Description.InProgressDescription(
                    endDate = dateRangeFormatter.getDayAndMonth(premierProgress.currentQuarter.endDate),
                    premierStatusTitle = Text.Resource(ui.title.text)
                )
            }
        }
    }
}
