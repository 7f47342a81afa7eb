package app.exd.selectaccount

import android.os.Parcel
import android.os.Parcelable

import app.terminal.state.ParcelCreator

import result.ResultKey

internal data class ExdSelectAccountArgs(
    val getAccountsSkipCache: Boolean,
    val selectAccountType: SelectAccountType,
    val key: ResultKey
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel layout: the flag as 1 or 0, the enum by name, then the key.
     * Any reader must follow that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (getAccountsSkipCache) 1 else 0)
        dest.writeString(selectAccountType.name)
        dest.writeParcelable(key, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = ParcelCreator(2)

        init {
            // Default instance, built once at class load and not kept
            ExdSelectAccountArgs(false, SelectAccountType.TO, ResultKey(""))
        }
    }
}
