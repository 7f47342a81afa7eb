/*
 * Carries an email, a Google token id and an optional profile picture URI through an Android
 * Parcel, with writeToParcel and CREATOR as the two halves of one round trip.
 */
package account.link

import android.os.Parcel
import android.os.Parcelable

data class LinkMiralioAccountToGoogle(
    val email: String,
    val googleTokenId: String,
    val profilePictureUri: String?,
) : ParcelableTag {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(googleTokenId)
        // The picture URI may be null: Parcel writes a null string and readString returns it as
        // null, unlike the two asserted fields.
        dest.writeString(profilePictureUri)
    }

    companion object {
        // Reads the three strings back in the order writeToParcel wrote them (case 2 of the shared
        // app.parcel2.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<LinkMiralioAccountToGoogle> = object : Parcelable.Creator<LinkMiralioAccountToGoogle> {
            override fun createFromParcel(parcel: Parcel) =
                LinkMiralioAccountToGoogle(parcel.readString()!!, parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<LinkMiralioAccountToGoogle>(size)
        }
    }
}
