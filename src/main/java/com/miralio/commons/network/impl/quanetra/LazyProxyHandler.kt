/*
 * Forwards every call on a reflection proxy to a service that is built only on the first call, so
 * creating the service waits until it is used.
 */
package com.miralio.commons.network.impl.quanetra

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class LazyProxyHandler<T>(
    private val serviceFactory: () -> T,
) : InvocationHandler {

    private val lazyService = lazy { serviceFactory() }

    private val service: T get() = lazyService.value

    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? = try {
        invokeService(method, args)
    } catch (exception: InvocationTargetException) {
        // Rethrows the service's own exception instead of the reflection wrapper, so callers see
        // the same error as with a direct call.
        throw exception.targetException
    }

    /**
     * The proxy passes null args for methods that take no parameters.
     */
    private fun invokeService(method: Method, args: Array<out Any?>?): Any? = if (args == null) {
        method.invoke(service)
    } else {
        method.invoke(service, *args)
    }
}
