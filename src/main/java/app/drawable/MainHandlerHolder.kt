/*
 * Creates a new Handler on the main thread's looper on every invocation.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

public object MainHandlerHolder : Function0<Any> {
    override fun invoke(): Any {
        return Handler(Looper.getMainLooper())
    }
}
