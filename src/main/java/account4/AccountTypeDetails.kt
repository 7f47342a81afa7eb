/*
 * Describes an account type's terms as an immutable, serializable value: deposit and count limits,
 * allowed leverages, platform, server type, currencies, spread, commission and availability. EMPTY
 * supplies a placeholder with zeroed numbers, empty lists and undefined or default enums.
 */
package account4




import com.miralio.android.pa.domain.model.Platform
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType
import java.io.Serializable

data class AccountTypeDetails(
    val name: String,
    val minDepositUSD: Double,
    val maxCountPerPA: Int,
    val maxLeverage: Leverage,
    val leverages: List<Long>,
    val serverPlatform: Platform,
    val serverType: ServerType,
    val currencies: List<String>,
    val slug: String,
    val mostPopular: Boolean,
    val available: Boolean,
    val spreadFrom: Double,
    val commission: AccountCommission,
    val accountType: AccountType
) : Serializable {
    companion object {
        /**
         * The placeholder is marked unavailable and not most popular, uses DEMO on MT5 with
         * AccountCommission.ZERO, and carries no currencies or leverages.
         */
        val EMPTY =
            AccountTypeDetails(
                name = "",
                minDepositUSD = 0.0,
                maxCountPerPA = 0,
                maxLeverage = Leverage(0L),
                leverages = emptyList(),
                serverPlatform = Platform.MT5,
                serverType = ServerType.DEMO,
                currencies = emptyList(),
                slug = "",
                mostPopular = false,
                available = false,
                spreadFrom = 0.0,
                commission = AccountCommission.ZERO,
                accountType = AccountType.Undefined
            )
    }
}
