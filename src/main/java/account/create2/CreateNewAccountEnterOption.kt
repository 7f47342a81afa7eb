/*
 * Parcelable data class holding an account-creation entry's origin, trading mode and requested
 * platform; withDefaultTradingMode returns a copy using DefaultEntryOption.
 */
package account.create2

import com.miralio.android.pa.domain.model.Platform
import analytics4.Origin
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateNewAccountEnterOption(
    val origin: Origin,
    val tradingMode: EntryOption,
    val requestedPlatform: Platform
) : Parcelable {

    fun withDefaultTradingMode(): CreateNewAccountEnterOption = copy(tradingMode = DefaultEntryOption)
}
