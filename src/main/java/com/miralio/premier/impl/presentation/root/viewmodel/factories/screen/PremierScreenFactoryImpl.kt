/*
 * Assembles the ordered recycler items for the Premier screen from a PremierProgress snapshot.
 * create makes a fresh ScreenBuilder per call, picks the disabled layout or a status-specific
 * enabled layout, and returns the builder's accumulated items. Each builder step appends content
 * from an injected factory or a fixed list object, followed by a spacer, and returns the builder
 * so steps chain in display order. The only mutable state is the builder's list, which lives for a
 * single create call; the spacer items are shared companion instances.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.factories.screen

import com.miralio.core.widget.recycler.optional.ListItem
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.impl.presentation.root.models.list.AlertListUiItem
import com.miralio.premier.impl.presentation.root.models.list.BenefitsNotAvailableListUiItem
import com.miralio.premier.impl.presentation.root.models.list.RequalificationBannerListUiItem
import com.miralio.premier.impl.presentation.root.models.list.SkeletonReportListUiItem
import com.miralio.premier.impl.presentation.root.models.list.SpaceListUiItem
import com.miralio.premier.impl.presentation.root.viewmodel.factories.benefits.BenefitsFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.callback.CallBackPremierFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.current.list.CurrentTierUiModelFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.tier.next.list.NextTiersUiModelFactory
import com.miralio.premier.impl.presentation.root.viewmodel.factories.title.TitleUiModelFactory

import java.util.LinkedList

import javax.inject.Inject

@Suppress("TooManyFunctions")
internal class PremierScreenFactoryImpl @Inject constructor(
    private val currentTierFactory: CurrentTierUiModelFactory,
    private val titleFactory: TitleUiModelFactory,
    private val nextTiersUiModelFactory: NextTiersUiModelFactory,
    private val callBackPremierFactory: CallBackPremierFactory,
    private val benefitsFactory: BenefitsFactory
) : PremierScreenFactory {

    /**
     * isEnabled is checked first, so the disabled path never reads currentQuarter. apply runs the
     * chain on the builder, and its items list, a LinkedList typed as List, becomes the result.
     */
    @Suppress("ReturnUnit")
    override fun create(premierProgress: PremierProgress): List<ListItem> =
        createScreenBuilder()
            .apply {
                if (premierProgress.isEnabled) {
                    buildEnabledScreen(premierProgress)
                } else {
                    buildDisabledScreen()
                }
            }
            .items

    /**
     * Each create call gets a new builder, so lists returned by separate calls never share or mix
     * items.
     */
    private fun createScreenBuilder(): ScreenBuilder = ScreenBuilder(
        currentTierFactory,
        titleFactory,
        nextTiersUiModelFactory,
        callBackPremierFactory,
        benefitsFactory
    )

    /**
     * Disabled layout is the alert and unavailable tier card, then the benefits title, then the
     * not-available notice: nine items counting spacers (5 + 2 + 2).
     */
    private fun ScreenBuilder.buildDisabledScreen() =
        addUnavailable()
            .addBenefitsSection()
            .addBenefitsNotAvailable()

    /**
     * The when's value is returned, so it must cover every PremierStatus, and a new status needs a
     * branch here. Item counts: Preferred 15, Signature and Elite 17 (two extra from addLoading),
     * Unqualified 11. The next-tiers title is added before the next-tiers item so the heading sits
     * above it.
     */
    private fun ScreenBuilder.buildEnabledScreen(premierProgress: PremierProgress) =
        when (premierProgress.currentQuarter.currentStatus) {
            // Preferred omits the loading item that Signature and Elite place between the benefits
            // title and the requalification banner.
            PremierStatus.Preferred -> addCurrentTier(
                premierProgress
            )
                .addNextTiersWithoutButton()
                .addNextTiers(premierProgress)
                .addBenefitsSection()
                .addRequalificationBanner()
                .addReportsTitle()
                .addSkeletonReport()

            PremierStatus.Signature -> addCurrentTier(
                premierProgress
            )
                .addNextTiersWithoutButton()
                .addNextTiers(premierProgress)
                .addBenefitsSection()
                .addLoading()
                .addRequalificationBanner()
                .addReportsTitle()
                .addSkeletonReport()

            PremierStatus.Elite -> addCurrentTier(
                premierProgress
            )
                .addNextTiersWithoutButton()
                .addNextTiers(premierProgress)
                .addBenefitsSection()
                .addLoading()
                .addRequalificationBanner()
                .addReportsTitle()
                .addSkeletonReport()

            // Unqualified puts the benefits item directly under the benefits title and has no
            // banner, reports title or skeleton report.
            PremierStatus.Unqualified -> addCurrentTier(
                premierProgress
            )
                .addNextTiersWithoutButton()
                .addNextTiers(premierProgress)
                .addBenefitsSection()
                .addBenefits()
        }

    /**
     * Holds the factories and one growing list; every add method appends to items and returns the
     * builder via apply, so call order is display order.
     */
    private class ScreenBuilder(
        private val currentTierFactory: CurrentTierUiModelFactory,
        private val titleFactory: TitleUiModelFactory,
        private val nextTiersUiModelFactory: NextTiersUiModelFactory,
        private val callBackPremierFactory: CallBackPremierFactory,
        private val benefitsFactory: BenefitsFactory
    ) {
        /**
         * Spacer sizes are in dp. These four instances are reused in every list, and one list can
         * hold the same instance several times.
         */
        companion object {
            private val spaceSmall = SpaceListUiItem(dp = 8)
            private val spaceMedium = SpaceListUiItem(dp = 12)
            private val spaceLarge = SpaceListUiItem(dp = 16)
            private val spaceXLarge = SpaceListUiItem(dp = 24)
        }

        val items = LinkedList<ListItem>()

        fun addBenefitsSection() = apply {
            items.addAll(
                listOf(
                    titleFactory.createBenefits(),
                    spaceLarge
                )
            )
        }

        fun addLoading() = apply {
            items.addAll(
                listOf(
                    callBackPremierFactory.createLoading(),
                    spaceXLarge
                )
            )
        }

        /**
         * Every enabled branch starts here, opening with an 8 dp top gap before the tier card.
         */
        fun addCurrentTier(
            premierProgress: PremierProgress
        ) = apply {
            items.addAll(
                listOf(
                    spaceSmall,
                    currentTierFactory.create(premierProgress),
                    spaceXLarge
                )
            )
        }

        /**
         * Every next-tiers item is created with the fixed string "USD", whatever the progress data
         * holds.
         */
        fun addNextTiers(
            premierProgress: PremierProgress
        ) = apply {
            items.addAll(
                listOf(
                    nextTiersUiModelFactory.create(premierProgress, "USD"),
                    spaceXLarge
                )
            )
        }

        fun addNextTiersWithoutButton() = apply {
            items.addAll(
                listOf(
                    titleFactory.createNextQuartersTiresWithoutButton(),
                    spaceLarge
                )
            )
        }

        fun addSkeletonReport() = apply {
            items.addAll(
                listOf(
                    SkeletonReportListUiItem,
                    spaceXLarge
                )
            )
        }

        fun addReportsTitle() = apply {
            items.addAll(
                listOf(
                    titleFactory.createReportsTitle(),
                    spaceMedium
                )
            )
        }

        fun addRequalificationBanner() = apply {
            items.addAll(
                listOf(
                    RequalificationBannerListUiItem,
                    spaceXLarge
                )
            )
        }

        fun addBenefitsNotAvailable() = apply {
            items.addAll(
                listOf(
                    BenefitsNotAvailableListUiItem,
                    spaceXLarge
                )
            )
        }

        /**
         * Opens the disabled layout with five items: 8 dp gap, alert, 8 dp gap, unavailable tier
         * card, then 24 dp.
         */
        fun addUnavailable() = apply {
            items.addAll(
                listOf(
                    spaceSmall,
                    AlertListUiItem,
                    spaceSmall,
                    currentTierFactory.createUnavailable(),
                    spaceXLarge
                )
            )
        }

        /**
         * benefitsFactory.create takes no arguments, so nothing from the progress reaches this
         * item.
         */
        fun addBenefits() = apply {
            items.addAll(
                listOf(
                    benefitsFactory.create(),
                    spaceXLarge
                )
            )
        }
    }
}
