/*
 * Parcelable holding one skippable flag; it passes all_documents to NamedParcelable.
 */
package app.parcel.base

import android.os.Parcel
import app.parcelable.ParcelableCreator

data class Docs(
    val skippable: Boolean
) : NamedParcelable("all_documents") {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0.
        dest.writeInt(if (skippable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator<Docs>(2)
    }
}
