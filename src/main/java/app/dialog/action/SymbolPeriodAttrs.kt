/*
 * Parcelable holder of a symbol, an optional range, and three display flags.
 */
package app.dialog.action

import android.os.Parcelable
import app.instrument.HmrRange
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attrs(
   val symbol: String,
   val period: HmrRange?,
   val isPeriodRelative: Boolean,
   val showDateTitle: Boolean,
   val hasShowAllButton: Boolean
) : Parcelable
