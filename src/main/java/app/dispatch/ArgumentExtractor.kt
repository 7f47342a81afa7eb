package app.dispatch

/**
 * Static helpers that the shrinker gathered under one name. Only the hash fold is written here:
 * the colour classes fold each packed colour into their hashCode with it.
 */
object ArgumentExtractor {
    /** Adds the hash of [value] to [hash] and multiplies by [multiplier], as a field fold in hashCode. */
    @JvmStatic
    fun hashStep(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: Long): Int = hashStep(hash, multiplier, value)
}
