package order.signal

import android.os.Parcelable

/**
 * Payload of an order signal: a new order built from the signal, or an existing order's details.
 */
sealed class OrderPayload : Parcelable
