package app.localization

data class Login(val isCloseable: Boolean) : ParcelableContract {
    override fun describeContents(): Int = 0

    /**
     * Written as one int, 1 or 0, which kind 2 reads back as nonzero.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(if (isCloseable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Login> = MultiParcelCreator(2) as android.os.Parcelable.Creator<Login>
    }
}
