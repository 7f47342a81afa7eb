package actions

/**
 * Where a verification action came from.
 */
enum class VerificationActionSource {
    SSE,
}
