/*
 * Lets a result key, a flag and EXD limits travel as a Parcelable. The key is written as a nested
 * Parcelable and the limits through Java serialization.
 */
package belrino

import android.os.Parcel
import android.os.Parcelable
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.navigation.api.result.ResultKey

class LimitsSelection(val resultKey: ResultKey, val flag: Boolean, val limits: ExdLimits) : Parcelable {

    override fun describeContents(): Int {
        // No special objects such as file descriptors are written, so the result is 0.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(resultKey, flags)
        // The flag is written as 1 or 0, and on reading any non-zero value counts as true.
        dest.writeInt(if (flag) 1 else 0)
        dest.writeSerializable(limits)
    }

    companion object {
        // Reads the fields back in the order writeToParcel wrote them (case 14 of the shared
        // app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<LimitsSelection> = object : Parcelable.Creator<LimitsSelection> {
            // The !! throws if the key read back is null, and the cast throws if the serialized
            // value is not ExdLimits.
            override fun createFromParcel(parcel: Parcel) = LimitsSelection(
                parcel.readParcelable(LimitsSelection::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as ExdLimits,
            )

            override fun newArray(size: Int) = arrayOfNulls<LimitsSelection>(size)
        }
    }
}
