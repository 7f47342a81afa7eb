package account.create2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the create-account flow is entered; it travels as the trading mode of a
 * [CreateNewAccountEnterOption].
 */
interface EntryOption : Parcelable

/**
 * The trading mode that [CreateNewAccountEnterOption.withDefaultTradingMode] resets to.
 */
@Parcelize
data object DefaultEntryOption : EntryOption
