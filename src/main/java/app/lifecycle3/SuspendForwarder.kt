package app.lifecycle3

class SuspendForwarder(
    private val mode: Int,
    private val function: suspend (Any?) -> Unit,
) {
    /**
     * Mode 0 forwards every value, null included; any other mode drops nulls.
     */
    suspend operator fun invoke(value: Any?) {
        when (mode) {
            0 -> function(value)
            else -> {
                // Only non-null values are forwarded in this mode
                if (value != null) {
                    function(value)
                }
            }
        }
    }
}
