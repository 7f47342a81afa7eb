package app.compose5

import app.core2.AccountPasswordValidator
import java.util.concurrent.ConcurrentHashMap

abstract class ClassValueCache {

    companion object {

        // Probes whether java.lang.ClassValue is available; the result is not used further.
        private val supportClassValue = runCatching { Class.forName("java.lang.ClassValue") }.isSuccess

        @JvmStatic
        fun createCache(compute: Function1<Any, Any>) = AccountPasswordValidator<Any, Any>().apply {
            this.compute = compute
            map = ConcurrentHashMap<Any, Any>()
        }
    }
}
