/*
 * Parcelable screen arguments holding one flag for whether the next tier is shown.
 */
package app.account.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AldaRioArgs(
    val showNextTier: Boolean,
) : Parcelable {
    override fun toString(): String = "SeldeRioTiersArgs(showNextTier=$showNextTier)"
}
