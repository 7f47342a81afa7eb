/*
 * Saves the resumed value in result, updates flags, then calls the owner's markState with null and
 * returns its result.
 */
package app.auth2

import kotlin.jvm.internal.Ref

class StateContinuation(
    private val owner: AppInitializer
) {
    var holder: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var flags: Int = 0

    suspend fun resume(value: Any?): Any? {
        result = value
        // The sign bit marks a resumed call.
        flags = flags or Integer.MIN_VALUE
        return owner.markState(null)
    }
}
