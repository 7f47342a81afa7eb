/*
 * Holds one legal document list item: a Labeled title, a link and its LegalDocuments value. It is
 * parcelled as title, link and then the serialized LegalDocuments, and ParcelCreator kind 13 must
 * read them back in that order. Equality and hash cover all three fields.
 */
package app.ui.legaldocs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.parcel3.ParcelCreator
import com.miralio.core.widget.recycler.optional.ListItem
import account5.LegalDocuments
import app.theme5.Labeled
import app.theme5.ResourceText

class UiDocument(
    val title: Labeled,
    val link: String,
    val legalDocuments: LegalDocuments
) : Parcelable, ListItem {
    /**
     * A null link becomes an empty string, and the title resource is wrapped in a ResourceText
     * without arguments.
     */
    constructor(@StringRes title: Int, link: String?, legalDocuments: LegalDocuments) : this(
        ResourceText(title),
        link.orEmpty(),
        legalDocuments
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(title, flags)
        parcel.writeString(link)
        // Written with writeSerializable rather than as a parcelable, so the reader must use the
        // matching serializable read.
        parcel.writeSerializable(legalDocuments)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so an instance of a subclass is never equal to a UiDocument.
        if (javaClass != other?.javaClass) return false

        other as UiDocument

        // Depends on the Labeled type's own equals. For example, ResourceText compares resId and
        // the contents of its argument array.
        if (title != other.title) return false
        if (link != other.link) return false
        if (legalDocuments != other.legalDocuments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + legalDocuments.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiDocument(title=$title, link=$link, legalDocuments=$legalDocuments)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiDocument> = ParcelCreator(13)
    }

}
