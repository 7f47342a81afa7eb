/*
 * Holds a scope from e0_2.c over e0_2.f(), the computation dispatcher and a
 * LoggingExceptionHandler with this instance's logger; dispatchers must be ThreadPoolDispatchers
 * or the cast throws.
 */
package push

import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import exceptionhandling.LoggingExceptionHandler
import g22.e0_2
import logutil.LoggerUtils

class PushScope(dispatchers: CoroutineDispatchers) {
    val scope = LoggerUtils.loggerFor(this).let { logger ->
        e0_2.c(
            e0_2.f().plus((dispatchers as ThreadPoolDispatchers).computationDispatcher())
                .plus(LoggingExceptionHandler(logger))
        )
    }
}
