/*
 * Parcelable screen arguments with one flag that says whether to show video.
 */
package app.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InformationViewModelArgs(
    val showVideo: Boolean
) : Parcelable
