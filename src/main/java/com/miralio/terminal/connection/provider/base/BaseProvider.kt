/*
 * Declares the contract a connection provider fulfils: opening, closing and reconnecting, typed
 * event streams and request results, and registration of interceptors and connection listeners.
 */
package com.miralio.terminal.connection.provider.base

import com.miralio.terminal.connection.provider.base.common.model.WsEventType
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type

interface BaseProvider {
    fun open()
    fun close()
    fun reconnect()
    fun addInterceptor(interceptor: Interceptor)
    fun removeInterceptor(interceptor: Interceptor)
    fun isConnected(): Boolean
    fun <T> subscribe(eventType: WsEventType = WsEventType.Empty, type: Type): Observable<T>
    /**
     * Callers normally get the type from the reified execute helper, which builds it with a
     * TypeToken.
     */
    fun <T> execute(request: Any, type: Type, context: Map<String, String>? = null, repeatOnDisconnect: Boolean = false): Single<T>
    fun removeRepeatedOnDisconnectRequest(request: Any)
    fun addConnectionListener(listener: ConnectionListener)
    fun removeConnectionListener(listener: ConnectionListener)
}
