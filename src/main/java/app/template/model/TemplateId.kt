/*
 * Wraps a string identifier so it compares by value and can travel through a Parcel, which carries
 * exactly one string, written and read in the same order.
 */
package app.template.model

import android.os.Parcel
import android.os.Parcelable

class TemplateId(
    val value: String
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only a string, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Both hashing and equality rely only on value, so ids built from the same string act as the
     * same map key.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateId) return false

        if (value != other.value) return false

        return true
    }

    override fun toString(): String = "TemplateId(value=$value)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        // Reads back the one string writeToParcel wrote (case 13 of the shared
        // app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateId> = object : Parcelable.Creator<TemplateId> {
            // The non-null assertion throws if the parcel holds null at this position, because
            // value cannot be null.
            override fun createFromParcel(parcel: Parcel) = TemplateId(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<TemplateId>(size)
        }
    }
}
