package action

import android.os.Parcelable

/**
 * An action that a push notification carries: [type] names it ("notify_me" for a reminder, or the
 * type that a raw push gives), and each subclass parcels its own fields.
 */
abstract class BaseAction(open val type: String) : Parcelable
