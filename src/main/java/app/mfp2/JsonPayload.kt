/*
 * Parcelable wrapper around one JSON string: writeToParcel writes just that string, and CREATOR
 * rebuilds instances. Equality and hashing follow jsonContent.
 */
package app.mfp2

import android.os.Parcel
import android.os.Parcelable
import app.model2.TaggedParcelCreator

class JsonPayload(val jsonContent: String) : Payload {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonPayload) return false
        if (jsonContent != other.jsonContent) return false
        return true
    }

    override fun hashCode(): Int {
        return jsonContent.hashCode()
    }

    override fun toString(): String {
        // Prints under the name Mfp, not the class name.
        return "Mfp(jsonContent=" + jsonContent + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jsonContent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JsonPayload> = TaggedParcelCreator(28)
    }
}
