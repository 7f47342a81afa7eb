package app.localization

import account5.AuthTokens

data class SetupPasscode(val tokens: AuthTokens) : ParcelableContract {
    override fun describeContents(): Int = 0

    /**
     * Tokens use Java serialization; CREATOR casts the read value back to AuthTokens.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeSerializable(tokens)
    }

    companion object {
        // The cast throws if the serialized value is null or not AuthTokens (case 4 of the shared
        // app.localization.MultiParcelCreator).
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<SetupPasscode> = object : android.os.Parcelable.Creator<SetupPasscode> {
            override fun createFromParcel(parcel: android.os.Parcel) = SetupPasscode(parcel.readSerializable() as AuthTokens)

            override fun newArray(size: Int) = arrayOfNulls<SetupPasscode>(size)
        }
    }
}
