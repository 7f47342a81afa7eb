/*
 * Reified wrappers that build the runtime Type for T, so callers write execute<Foo>(request)
 * instead of passing a Type.
 */
package com.miralio.terminal.connection.provider.base

import com.miralio.terminal.connection.provider.base.common.model.WsEventType
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Single

inline fun <reified T> BaseProvider.subscribe(eventType: WsEventType = WsEventType.Empty): Observable<T> {
    // The anonymous TypeToken subclass keeps generic arguments such as List<Foo> available at
    // runtime.
    return subscribe(eventType, object : TypeToken<T>() {}.type)
}

inline fun <reified T> BaseProvider.execute(request: Any, context: Map<String, String>? = null, repeatOnDisconnect: Boolean = false): Single<T> {
    return execute(request, object : TypeToken<T>() {}.type, context, repeatOnDisconnect)
}
