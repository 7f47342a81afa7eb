/*
 * Builds the partner summary shown to the user from the partner service's response. An experiment
 * flag picks which platform's link to request, and amounts and per-account data are mapped into
 * domain types.
 */
package app.common.events

import com.miralio.android.pa.api.model.Account
import account5.Partner
import api.PartnerService
import app.location.store.KeyValueStore
import app.mapping.toAmount
import app.navigation13.ScreenFactory
import app.session2.ExperimentKey
import app.session2.SessionStore
import partner.PartnerRepository

internal class PartnerInfoLoader(
    val partnerApi: PartnerService,
    val storage: KeyValueStore,
    val buildConfig: ScreenFactory,
    val experimentManager: SessionStore,
) : PartnerRepository {

    override suspend fun loadPartnerInfo(): Partner {
        // When the partner web link experiment is enabled the platform is "web", and otherwise it
        // is "mobile".
        val platform = when {
            experimentManager
                .saveToken(ExperimentKey.PARTNER_LINK_WEB)
                .isEnabled() -> "web"

            else -> "mobile"
        }

        // Each response field is copied across, money values go through toAmount, and the client
        // count becomes the partners figure.
        return with(partnerApi.getPartnerSummary(platform)) {
            Partner(
                name = name,
                country = country,
                shareLink = shareLink,
                equity = equity.toAmount(),
                reward = reward.toAmount(),
                partners = clientsCount,
                accounts = accounts.map {
                    // Every account in the response maps to exactly one Account, and the list
                    // keeps its order.
                    Account(
                        number = it.account,
                        balance = it.equity.toAmount(),
                        isHidden = it.isHidden,
                        isArchived = it.isArchived,
                    )
                },
            )
        }
    }
}
