/*
 * Generic action holding a type string and its parameters as an ActionRequest, parcelled as the
 * string followed by the serialized parameters.
 */
package app.push.payload

import action.BaseAction
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.terminal.state.ParcelCreator
import request.ActionRequest
import request.MapRequest

data class RawAction(
    override val type: String,
    val parameters: ActionRequest,
) : BaseAction(type) {

    constructor(parameters: Bundle, type: String) : this(
        type,
        MapRequest(run {
            // Copies each Bundle key and its value into a map that MapRequest wraps; an empty
            // Bundle gives an empty map.
            parameters.keySet().associate { key ->
                key to parameters[key]
            }
        })
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeSerializable(parameters)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RawAction> = ParcelCreator(4)
    }
}
