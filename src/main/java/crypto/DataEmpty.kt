package crypto

/**
 * The biometric key was permanently invalidated, so no cipher can be had.
 */
object DataEmpty : DataResult
