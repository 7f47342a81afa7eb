package crypto

/**
 * No cipher: biometrics are off, no key exists, or getting the cipher failed.
 */
object DataLoading : DataResult
