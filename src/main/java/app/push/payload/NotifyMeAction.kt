package app.push.payload

import action.BaseAction
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.terminal.state.ParcelCreator

class NotifyMeAction(
    private val notifyId: Int,
    private val timestamp: Long,
    private val bundle: Bundle,
) : BaseAction("notify_me") {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written as int, long, then Bundle. CREATOR must read them back in exactly
     * that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(notifyId)
        dest.writeLong(timestamp)
        dest.writeBundle(bundle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotifyMeAction> = ParcelCreator(3)
    }
}
