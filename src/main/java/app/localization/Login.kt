package app.localization

data class Login(val isCloseable: Boolean) : ParcelableContract {
    override fun describeContents(): Int = 0

    /**
     * Written as one int, 1 or 0, which CREATOR reads back as nonzero.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(if (isCloseable) 1 else 0)
    }

    companion object {
        // Any nonzero int is true, as writeToParcel writes 1 or 0 (case 2 of the shared
        // app.localization.MultiParcelCreator).
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Login> = object : android.os.Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: android.os.Parcel) = Login(parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Login>(size)
        }
    }
}
