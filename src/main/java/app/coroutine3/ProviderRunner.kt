package app.coroutine3

/**
 * Fetches from the suffix provider of a feed source.
 */
class ProviderRunner(
    private val source: SuffixedFeedSource,
    private val kind: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            // Both kinds perform the same fetch.
            0 -> source.suffixProvider.fetch()
            else -> source.suffixProvider.fetch()
        }
    }
}
