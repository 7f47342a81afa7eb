/*
 * Wraps another provider and appends a suffix, fetched asynchronously from the suffix provider, to
 * each symbol before subscribing it. The pending fetch is kept so that a later subscribe or
 * unsubscribe can cancel it.
 */
package com.miralio.terminal.connection.provider.artificialTick

import com.miralio.terminal.connection.provider.helper.SuffixProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Decorates with suffix subscription
 */
class SuffixArtificialTickProvider @Inject constructor(
    private val provider: ArtificialTickProvider,
    private val suffixProvider: SuffixProvider
) : ArtificialTickProvider {

    private var subscription: Disposable? = null

    override fun subscribe(symbol: String) {
        // Cancels any pending suffix fetch so an older symbol cannot subscribe after a newer one.
        subscription?.dispose()

        // If the suffix fetch fails, the error is ignored and the wrapped provider is never
        // subscribed.
        subscription = suffixProvider.suffix
            .doOnSuccess { suffix ->
                this.provider.subscribe(symbol + suffix)
            }
            .subscribe({/*ignore*/}, {/*ignore*/})
    }

    override fun unsubscribe() {
        // Disposing first keeps a pending fetch from subscribing after the wrapped provider has
        // been unsubscribed.
        subscription?.dispose()
        provider.unsubscribe()
    }

}
