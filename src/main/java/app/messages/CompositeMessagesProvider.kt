package app.messages

import app.ui.alerts.MessagesProvider
import app.async.u_2

class CompositeMessagesProvider(
    private val messagesProviders: Set<@JvmSuppressWildcards MessagesProvider>
) : MessagesProvider {
    /**
     * Every provider is built again on each call, in the set's iteration order.
     */
    override fun build() = u_2.E(messagesProviders.map { it.build() })
}
