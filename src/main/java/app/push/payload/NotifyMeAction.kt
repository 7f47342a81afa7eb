/*
 * Parcelable action of type "notify_me" that carries a notification id, a timestamp and a Bundle
 * through a Parcel; writeToParcel and CREATOR must keep the same field order.
 */
package app.push.payload

import action.BaseAction
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class NotifyMeAction(
    private val notifyId: Int,
    private val timestamp: Long,
    private val bundle: Bundle,
) : BaseAction("notify_me") {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(notifyId)
        dest.writeLong(timestamp)
        dest.writeBundle(bundle)
    }

    companion object {
        // Reads the int, the long, then the Bundle, as writeToParcel wrote them (case 3 of the
        // shared app.terminal.state.ParcelCreator).
        @JvmField
        val CREATOR: Parcelable.Creator<NotifyMeAction> = object : Parcelable.Creator<NotifyMeAction> {
            // A Bundle that reads back as null becomes an empty Bundle, so bundle is never null
            // after unparceling.
            override fun createFromParcel(parcel: Parcel) =
                NotifyMeAction(parcel.readInt(), parcel.readLong(), parcel.readBundle(NotifyMeAction::class.java.classLoader) ?: Bundle())

            override fun newArray(size: Int) = arrayOfNulls<NotifyMeAction>(size)
        }
    }
}
