package account.create2

import account4.Platform
import analytics4.AnalyticsOrigin
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateNewAccountEnterOption(
    val origin: AnalyticsOrigin,
    val tradingMode: EntryOption,
    val requestedPlatform: Platform
) : Parcelable {

    /**
     * Returns a copy. origin and requestedPlatform are kept, and only tradingMode is reset.
     */
    fun withDefaultTradingMode(): CreateNewAccountEnterOption = copy(tradingMode = DefaultEntryOption)
}
