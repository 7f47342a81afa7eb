/*
 * Parcelable value wrapping one AccountModel, accepted wherever a ParcelableMarker is expected.
 */
package app.picker

import account4.AccountModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Change(val accountModel: AccountModel) : ParcelableMarker
