/*
 * Parcelable value pairing a result key with a current name, which may be null.
 */
package app.picker

import com.miralio.navigation.api.result.ResultKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pick(val resultKey: ResultKey, val currentName: String?) : ParcelableMarker
