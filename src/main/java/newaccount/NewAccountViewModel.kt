/*
 * Keeps the choices made while creating a new trading account (account type details, currency,
 * leverage, name, both passwords, platform and execution mode) and turns them into an
 * AccountCreationRequest. Most setters return early on an unchanged value and otherwise emit Unit
 * on stateSubject. setAccountDetails also fills in a currency and a leverage when the current ones
 * do not fit. restoreState rebuilds every field from a Bundle, restoring currency and leverage
 * before the details so the details step can keep them. buildCreateAccountRequest expects details,
 * currency, leverage and both passwords to be set beforehand, otherwise it throws.
 */
package newaccount

import android.os.Build
import android.os.Bundle
import createaccount.OpenTrading
import createaccount.OpenTerminal
import account.create2.CreateNewAccountEnterOption
import com.miralio.android.pa.api.model.AccountType
import account4.AccountTypeDetails
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.domain.model.Platform
import com.miralio.android.pa.api.model.ServerType
import account5.Currency2
import account5.Profile
import analytics2.AccountCreationRequest
import androidx.lifecycle.ViewModel
import app.agent.AgentPreferences
import reactive.EventSubject
import restrictions.ExecutionRestrictions

class NewAccountViewModel(
    private val appsFlyerStorage: AgentPreferences,
    private val entryOption: CreateNewAccountEnterOption
) : ViewModel() {

    /**
     * Emits Unit after each real change made through the setters or restoreState; repeating an
     * equal value emits nothing.
     */
    private val stateSubject = EventSubject<Unit>()

    /**
     * Assigning password or investorPassword directly emits nothing; only restoreState signals
     * stateSubject for them.
     */
    var password: String? = null
    var investorPassword: String? = null

    /**
     * Restored from the "execution_mode_user_abuser_alert_closed" key, defaulting to false, with
     * an emission only when the value changes.
     */
    var userAbuserAlertClosed = false

    private var executionModeRestrictions: ExecutionRestrictions? = null
    private var executionMode: AccountExecutionMode? = null
    private var name: String? = null
    private var currency: String? = null
    private var leverage: Long? = null
    private var accountDetails: AccountTypeDetails? = null
    /**
     * Replaced wholesale by restoreState, without an emission; findMatchingAccountDetails searches
     * only its entries marked available.
     */
    var accountTypeDetailsList: ArrayList<AccountTypeDetails> = ArrayList()
    /**
     * Only true selects the REAL server type in findMatchingAccountDetails; null and false both
     * select DEMO.
     */
    var isReal: Boolean? = null

    var pendingCount: Int? = null

    var platformMutable: Boolean? = null
    private var platform: Platform = Platform.Unknown


    /**
     * Restored with getInt, so a missing key gives 0.
     */
    var limit: Int = 0


    var hasHiddenAccounts: Boolean? = null

    fun setLeverage(value: Long?) {
        if (leverage == value) return

        leverage = value
        stateSubject.onNext(Unit)
    }

    fun setPlatform(value: Platform) {
        if (platform == value) return

        platform = value
        stateSubject.onNext(Unit)
    }

    fun setExecutionModeRestrictions(value: ExecutionRestrictions?) {
        if (executionModeRestrictions == value) return

        executionModeRestrictions = value
        stateSubject.onNext(Unit)
    }

    fun setExecutionMode(value: AccountExecutionMode?) {
        if (executionMode == value) return

        executionMode = value
        stateSubject.onNext(Unit)
    }

    fun setName(value: String?) {
        if (name == value) return

        name = value
        stateSubject.onNext(Unit)
    }

    /**
     * Stores the details first, so the pickCurrency call below sees the new value through
     * accountDetails. Passing null clears the details but keeps the current currency and leverage.
     * One call can emit up to three times: from setCurrency, from setLeverage and at the end.
     */
    fun setAccountDetails(value: AccountTypeDetails?) {
        if (accountDetails == value) return

        accountDetails = value

        value?.let { details ->
            val leverages = details.leverages
            // A currency is chosen again when none is set or the current one is not offered by the
            // new type, e.g. "EUR" against ["USD", "USC"].
            if (currency == null || currency !in details.currencies) {
                val usd = pickCurrency(details)
                setCurrency(usd)
            }

            // An existing leverage is kept even if the new list does not contain it.
            if (leverage == null) {
                // Prefers 200 when offered, otherwise the last entry: [100, 200, 500] gives 200
                // and [50, 100] gives 100. An empty list makes last() throw
                // NoSuchElementException.
                val leverage2 = leverages.firstOrNull { it == 200L }
                    ?: leverages.last()
                setLeverage(leverage2)
            }
        }

        stateSubject.onNext(Unit)
    }

    fun setCurrency(value: String?) {
        if (currency == value) return

        currency = value
        stateSubject.onNext(Unit)
    }

    /**
     * Reads "USD" from the stored accountDetails, not from the argument, and takes it whenever it
     * is listed there. Otherwise a Cents type takes the USC code if listed, and any other type
     * takes its last currency. From setAccountDetails both are the same object, so a Cents type
     * listing "USD" gets "USD". If the fallback list is empty, last() throws.
     */
    fun pickCurrency(details: AccountTypeDetails): String {
        val accountTypeDetails = accountDetails
        var suggestedCurrency: String? = null
        if (accountTypeDetails != null) {
            suggestedCurrency = accountTypeDetails.currencies?.firstOrNull { it == "USD"}
        }

        if (suggestedCurrency != null)
            return suggestedCurrency
        else {
            return when (details.accountType) {
                AccountType.Cents -> details.currencies.firstOrNull { it == Currency2.USC.currencyCode }
                    ?: details.currencies.last()
                else -> details.currencies.last()
            }
        }
    }

    /**
     * A placeholder legal-entity UID gives leverage 100, any other gives 2000; setLeverage emits
     * only if this changes the value.
     */
    fun updateLeverageForProfile(profile: Profile) {
        val isDefaultUid = profile.legalEntity.isPlaceholderUid()
        setLeverage(if (isDefaultUid) 100L else 2000L)
    }

    fun findMatchingAccountDetails(): AccountTypeDetails? {
        // These trading modes keep the current account details without searching the list.
        val tm = entryOption.tradingMode

        val skipSearch = tm is OpenTerminal || tm is OpenTrading

        if (skipSearch) {
            return this.accountDetails
        }

        val availableAccountTypeDetails = accountTypeDetailsList.filter { it.available }
        // Builds the search key from the current platform, the server type and the selected
        // details' account type. It returns the first available entry matching all three, or null
        // when none does.
        val serverType = if (isReal == true) ServerType.REAL else ServerType.DEMO
        val targetPlatform = platform
        val targetAccountType = accountDetails?.accountType

        return availableAccountTypeDetails.firstOrNull {
            it.serverPlatform == targetPlatform &&
                    it.serverType == serverType &&
                    it.accountType == targetAccountType
        }
    }

    /**
     * Throws IllegalStateException when details, currency, password, investor password or leverage
     * is null. A null name is sent as an empty string.
     */
    fun buildCreateAccountRequest(): AccountCreationRequest {
        val requestDetails = accountDetails ?: throw IllegalStateException()
        val accountName = name.orEmpty()
        val requestCurrency: String = currency ?: throw IllegalStateException()

        // Uses the selected details' type, so a Pro type without loaded restrictions still counts
        // as not Pro.
        val isProAccountType = executionModeRestrictions != null &&
                accountDetails?.accountType == AccountType.Pro
        // Keeps the mode only when it is ECN or MM and the account is Pro with restrictions
        // present; otherwise the mode is sent as null. For example, Pro with restrictions and ECN
        // sends ECN, while any non-Pro type sends null even for ECN.
        val executionMode = executionMode.takeIf {
            when (it) {
                AccountExecutionMode.ECN,
                AccountExecutionMode.MM,
                -> isProAccountType

                else -> false
            }
        }

        return AccountCreationRequest(
            name = accountName,
            slug = requestDetails.slug,
            password = password ?: throw IllegalStateException(),
            investorPassword = investorPassword ?: throw IllegalStateException(),
            leverage = leverage ?: throw IllegalStateException(),
            currency = requestCurrency,
            agent = appsFlyerStorage.getAgent(),
            executionMode = executionMode,
            accountTypeDetails = requestDetails,
        )
    }

    fun restoreState(savedState: Bundle) {
        // A missing "leverage" key restores null, so setAccountDetails below picks a default leverage.
        setLeverage(if (savedState.containsKey("leverage")) savedState.getLong("leverage") else null)
        // A missing "currency" key restores null, so setAccountDetails then picks a currency from
        // the restored details.
        setCurrency(savedState.getString("currency"))
        // A missing name or password becomes an empty string rather than null, so
        // buildCreateAccountRequest does not throw for the passwords after a restore.
        setName(savedState.getString("name") ?: "")
        val password = savedState.getString("password") ?: ""
        if (this.password != password) {
            this.password = password
            stateSubject.onNext(Unit)
        }
        val investorPassword = savedState.getString("invPassword") ?: ""
        if (this.investorPassword != investorPassword) {
            this.investorPassword = investorPassword
            stateSubject.onNext(Unit)
        }
        // The details are restored after currency and leverage, so a restored currency that the
        // type lists and a restored non-null leverage are kept.
        setAccountDetails(savedState.getSerializable("details") as? AccountTypeDetails)

        // From API 33 (TIRAMISU) the typed getSerializable overload is used; older versions use
        // the untyped call with a safe cast that yields null on a type mismatch.
        val executionMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedState.getSerializable("execution_mode", AccountExecutionMode::class.java)
        } else {
            savedState.getSerializable("execution_mode") as? AccountExecutionMode
        }
        setExecutionMode(executionMode)

        val executionModeRestrictions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedState.getSerializable(
                    "execution_mode_restrictions",
                    ExecutionRestrictions::class.java
                )
            } else {
                savedState.getSerializable("execution_mode_restrictions") as? ExecutionRestrictions
            }
        setExecutionModeRestrictions(executionModeRestrictions)

        // isReal, platformMutable, limit and hasHiddenAccounts are assigned without emitting, and
        // getBoolean gives false for a missing key.
        isReal = savedState.getBoolean("is_real")

        val platform = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedState.getSerializable("platform", Platform::class.java)
        } else {
            savedState.getSerializable("platform") as? Platform
        }

        setPlatform(platform ?: Platform.Unknown)

        val executionModeUserAbuserAlertClosed =
            savedState.getBoolean("execution_mode_user_abuser_alert_closed", false)
        if (this.userAbuserAlertClosed != executionModeUserAbuserAlertClosed) {
            this.userAbuserAlertClosed = executionModeUserAbuserAlertClosed
            stateSubject.onNext(Unit)
        }

        // Requires the "accountTypeDetailsList" key to be present, because the final cast is to a
        // non-null type and throws when the lookup returns null. The element type is not checked
        // by this cast.
        val accountTypeDetailsList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedState.getSerializable("accountTypeDetailsList", ArrayList::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedState.getSerializable("accountTypeDetailsList") as? ArrayList<*>
        }) as ArrayList<AccountTypeDetails>

        if (this.accountTypeDetailsList != accountTypeDetailsList) {
            this.accountTypeDetailsList = accountTypeDetailsList
        }

        this.platformMutable = savedState.getBoolean("is_platform_mutable")
        this.limit = savedState.getInt("limit")
        this.hasHiddenAccounts = savedState.getBoolean("has_hidden_accounts")
    }
}
