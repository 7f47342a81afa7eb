package belrino

import android.os.Parcel
import android.os.Parcelable
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.navigation.api.result.ResultKey
import app.terminal.state.ParcelCreator

class LimitsSelection(val resultKey: ResultKey, val flag: Boolean, val limits: ExdLimits) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes resultKey, then flag as 1 or 0, then limits serialized; reading must follow this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(resultKey, flags)
        dest.writeInt(if (flag) 1 else 0)
        dest.writeSerializable(limits)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitsSelection> = ParcelCreator(14)
    }
}
