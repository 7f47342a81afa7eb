/*
 * Parcelable list entry that pairs a document title with its link.
 */
package com.miralio.features.tabs.profile.impl.resentation.documents

import android.os.Parcelable
import com.miralio.core.widget.recycler.Diffable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DocumentItem(
    val title: String,
    val link: String
) : Diffable, Parcelable {

    /**
     * Documents that share a title are treated as the same item when lists are diffed.
     */
    override val id: Any get() = title
}
