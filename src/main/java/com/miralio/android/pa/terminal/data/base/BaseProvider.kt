/*
 * Contract for a request/response and subscription transport: execute sends a WSRequest and
 * deserializes the reply into T using the given reflective Type, and listeners follow the
 * connection state.
 */
package com.miralio.android.pa.terminal.data.base

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import io.reactivex.Observable
import io.reactivex.Single

interface BaseProvider {

    fun <T: Any> execute(request: WSRequest, type: Type, headers: Map<String, String>?): Single<T>

    fun addConnectionListener(listener: ConnectionListener)
    fun removeConnectionListener(listener: ConnectionListener)

    fun <T> subscribe(path: String, type: Type): Observable<T>

    data class WSRequest(
        @SerializedName("type") val type: String,
        @SerializedName("body") val body: Any? = null
    )
}
