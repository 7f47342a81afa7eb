package app.localization

import account5.AuthTokens

data class SetupPasscode(val tokens: AuthTokens) : ParcelableContract {
    override fun describeContents(): Int = 0

    /**
     * Tokens use Java serialization; kind 4 casts the read value back to AuthTokens.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeSerializable(tokens)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<SetupPasscode> = MultiParcelCreator(4) as android.os.Parcelable.Creator<SetupPasscode>
    }
}
