/*
 * Parcelable destination identified by an optional id and group id, with value equality and
 * hashing over both.
 */
package app.popup.model

import android.os.Parcel
import android.os.Parcelable

class Frame(val id: String?, val groupId: String?) : Destination, Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Frame) return false

        if (id != other.id) return false
        if (groupId != other.groupId) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so Frame(null, null) has hash 0 and equals any other Frame whose
        // fields are both null.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Frame(id=$id, groupId=$groupId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(groupId)
    }

    companion object {

        // Reads the fields back in the order writeToParcel wrote them (case 9 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<Frame> = object : Parcelable.Creator<Frame> {
            // No !! is applied here, so nulls that writeString wrote come back as null rather than
            // failing.
            override fun createFromParcel(parcel: Parcel) = Frame(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Frame>(size)
        }
    }
}
