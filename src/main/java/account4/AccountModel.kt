/*
 * Holds one account's balances, settings and server as an immutable, serializable value, and
 * derives a server type and PM, tradable and fake flags from it. serverType and isTradable are
 * computed once when the object is built, while isPm and isFake are recomputed on every read.
 * buildLeverages wraps the raw leverage numbers into a Leverages value.
 */
package account4






import com.miralio.android.pa.api.model.AccountCategory
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.android.pa.domain.model.Platform
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.ServerType
import com.miralio.android.pa.api.model.AccountStatus
import java.io.Serializable
import java.util.Date

data class AccountModel(
    val number: String,
    val name: String?,
    val balance: Double,
    val equity: Double,
    val freeMargin: Double,
    val floating: Double,
    val freeMarginUsd: Double,
    val floatingUsd: Double,
    val group: String,
    val isReal: Boolean,
    val currency: String,
    val status: AccountStatus,
    val region: String,
    val isHidden: Boolean,
    val type: AccountType,
    val category: AccountCategory?,
    val platform: Platform,
    val slug: String,
    val leverage: Leverage,
    val requestedLeverage: Leverage,
    val maxLeverage: Leverage,
    val created: Date?,
    val server: Server,
    val leverages: List<Long>,
    val address: String?,
    val qrCode: String?,
    val clientsCount: Int,
    val totalProfit: Double,
    val defaultLink: String?,
    val customCymeNex: CustomCymeNex,
    val executionMode: AccountExecutionMode
) : Serializable {

    /**
     * This is declared in the class body, so it is left out of equals, hashCode and copy
     * parameters; copy recomputes it from the new isReal.
     */
    val serverType: ServerType = if (isReal) ServerType.REAL else ServerType.DEMO

    /**
     * Only these three categories count, so a null category gives false.
     */
    val isPm: Boolean
        get() = category == AccountCategory.PM || category == AccountCategory.PM_LOT_TRADER ||
            category == AccountCategory.ST_LOT_TRADER

    /**
     * This is computed once at construction by reading isFake, which works because number is
     * already set. An EXOT account numbered "fake" gives false.
     */
    val isTradable = (platform == Platform.MT5 || platform == Platform.EXOT) && !isFake

    val isFake: Boolean
        get() = number == "fake"

    fun hasStatus(accountStatus: AccountStatus) = status == accountStatus

    /**
     * The account leverage is taken from the argument's value and not from this account's leverage
     * field, and each Long is wrapped, so [100, 500] becomes two Leverage values.
     */
    fun buildLeverages(
        leverage: Leverage
    ) =
        Leverages(
            accountLeverage = Leverage(leverage.value),
            leverages = leverages.map { Leverage(it) }
        )

    companion object {
        // With isReal false, this placeholder's serverType is DEMO.
        val EMPTY: AccountModel =
            AccountModel(
                number = "",
                name = null,
                balance = 0.0,
                equity = 0.0,
                freeMargin = 0.0,
                floating = 0.0,
                freeMarginUsd = 0.0,
                floatingUsd = 0.0,
                group = "",
                isReal = false,
                currency = "",
                status = AccountStatus.Undefined,
                region = "",
                isHidden = false,
                type = AccountType.Undefined,
                category = null,
                platform = Platform.MT5,
                slug = "",
                leverage = Leverage(0L),
                requestedLeverage = Leverage(0L),
                maxLeverage = Leverage(0L),
                created = null,
                server = Server(name = "", code = "", tradingApiUrl = ""),
                leverages = emptyList(),
                address = null,
                qrCode = null,
                clientsCount = 0,
                totalProfit = 0.0,
                defaultLink = null,
                customCymeNex = CustomCymeNex(false, 0.0, 0.0, 0),
                executionMode = AccountExecutionMode.UNKNOWN
            )
    }
}
