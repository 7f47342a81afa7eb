package auth

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.p_2

data class Password(val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only this string, so CREATOR must read exactly one string back.
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Password> = p_2(18)
    }
}
