/*
 * Loads pages of transactions from five loyalty API endpoints and maps each response to a
 * TransactionsPage. Each fetch method passes its response through a_2.d0 and then to
 * mapToTransactions together with a page key. That key is the cursor, code or key the method
 * received, or "page_$page" for fetchPageUnfiltered.
 */
package app.exd2

import app.dashboard.mapper.TemplateRenderer
import app.exd.ExdTransactionsResponse
import app.iconbadge.createIconBadge
import app.loyalty.LoyaltyApi
import app.model2.Transaction
import app.model2.TransactionsPage
import app.titlebadge.createBadgeState
import io.sentry.config.a_2
import unnamed.MultiRoleWrapper

class TransactionPageLoader(
    private val api: LoyaltyApi,
    private val mapper: MultiRoleWrapper,
    private val resourcesRepository: ResourcesRepository
) {
    suspend fun fetchPage(page: Int, cursor: String?): TransactionsPage {
        val response = a_2.d0(api.getAvailableRewards(page = page, cursor = cursor))
        return mapToTransactions(response, cursor)
    }

    suspend fun fetchPageWithMode(page: Int, cursor: String?, isPreview: Boolean): TransactionsPage {
        // Only the flag picks the mode string: true sends "preview" and false "default", while the
        // cursor still serves as the page key.
        val mode = if (isPreview) "preview" else "default"
        val response = a_2.d0(api.getCashbackTransactions(page = page, cursor = cursor, mode = mode))
        return mapToTransactions(response, cursor)
    }

    /**
     * Always requests without a cursor, so the ids of its transactions are keyed by the page number.
     */
    suspend fun fetchPageUnfiltered(page: Int): TransactionsPage {
        // For page 2 the ids become "page_2:0", "page_2:1" and so on.
        val response = a_2.d0(api.getLastTransactions(page, null))
        return mapToTransactions(response, "page_$page")
    }

    suspend fun fetchPageByCode(page: Int, code: String?): TransactionsPage {
        val response = a_2.d0(api.getNextRewards(page = page, code = code))
        // A null code falls back to "first_page" as the key, so fetchPageByCode(3, null) gives
        // "first_page:0" for its first item.
        return mapToTransactions(response, code)
    }

    suspend fun fetchPageByKey(page: Int, key: String?): TransactionsPage {
        val response = a_2.d0(api.getTradingAllocations(page = page, key = key))
        return mapToTransactions(response, key)
    }

    suspend fun mapToTransactions(
        response: ExdTransactionsResponse,
        cursor: String?
    ): TransactionsPage {
        // Resources are fetched on every call, even when response.data is empty and the result has
        // no transactions.
        val resources = resourcesRepository.fetchResources()
        // Ids depend only on the key and the position, not on the page number: cursor "abc" gives
        // "abc:0", "abc:1", and any null key gives "first_page:0" onward.
        val pageKey = cursor ?: "first_page"
        // The returned cursor is the response's own, not the one passed in; mapper.target must be
        // a TemplateRenderer or the cast throws, and it is passed as this to createIconBadge and
        // createBadgeState.
        return TransactionsPage(
            cursor = response.cursor,
            // Ids combine the page key and the position so they stay unique across pages.
            transactions = response.data.mapIndexed { index, transaction ->
                with(mapper.target as TemplateRenderer) {
                    // A missing badge or titleBadge stays null instead of being built.
                    Transaction(
                        id = "$pageKey:$index",
                        time = transaction.time,
                        icon = resolveStringPair(transaction.icon, resources),
                        nameText = formatTemplate(transaction.name, resources),
                        amountText = formatTemplate(transaction.amount, resources),
                        fromText = formatTemplate(transaction.from, resources),
                        toText = formatTemplate(transaction.to, resources),
                        timeText = formatTemplate(transaction.timeText, resources),
                        commentText = formatTemplate(transaction.comment, resources),
                        badge = transaction.badge?.let { createIconBadge(this, it, resources) },
                        titleBadge = transaction.titleBadge?.let { createBadgeState(this, it, resources) }
                    )
                }
            }
        )
    }
}
