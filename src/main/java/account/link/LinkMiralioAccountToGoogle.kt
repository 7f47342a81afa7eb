package account.link

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.ParcelCreator

data class LinkMiralioAccountToGoogle(
    val email: String,
    val googleTokenId: String,
    val profilePictureUri: String?,
) : ParcelableTag {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in the same order CREATOR must read them back; profilePictureUri may
        // be null.
        dest.writeString(email)
        dest.writeString(googleTokenId)
        dest.writeString(profilePictureUri)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkMiralioAccountToGoogle> = ParcelCreator(2)
    }
}
