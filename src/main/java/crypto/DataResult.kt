package crypto

/**
 * What BiometricStateProvider.getState gives: the cipher ([CipherResult]), an invalidated key
 * ([DataEmpty]) or nothing yet ([DataLoading]).
 */
sealed interface DataResult
