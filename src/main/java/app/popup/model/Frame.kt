package app.popup.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

/**
 * Either id may be null, and two frames with both ids null are equal.
 */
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
        // A null id hashes as 0, matching equals.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Frame(id=$id, groupId=$groupId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so nullable ids are written directly.
        dest.writeString(id)
        dest.writeString(groupId)
    }

    companion object {

        // Index of this type in the shared parcel creator
        @JvmField
        val CREATOR: Parcelable.Creator<Frame> = ParcelCreator(9)
    }
}
