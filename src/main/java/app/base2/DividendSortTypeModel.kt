/*
 * Makes a dividend sort choice, the type plus a descending flag, Parcelable so it can travel in a
 * Bundle or Intent. writeToParcel and CREATOR must keep the same field order, sort first and then
 * descending.
 */
package app.base2

import android.os.Parcel
import android.os.Parcelable
import com.miralio.features.performance.impl.domain.models.dividends.DividendsSortType

public data class DividendSortTypeModel public constructor(
    public val sort: DividendsSortType,
    public val descending: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its name, so renaming a DividendsSortType constant breaks reading
        // older parcels, because valueOf throws on an unknown name.
        dest.writeString(sort.name)
        // The Boolean is written as 1 or 0, and it is read back as true for any nonzero value.
        dest.writeInt(if (descending) 1 else 0)
    }

    public companion object {
        @JvmField public val CREATOR: Parcelable.Creator<DividendSortTypeModel> = object : Parcelable.Creator<DividendSortTypeModel> {
            override fun createFromParcel(source: Parcel): DividendSortTypeModel {
                return DividendSortTypeModel(
                    sort = DividendsSortType.valueOf(requireNotNull(source.readString())),
                    descending = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<DividendSortTypeModel?> = arrayOfNulls(size)
        }
    }
}
