package app.exd.selectaccount

import android.os.Parcel
import android.os.Parcelable

import com.miralio.navigation.api.result.ResultKey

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
        // Reads the flag, the enum by name, then the key, as writeToParcel wrote them (case 2 of
        // the shared app.terminal.state.ParcelCreator).
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ExdSelectAccountArgs> = object : Parcelable.Creator<ExdSelectAccountArgs> {
            override fun createFromParcel(parcel: Parcel) = ExdSelectAccountArgs(
                parcel.readInt() != 0,
                SelectAccountType.valueOf(parcel.readString()!!),
                parcel.readParcelable(ExdSelectAccountArgs::class.java.classLoader)!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ExdSelectAccountArgs>(size)
        }

        init {
            // Default instance, built once at class load and not kept
            ExdSelectAccountArgs(false, SelectAccountType.TO, ResultKey(""))
        }
    }
}
