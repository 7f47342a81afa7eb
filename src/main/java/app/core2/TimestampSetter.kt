/*
 * Stamps the current time on the target record: kind 0 sets endTime, and any other kind sets
 * createdAt.
 */
package app.core2

import app.core.util.CoreUtils

class TimestampSetter(
    val target: OptionalTimeRecord,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> target.endTime = CoreUtils.currentTimeMillisOrNull()
            else -> target.createdAt = CoreUtils.currentTimeMillisOrNull()
        }
    }
}
