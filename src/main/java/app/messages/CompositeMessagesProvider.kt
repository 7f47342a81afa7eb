/*
 * Exposes every injected provider as one stream: the flows from each provider's build() are
 * merged, so their items interleave in the order they arrive.
 */
package app.messages

import app.ui.alerts.MessagesProvider
import kotlinx.coroutines.flow.merge

class CompositeMessagesProvider(
    private val messagesProviders: Set<@JvmSuppressWildcards MessagesProvider>
) : MessagesProvider {
    override fun build() = merge(messagesProviders.map { it.build() })
}
