/*
 * Wraps LoyaltyApi calls as suspend functions that turn responses into app models. Each account
 * becomes an Account2, the lifetime savings become an absolute amount, the limits become
 * ExdLimits, and the KYC status becomes a boolean.
 */
package app.exd2

import com.miralio.android.pa.api.model.AccountType
import app.account.TradingPlatform
import app.dashboard.mapper.Formatter2
import app.exd.domain.ExdAccountRepository
import app.location.store.KeyValueStore
import app.loyalty.LoyaltyApi
import app.model2.Account2
import app.model2.Enabled
import com.miralio.features.exd.api.domain.models.ExdLimits
import app.network2.ErrorMapper
import kotlin.math.abs

class AccountDataRepository(
    val api: LoyaltyApi,
    private val userStorage: KeyValueStore,
    private val mapper: Formatter2,
    private val errorMapper: ErrorMapper,
) : ExdAccountRepository {

    /**
     * The account type is looked up by id. The platform is matched by id ignoring case and wrapped
     * in Enabled.
     */
    suspend fun fetchAccounts(): List<Account2> {
        return api.getAccounts()
            .map { account ->
                Account2(
                    accountNumber = account.accountNumber,
                    name = account.name,
                    type = AccountType.byId(account.accountType),
                    enabled = Enabled(TradingPlatform.findByIdIgnoreCase(account.platform)),
                    balance = account.balanceExd
                )
            }
    }

    /**
     * abs drops the sign of the amount, so a savings amount of -12.5 returns 12.5.
     */
    suspend fun fetchAbsoluteBalance(): Double {
        val savings = api.getLifetimeSavings().requireValue()
        return abs(savings.amount)
    }

    suspend fun fetchMappedItem(): ExdLimits {
        val limits = api.getLimits()
        return ExdLimits(
            max = limits.maxLimit,
            min = limits.minLimit
        )
    }

    /**
     * Only an explicit true counts as passed; a false or null kycPassed both give false.
     */
    suspend fun fetchEnabled(): Boolean {
        return io.sentry.config.a_2.d0(api.getKycStatus())
            .kycPassed == true
    }

}
