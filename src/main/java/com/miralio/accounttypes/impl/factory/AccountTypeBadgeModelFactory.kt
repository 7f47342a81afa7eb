/*
 * Builds the ordered badge list for one account: an optional first badge for its type or its
 * demo/real state, then a platform badge and an account-type badge. The first badge depends on the
 * NEW_BADGE_TYPES toggle, the account's predicates and includeDemoOrReal. Titles come from the
 * passed text provider, and colours are theme attribute ids. When a first badge exists, the outer
 * edges of the row get 0 dp and each side of every gap between badges gets 2 dp.
 */
package com.miralio.accounttypes.impl.factory

import com.miralio.accounttypes.impl.factory.provider.AccountTypeTextProvider
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.R
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import javax.inject.Inject

internal class AccountTypeBadgeModelFactory @Inject constructor(
        private val experimentManager: ExperimentManager
) {

    companion object {

        const val NO_MARGIN_DP = 0

        const val MARGIN_DP = 2
    }

    /**
     * Every badge is text with its indicator hidden; only the title, colours and margins vary.
     */
    private fun createBadgeModel(title: String): BadgeModel = BadgeModel.Text(
            title,
            BadgeModel.Text.Indicator.Hidden
    )

    private fun createDemoBadge(title: String): AccountTypeBadgeModel {
        return AccountTypeBadgeModel(
                badgeModel = createBadgeModel(title),
                textColor = R.attr.color_success_branded_content,
                backgroundColor = R.attr.color_success_ultralight,
                margins = AccountTypeBadgeModel.Margins(
                        startDp = NO_MARGIN_DP,
                        endDp = MARGIN_DP
                )
        )
    }

    /**
     * This is the only builder with caller-chosen margins, because the real, platform and type
     * badges sit at different positions in the row.
     */
    private fun createNeutralBadge(title: String, startMarginDp: Int, endMarginDp: Int): AccountTypeBadgeModel {
        return AccountTypeBadgeModel(
                badgeModel = createBadgeModel(title),
                textColor = R.attr.color_neutral_branded_content,
                backgroundColor = R.attr.color_neutral_ultralight,
                margins = AccountTypeBadgeModel.Margins(
                        startDp = startMarginDp,
                        endDp = endMarginDp
                )
        )
    }

    /**
     * The PIM, portfolio management and portfolio copying branches all use this builder, so those
     * three badges differ only in their title.
     */
    private fun createPimBadge(title: String): AccountTypeBadgeModel {
        return AccountTypeBadgeModel(
                badgeModel = createBadgeModel(title),
                textColor = R.attr.color_pim_branded_content,
                backgroundColor = R.attr.color_pim_ultralight,
                margins = AccountTypeBadgeModel.Margins(
                        startDp = NO_MARGIN_DP,
                        endDp = MARGIN_DP
                )
        )
    }

    /**
     * Uses the same colours and margins as the demo badge; only the title differs.
     */
    private fun createSocialTradingBadge(title: String): AccountTypeBadgeModel {
        return AccountTypeBadgeModel(
                badgeModel = createBadgeModel(title),
                textColor = R.attr.color_success_branded_content,
                backgroundColor = R.attr.color_success_ultralight,
                margins = AccountTypeBadgeModel.Margins(
                        startDp = NO_MARGIN_DP,
                        endDp = MARGIN_DP
                )
        )
    }

    fun create(
            account: AccountModel,
            accountTypeTextProvider: AccountTypeTextProvider,
            includeDemoOrReal: Boolean
    ): List<AccountTypeBadgeModel> {
        val isNewBadgeTypesTogglesOn = experimentManager.isFeatureEnabled(FeatureToggle.NEW_BADGE_TYPES)
        // The first matching branch wins. With the toggle off, only isPim yields a type badge;
        // with it on, portfolio management, then copying, then social trading are checked, and
        // isPim is ignored. For example, with the toggle off, a real PIM account with
        // includeDemoOrReal true gets the PIM badge and no Real badge.
        val typeBadge = when {
            !isNewBadgeTypesTogglesOn && account.isPim() -> createPimBadge(accountTypeTextProvider.pimTitle)
            isNewBadgeTypesTogglesOn && account.isPortfolioManagement() -> createPimBadge(accountTypeTextProvider.portfolioManagementTitle)
            isNewBadgeTypesTogglesOn && account.isPortfolioCopying() -> createPimBadge(accountTypeTextProvider.portfolioCopyingTitle)
            isNewBadgeTypesTogglesOn && account.isSocialTrading() -> createSocialTradingBadge(accountTypeTextProvider.socialTradingTitle)
            // Reached only when no type branch matched. If includeDemoOrReal is false, the result
            // is null and no first badge is shown.
            includeDemoOrReal && account.isReal -> createNeutralBadge(
                    title = accountTypeTextProvider.realTitle,
                    startMarginDp = NO_MARGIN_DP,
                    endMarginDp = MARGIN_DP
            )
            // Any account whose isReal is false gets the demo badge here.
            includeDemoOrReal -> createDemoBadge(accountTypeTextProvider.demoTitle)
            else -> null
        }

        return mutableListOf<AccountTypeBadgeModel>().apply {
            // A null first badge is skipped, so the list holds two or three entries, and the
            // platform and type badges always come last in that order.
            typeBadge?.let { add(it) }
            add(createNeutralBadge(
                    title = accountTypeTextProvider.getPlatform(account.platform),
                    startMarginDp = MARGIN_DP,
                    endMarginDp = MARGIN_DP
            ))
            add(createNeutralBadge(
                    title = accountTypeTextProvider.getType(account.type),
                    startMarginDp = MARGIN_DP,
                    endMarginDp = NO_MARGIN_DP
            ))
        }
    }
}
