/*
 * Parcelable pair of a symbol string and an optional InstrumentFlagState, written and read in the
 * same order: symbol first, then details.
 */
package app.base2

import android.os.Parcel
import android.os.Parcelable
import app.instrument.state.InstrumentFlagState

public class SymbolInfo public constructor(
    public val symbol: String,
    public val details: InstrumentFlagState?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        // details may be null, in which case writeParcelable writes a null marker that
        // readParcelable turns back into null.
        dest.writeParcelable(details, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SymbolInfo> = object : Parcelable.Creator<SymbolInfo> {
            override fun createFromParcel(source: Parcel): SymbolInfo {
                return SymbolInfo(
                    symbol = requireNotNull(source.readString()),
                    details = source.readParcelable(InstrumentFlagState::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SymbolInfo?> = arrayOfNulls(size)
        }
    }
}
