package app.core.util

import account4.AccountModel
import analytics4.Event
import analytics4.EventSink
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.interactor.model.account.AccountModel.Companion.CRYPTO_GROUP
import com.miralio.android.pa.domain.interactor.model.account.AccountModel.Companion.PARTNER_GROUP

/**
 * Shared helpers called as static members: analytics sends and account-list filters.
 */
object CoreUtils {

    /**
     * A screen event is named "screen_" and the screen, as the screens' own events are.
     */
    @JvmStatic
    fun trackScreen(analytics: EventSink, screen: String) {
        analytics.onParams(Event("screen_$screen"))
    }

    @JvmStatic
    fun trackEvent(analytics: EventSink, name: String) {
        analytics.onParams(Event(name))
    }

    @JvmStatic
    fun logEvent(analytics: EventSink, name: String) {
        analytics.onParams(Event(name))
    }

    /**
     * The wall-clock time, typed nullable for the optional time fields it stamps.
     */
    @JvmStatic
    fun currentTimeMillisOrNull(): Long? = System.currentTimeMillis()

    /**
     * Hidden accounts count as archived whatever their status.
     */
    @JvmStatic
    fun filterArchivedAccounts(accounts: List<AccountModel>): List<AccountModel> =
        accounts.filter { it.hasStatus(AccountStatus.Archived) || it.isHidden }

    @JvmStatic
    fun excludeCryptoAccounts(accounts: List<AccountModel>): List<AccountModel> =
        accounts.filterNot { it.group == CRYPTO_GROUP }

    @JvmStatic
    fun excludePartnerAccounts(accounts: List<AccountModel>): List<AccountModel> =
        accounts.filterNot { it.group == PARTNER_GROUP }
}
