/*
 * Parcelable document entry holding a title and a link; the title doubles as its diffing identity.
 */
package com.miralio.android.pa.presentation.profile.documents

import android.os.Parcelable
import com.miralio.core.widget.recycler.Diffable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentItem(
        val title: String,
        val link: String
) : Diffable, Parcelable {
    override val id: Any
        get() = title
}
