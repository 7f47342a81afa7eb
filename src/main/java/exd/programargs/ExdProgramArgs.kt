/*
 * A Parcelable argument set of two nullable ids and a cta flag, serialized by @Parcelize.
 */
package exd.programargs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExdProgramArgs(
    val programId: String?,
    val groupId: String?,
    val cta: Boolean,
) : Parcelable
