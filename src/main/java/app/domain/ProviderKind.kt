package app.domain

/**
 * The token scheme a client's requests are signed with: each picks one auth interceptor in
 * HttpClientFactory (NONE sends the token without a prefix).
 */
enum class ProviderKind {
    JWT,
    BEARER,
    NONE,
}
