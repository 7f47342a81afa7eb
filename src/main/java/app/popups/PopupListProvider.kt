/*
 * Chooses the popup for an ExdPage and turns it into a popup model. getPopups takes the first
 * communication from the loader whose flags are all enabled. That communication becomes a
 * CustomPopup when it has content. Otherwise its id selects a builder that reads the
 * communication's meta, the summary repository or the details repository. No eligible
 * communication, an unknown id or missing data gives null.
 */
package app.popups

import app.collect.currentDate
import com.miralio.core.utils.daysBetween
import app.exd2.ExdSummaryRepository
import app.exd2.ResourcesRepository
import app.locale.LanguageRepository
import app.popup.model.ActivationPopup
import app.popup.model.RalroRex
import app.popup.model.CashbackPopup
import app.popup.model.CustomPopup
import app.popup.model.ImageMetadata
import app.popup.model.OnboardingPopup
import app.popup.model.OptIn
import com.miralio.commons.date.api.NowDateFactory
import app.session2.SessionStore
import app.time.source.Duration2
import app.time.source.Durations
import app.time.source.TimeUnit2
import communication.DynamicCommunication
import communication.ExdPage
import exd.popups.PopupCommunicationsLoader
import exddetails.ExdDetailsRepository
import support.AppHelper
import java.util.Date
import kotlin.text.w_2

class PopupListProvider(
    private val repository: PopupCommunicationsLoader,
    private val summaryRepository: ExdSummaryRepository,
    private val detailsRepository: ExdDetailsRepository,
    private val experimentManager: SessionStore,
    private val getActivationPopup: AppHelper,
    private val resourcesRepository: ResourcesRepository,
    private val dateFactory: NowDateFactory,
) {
    suspend fun getPopups(page: ExdPage): ImageMetadata? {
        val popups = repository.getPopupCommunications(page)
        // The loader's list order sets the priority. A communication with no flags always passes,
        // because all on an empty list is true.
        val popup = popups.firstOrNull { dynamicCommunication ->
            dynamicCommunication.flags.all { isExperimentEnabled(it) }
        } ?: return null
        val version = popup.version
        val id = popup.id
        if (popup.hasContent) {
            // Before a content popup is returned, the resources store gets the language that the
            // language repository resolves; the cast requires that repository to be a
            // LanguageRepository.
            resourcesRepository.resourcesStore.setLanguage((resourcesRepository.languageRepository as LanguageRepository).resolveLanguage())
            return CustomPopup(id, version)
        }
        // This branch returns null when meta or expireDate is missing, and it does not fall
        // through to the when below.
        if (id == "opt_in_premier_program_popup") {
            // Whole days left until expiry, counted from tomorrow, at least 1.
            return popup.meta?.expireDate?.let { expiredDate ->
                val date = dateFactory.currentDate()
                // Now plus one day in milliseconds; daysBetween from that date to the expiry gives
                // the count, and a zero or negative count is raised to 1 by maxOf.
                val millis = date.time + Duration2.inWholeMilliseconds(Durations.toDuration(1, TimeUnit2.DAYS))
                OptIn(id, version, maxOf(Date(millis).daysBetween(expiredDate).toInt(), 1))
            }
        }
        return when (id) {
            "introducing_exd_popup",
            "premier_introducing_exd_popup" -> OnboardingPopup(id, version)

            "available_exd_popup" -> getSummaryInfo()
            "first_exd_cashback_popup" -> getPopupValue(popup)
            "activation_promo_popup" -> getActivationPopupInfo()
            else -> null
        }
    }

    private suspend fun getActivationPopupInfo(): ActivationPopup? {
        // Both summary-based builders load the summary with loyalty hiding enabled and give null
        // when no summary comes back.
        val summary = summaryRepository.loadSummary(hidingLoyaltyEnabled = true) ?: return null
        // Only the first campaign in the activation group is used; the popup needs both its amount
        // and its date.
        val promoCampaigns = summary.campaigns2.find { it.groupId == "activation" } ?: return null
        return promoCampaigns.amount?.run {
            // This return leaves getActivationPopupInfo itself, so a missing date gives null even
            // though the amount is present.
            val expirationDate = promoCampaigns.date ?: return null
            ActivationPopup(this, expirationDate)
        }
    }

    private suspend fun getSummaryInfo(): RalroRex? {
        val loadSummary = summaryRepository.loadSummary(hidingLoyaltyEnabled = true) ?: return null
        val walletBalance = loadSummary.walletBalance2
        val currency = loadSummary.currency2
        return RalroRex(walletBalance, currency)
    }

    private suspend fun getPopupValue(popup: DynamicCommunication): CashbackPopup {
        // The cashback amount in meta takes priority; only without it is the absolute balance
        // fetched and converted to Double, so this never returns null.
        val cashbackAmount = popup.meta?.cashbackAmount
            ?: detailsRepository.fetchAbsoluteBalance().toDouble()
        return CashbackPopup(cashbackAmount)
    }

    /**
     * Reads the session value for the flag name, and a null value is passed on as an empty string.
     */
    private suspend fun isExperimentEnabled(string: String): Boolean =
        w_2.q(experimentManager.logout(string).value ?: "", "on", false)
}
