package app.dispatch

/**
 * The hash fold that the colour classes use to fold each packed colour into their hashCode.
 */
object ArgumentExtractor {
    /** Adds the hash of [value] to [hash] and multiplies by [multiplier], as a field fold in hashCode. */
    @JvmStatic
    fun hashStep(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Long): Int = hashStep(hash, multiplier, value)
}
