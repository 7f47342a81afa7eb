/*
 * Builds the current-tier card from a PremierProgress snapshot. Title, background and description
 * resource ids come from maps filled once at construction from the strings and drawable providers.
 * These maps are keyed by status, or by status plus qualification type. create branches on
 * qualifiedType first: an unqualified user gets a fixed card with level and date hidden. Anyone
 * else gets a status-based card, with the quarter end date formatted through the injected
 * ChipDateFormatter. createUnavailable ignores progress entirely.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list

import com.miralio.core.utils.Text
import com.miralio.premier.api.PremierStringsProvider
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.api.domain.models.QualifiedType
import com.miralio.premier.impl.presentation.root.models.list.CurrentTierListUiItem
import com.miralio.premier.impl.presentation.root.viewmodel.provider.drawable.DrawableProvider

import java.util.Date
import java.util.Locale

import javax.inject.Inject

@Suppress("MagicNumber")
internal class CurrentTierUiModelFactoryImpl @Inject constructor(
    private val stringsProvider: PremierStringsProvider,
    private val drawableProvider: DrawableProvider,
    private val chipDateFormatter: ChipDateFormatter
) : CurrentTierUiModelFactory {

    /**
     * Only Preferred, Elite and Signature have entries; looking up any other status returns null.
     */
    private val backgroundResByStatus = mapOf(
        PremierStatus.Preferred to drawableProvider.preferredDrawableBackgroundRes,
        PremierStatus.Elite to drawableProvider.eliteDrawableBackgroundRes,
        PremierStatus.Signature to drawableProvider.signatureDrawableBackgroundRes
    )

    private val titleResByStatus = mapOf(
        PremierStatus.Preferred to stringsProvider.prefferedTitle,
        PremierStatus.Elite to stringsProvider.eliteTitle,
        PremierStatus.Signature to stringsProvider.signatureTitle
    )

    /**
     * Six entries, one for each of the three statuses with FIRST_TIME or REPEAT. Key is a data
     * class, so a freshly built Key finds its entry by value.
     */
    private val descriptions = Descriptions(
        mapOf(
            Descriptions.Key(
                PremierStatus.Preferred, QualifiedType.FIRST_TIME
            ) to stringsProvider.preferredQualifiedFirstTimeDescription,
            Descriptions.Key(
                PremierStatus.Preferred, QualifiedType.REPEAT
            ) to stringsProvider.preferredQualifiedAgainDescription,

            Descriptions.Key(
                PremierStatus.Elite, QualifiedType.FIRST_TIME
            ) to stringsProvider.eliteQualifiedFirstTimeDescription,
            Descriptions.Key(
                PremierStatus.Elite, QualifiedType.REPEAT
            ) to stringsProvider.eliteQualifiedAgainDescription,

            Descriptions.Key(
                PremierStatus.Signature, QualifiedType.FIRST_TIME
            ) to stringsProvider.signatureQualifiedFirstTimeDescription,
            Descriptions.Key(
                PremierStatus.Signature, QualifiedType.REPEAT
            ) to stringsProvider.signatureQualifiedAgainDescription
        )
    )

    override fun create(premierProgress: PremierProgress): CurrentTierListUiItem {
        // endDate is read on every call but used only in the qualified branch.
        val endDate = premierProgress.currentQuarter.endDate
        return when (premierProgress.qualifiedType) {
            QualifiedType.UNQUALIFIED -> CurrentTierListUiItem(
                currentTierLevelState = CurrentTierListUiItem.CurrentTierLevelState.Hidden,
                tierName = Text.Resource(stringsProvider.unquialifiedTitle),
                description = CurrentTierListUiItem.Description.Shown(stringsProvider.unquialifiedDescription),
                validDateState = CurrentTierListUiItem.ValidDateState.Hidden,
                backgroundDrawable = drawableProvider.unqualifiedDrawableBackgroundRes
            )
            else -> {
                // This branch requires currentStatus to be Preferred, Elite or Signature and
                // qualifiedType to be FIRST_TIME or REPEAT; any other pair misses a map, and the
                // !! lookups throw NullPointerException. Example: Elite with REPEAT gives
                // eliteTitle, eliteQualifiedAgainDescription and eliteDrawableBackgroundRes.
                val currentStatus = premierProgress.currentQuarter.currentStatus
                val description = descriptions.findDescription(
                    currentStatus,
                    premierProgress.qualifiedType
                )
                // The formatted end date is spread as the only vararg argument after validTill,
                // and the formatter uses Locale.getDefault() since no locale is passed.
                CurrentTierListUiItem(
                    currentTierLevelState = CurrentTierListUiItem.CurrentTierLevelState.Shown,
                    tierName = Text.Resource(titleResByStatus[currentStatus]!!),
                    description = CurrentTierListUiItem.Description.Shown(description),
                    validDateState = CurrentTierListUiItem.ValidDateState.Shown(
                        stringsProvider.validTill,
                        *arrayOf(chipDateFormatter.format(endDate))
                    ),
                    backgroundDrawable = backgroundResByStatus[currentStatus]!!
                )
            }
        }
    }

    /**
     * Shows the level like a qualified card but uses the unavailable title, description and
     * background and hides the valid date; no progress data is needed.
     */
    override fun createUnavailable() = CurrentTierListUiItem(
        currentTierLevelState = CurrentTierListUiItem.CurrentTierLevelState.Shown,
        tierName = Text.Resource(stringsProvider.premierUnavailableTitle),
        description = CurrentTierListUiItem.Description.Shown(stringsProvider.premierUnavailableDescription),
        validDateState = CurrentTierListUiItem.ValidDateState.Hidden,
        backgroundDrawable = drawableProvider.unavailableDrawableBackgroundRes
    )

    /**
     * Wraps the description map so every lookup goes through one method, which throws when the
     * pair has no entry.
     */
    private data class Descriptions(val descriptions: Map<Key, Int>) {
        data class Key(
            val status: PremierStatus,
            val qualifiedType: QualifiedType
        )

        fun findDescription(
            status: PremierStatus,
            qualifiedType: QualifiedType
        ): Int {
            val key = Key(status, qualifiedType)
            return descriptions[key]!!
        }
    }

    /**
     * The locale default is declared on the interface, so calls through this type evaluate
     * Locale.getDefault() on each call unless a locale is passed.
     */
    interface ChipDateFormatter {
        fun format(
            date: Date,
            locale: Locale = Locale.getDefault()
        ): String
    }
}
