/*
 * Chooses which onboarding intro pages to show from the variant of the start-screen carousel
 * experiment. resolvePages asks the SessionStore for that variant, then shows every configured
 * page, shows the one page mapped to the variant's participation, or hides the intro. The page
 * table is a fixed companion map, so the result depends only on the variant returned.
 */
package onboarding

import app.intro.ui.HiddenIntro
import app.intro.ui.IntroPage
import app.intro.ui.VisibleIntro
import app.session2.ExperimentKey
import app.session2.ExperimentVariant2
import app.session2.SessionStore
import app.text.resourceText
import app.theme5.ArgsFactory
import com.miralio.android.pa.R

class IntroPages(
    private val experimentManager: SessionStore,
) : FlowRenderer {

    /**
     * The result is a VisibleIntro holding one or more pages, or HiddenIntro.
     */
    override suspend fun resolvePages(): Any {
        val experimentVariant = experimentManager.sendCode(ExperimentKey.AB_START_SCREEN_CAROUSEL)
        // The literal value "all" skips participation and shows every page in map insertion order,
        // TEST through TEST_4.
        return if (experimentVariant.value == "all") {
            VisibleIntro(pagesByExperiment.values.toList())
        } else {
            // Any participation key outside TEST to TEST_4 returns HiddenIntro rather than an
            // empty VisibleIntro.
            val introPage = pagesByExperiment[experimentVariant.resolveParticipation()] ?: return HiddenIntro
            VisibleIntro(listOf(introPage))
        }
    }

    companion object {

        /**
         * Each variant maps to exactly one page; only TEST and TEST_2 set a tooltip resource, the
         * others use ArgsFactory.emptyValue.
         */
        private val pagesByExperiment = mapOf(
            ExperimentVariant2.TEST to IntroPage(
                image = R.drawable.spread,
                title = R.string.intro_page_best_spread_title.resourceText,
                description = R.string.intro_page_best_spread_description.resourceText,
                descriptionTooltip = R.string.intro_page_best_spread_tooltip.resourceText,
            ),
            ExperimentVariant2.TEST_1 to IntroPage(
                image = R.drawable.crypto,
                title = R.string.intro_page_crypto_leverage_title.resourceText,
                description = R.string.intro_page_crypto_leverage_description.resourceText,
                descriptionTooltip = ArgsFactory.emptyValue,
            ),
            ExperimentVariant2.TEST_2 to IntroPage(
                image = R.drawable.withdrawals,
                title = R.string.intro_page_instant_withdrawal_title.resourceText,
                description = R.string.intro_page_instant_withdrawal_description.resourceText,
                descriptionTooltip = R.string.intro_page_instant_withdrawal_tooltip.resourceText,
            ),
            ExperimentVariant2.TEST_3 to IntroPage(
                image = R.drawable.oneapp,
                title = R.string.intro_page_one_app_title.resourceText,
                description = R.string.intro_page_one_app_description.resourceText,
                descriptionTooltip = ArgsFactory.emptyValue,
            ),
            ExperimentVariant2.TEST_4 to IntroPage(
                image = R.drawable.nofees,
                title = R.string.intro_page_no_swap_title.resourceText,
                description = R.string.intro_page_no_swap_description.resourceText,
                descriptionTooltip = ArgsFactory.emptyValue,
            ),
        )
    }
}
