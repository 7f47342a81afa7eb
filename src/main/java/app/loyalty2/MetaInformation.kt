package app.loyalty2

import android.os.Parcel
import android.os.Parcelable
import kotlin.time.Duration.Companion.milliseconds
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
        // Reads the fields back in the order writeToParcel wrote them (case 18 of the shared
        // app.model2.TaggedParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<MetaInformation> = object : Parcelable.Creator<MetaInformation> {
            override fun createFromParcel(parcel: Parcel) = MetaInformation(if (parcel.readInt() == 0) null else parcel.readLong().milliseconds)

            override fun newArray(size: Int) = arrayOfNulls<MetaInformation>(size)
        }
    }

}
