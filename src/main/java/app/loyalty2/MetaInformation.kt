package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import app.model2.TaggedParcelCreator
import kotlin.time.Duration

data class MetaInformation(
    val timePassedSinceActivation: Duration?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a lone 0. Otherwise a 1 is followed by the whole milliseconds as a long, so a
        // reader must check the flag first.
        timePassedSinceActivation.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(inWholeMilliseconds)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaInformation> = TaggedParcelCreator(18)
    }

}
